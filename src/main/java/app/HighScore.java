/*
 * Loads the top score from private shared preferences on construction, or again when load is
 * called; an absent value reads as 0.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

public class HighScore {
	
	private int topScore;
	
	public HighScore(Context context) {
		load(context);
	}

	public int getTopScore() {
		return topScore;
	}

	public void load(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.torrorel.verbsballoon.prefs", 0);
		topScore = prefs.getInt("RABBIT_TOP_SCORE", 0);
	}
}
