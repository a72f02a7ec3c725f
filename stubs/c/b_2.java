/* Stand-in for the game engine's font (the engine can't be had): measures text with a Paint; a line
 * is as high as the font's size. */
package c;

import android.graphics.Paint;
import android.graphics.Typeface;

public class b_2 {

	private final Paint paint = new Paint();

	b_2(Typeface typeface, float size) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
	}

	public float measure(String line) {
		return paint.measureText(line);
	}

	public float lineHeight() {
		return paint.getTextSize();
	}
}
