/* Stand-in for the game engine's alpha modifier (the engine can't be had): fades an entity's alpha
 * from one value to another. */
package o;

public class a_2 extends d_2 {

	private final float from;
	private final float to;

	public a_2(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public a_2(float duration, float from, float to, d_2.a_2 listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(n.a_2 entity, float progress) {
		entity.i(from + (to - from) * progress);
	}
}
