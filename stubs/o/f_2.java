/* Stand-in for the game engine's colour triple of the colour modifier (the engine can't be had). */
package o;

public class f_2 {

	final float red;
	final float green;
	final float blue;

	public f_2(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
