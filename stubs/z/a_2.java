/* Stand-in for the game engine's touch event (the engine can't be had). */
package z;

import android.view.MotionEvent;

public class a_2 {

	private final int action;

	public a_2(int action) {
		this.action = action;
	}

	/** True when the finger goes down. */
	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}
}
