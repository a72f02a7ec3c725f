/* Stand-in for the game engine's font manager (the engine can't be had). */
package c;

import android.graphics.Typeface;

public class a_2 {

	public b_2 a(Typeface typeface, float size) {
		return new b_2(typeface, size);
	}
}
