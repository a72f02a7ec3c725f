/* Stand-in for the game engine's sprite (the engine can't be had): an entity sized by its texture
 * region, or by the size given. */
package s;

public class a_2 extends n.a_2 {

	public a_2(float x, float y, O.b_2 region, Q.e_2 vertexBuffers) {
		this(x, y, region.width, region.height, region, vertexBuffers);
	}

	public a_2(float x, float y, float width, float height, O.b_2 region, Q.e_2 vertexBuffers) {
		super(x, y);
		setSize(width, height);
	}
}
