/* Stand-in for the game engine's sound (the engine can't be had): a sound loaded into a SoundPool. */
package e;

import android.media.SoundPool;

public class a_2 {

	private final SoundPool pool;
	private final int soundId;

	public a_2(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	/** Plays the sound once. */
	public void g() {
		pool.play(soundId, 1f, 1f, 1, 0, 1f);
	}
}
