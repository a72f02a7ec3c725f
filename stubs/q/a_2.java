/* Stand-in for the game engine's scene background (the engine can't be had): a plain colour. */
package q;

public class a_2 {

	private final float red;
	private final float green;
	private final float blue;

	public a_2(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
