/* Stand-in for the game engine's camera (the engine can't be had): the part of the scene the view
 * shows, from (minX, minY) at its lower-left corner. */
package h;

public class a_2 {

	public final float minX;
	public final float minY;
	public final float width;
	public final float height;

	public a_2(float minX, float minY, float width, float height) {
		this.minX = minX;
		this.minY = minY;
		this.width = width;
		this.height = height;
	}
}
