/* Stand-in for the game engine's audio options (the engine can't be had): whether the engine makes
 * its sound and music managers. */
package l;

public class b_2 {

	private boolean needsMusic;
	private boolean needsSound;

	public b_2 d(boolean needsMusic) {
		this.needsMusic = needsMusic;
		return this;
	}

	public b_2 e(boolean needsSound) {
		this.needsSound = needsSound;
		return this;
	}

	boolean needsMusic() {
		return needsMusic;
	}

	boolean needsSound() {
		return needsSound;
	}
}
