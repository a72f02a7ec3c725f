/* Stand-in for the game engine's colour (the engine can't be had): red, green and blue from 0 to 1. */
package X;

public class a_2 {

	/** Dark text colour. */
	public static final a_2 h = new a_2(0.1f, 0.1f, 0.15f);
	public static final a_2 i = new a_2(1f, 0f, 0f);

	private final int argb;

	public a_2(float red, float green, float blue) {
		argb = 0xFF000000 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
	}

	public int argb() {
		return argb;
	}
}
