/* Stand-in for the game engine's entity (the engine can't be had): a node of the scene graph with
 * no rendering. (x, y) is the centre; a child's position is relative to its parent's lower-left
 * corner. An update runs the update handlers, then the modifiers, then the children. */
package n;

import java.util.ArrayList;

public class a_2 implements b_2 {

	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<>();
	private final ArrayList<j.c_2> updateHandlers = new ArrayList<>();
	private final ArrayList<o.d_2> modifiers = new ArrayList<>();
	private float positionX;
	private float positionY;
	private float width;
	private float height;
	private boolean visible = true;
	private boolean ignoringUpdate;
	private boolean culling;
	private float alpha = 1f;
	private int color = 0xFFFFFFFF;
	private float scale = 1f;
	private float rotation;

	public a_2() {
		this(0, 0);
	}

	public a_2(float x, float y) {
		positionX = x;
		positionY = y;
	}

	/** Attaches a child; one that already has a parent is refused. */
	public void U(a_2 child) {
		if (child.parent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		child.parent = this;
		children.add(child);
	}

	/** Detaches this entity from its parent. */
	public boolean W() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	public void z0(boolean visible) {
		this.visible = visible;
	}

	public boolean isOn() {
		return visible;
	}

	public float f0() {
		return positionX;
	}

	public float g0() {
		return positionY;
	}

	public void s(float x) {
		positionX = x;
	}

	public void A0(float y) {
		positionY = y;
	}

	public void v0(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public float a() {
		return width;
	}

	public float b() {
		return height;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void i(float alpha) {
		this.alpha = alpha;
	}

	public void r0(int argb) {
		color = argb;
	}

	public void s0(X.a_2 color) {
		this.color = color.argb();
	}

	public void x0(float scale) {
		this.scale = scale;
	}

	public void w0(float rotation) {
		this.rotation = rotation;
	}

	public void t0(boolean culling) {
		this.culling = culling;
	}

	public void u0(boolean ignoreUpdate) {
		ignoringUpdate = ignoreUpdate;
	}

	public void q0(j.c_2 handler) {
		updateHandlers.add(handler);
	}

	public void B0(j.c_2 handler) {
		updateHandlers.remove(handler);
	}

	public void V() {
		updateHandlers.clear();
	}

	public void p0(o.d_2 modifier) {
		modifiers.add(modifier);
	}

	/** Drops the modifiers and puts back visibility, alpha, colour, scale and rotation. */
	public void reset() {
		modifiers.clear();
		visible = true;
		alpha = 1f;
		color = 0xFFFFFFFF;
		scale = 1f;
		rotation = 0f;
	}

	/** Touch callback of an entity registered with the scene; true when the touch is handled. */
	public boolean E(z.a_2 event, float x, float y) {
		return false;
	}

	/** Draw hook: nothing renders here, so nothing calls it. */
	protected void o0(P.d_2 glState, h.a_2 camera) {
	}

	public void update(float seconds) {
		if (ignoringUpdate) {
			return;
		}
		for (j.c_2 handler : new ArrayList<>(updateHandlers)) {
			handler.v(seconds);
		}
		for (o.d_2 modifier : new ArrayList<>(modifiers)) {
			if (modifier.step(this, seconds)) {
				modifiers.remove(modifier);
			}
		}
		for (a_2 child : new ArrayList<>(children)) {
			child.update(seconds);
		}
	}

	/** Centre in scene coordinates. */
	public float sceneX() {
		return parent == null ? positionX : parent.sceneX() - parent.width / 2 + positionX;
	}

	public float sceneY() {
		return parent == null ? positionY : parent.sceneY() - parent.height / 2 + positionY;
	}

	public boolean contains(float x, float y) {
		return Math.abs(x - sceneX()) <= width * scale / 2 && Math.abs(y - sceneY()) <= height * scale / 2;
	}
}
