/* Stand-in for the game engine's engine options (the engine can't be had): the camera and the audio
 * options of a(). Nothing renders here, so the screen settings are not kept. */
package l;

public class c_2 {

	private final h.a_2 camera;
	private final b_2 audio = new b_2();

	public c_2(boolean fullscreen, f_2 orientation, m.c_2 resolutionPolicy, h.a_2 camera) {
		this.camera = camera;
	}

	public b_2 a() {
		return audio;
	}

	h.a_2 camera() {
		return camera;
	}
}
