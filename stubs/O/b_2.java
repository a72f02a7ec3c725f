/* Stand-in for the game engine's texture region (the engine can't be had): its size. */
package O;

public class b_2 {

	public final float width;
	public final float height;

	public b_2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** A copy of this region. */
	public b_2 h() {
		return new b_2(width, height);
	}
}
