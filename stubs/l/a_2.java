/* Stand-in for the game engine's engine (the engine can't be had): no rendering. A frame loop on the
 * main looper runs the queued runnables, then updates the scene with the seconds elapsed; touches on
 * the view become camera coordinates (y up) and go to the scene. */
package l;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.sound.SoundGroup;

public class a_2 implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final h.a_2 camera;
	private final Q.e_2 vertexBuffers = new Q.e_2();
	private final g.a_2 textures = new g.a_2();
	private final c.a_2 fonts = new c.a_2();
	private final f.a_2 sounds;
	private final SoundGroup music;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private final ArrayList<Runnable> queued = new ArrayList<>();
	private p.d_2 scene;
	private boolean running;
	private long lastFrame;

	public a_2(c_2 options) {
		camera = options.camera();
		sounds = options.a().needsSound() ? new f.a_2() : null;
		music = options.a().needsMusic() ? new SoundGroup() : null;
	}

	public Q.e_2 m() {
		return vertexBuffers;
	}

	public g.a_2 textures() {
		return textures;
	}

	public c.a_2 fonts() {
		return fonts;
	}

	public f.a_2 sounds() {
		return sounds;
	}

	public SoundGroup music() {
		return music;
	}

	public void setScene(p.d_2 scene) {
		this.scene = scene;
	}

	public synchronized void C(Runnable runnable) {
		queued.add(runnable);
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		ArrayList<Runnable> due;
		synchronized (this) {
			due = new ArrayList<>(queued);
			queued.clear();
		}
		for (Runnable runnable : due) {
			runnable.run();
		}
		if (scene != null) {
			scene.update(seconds);
		}
		if (running) {
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (scene == null) {
			return false;
		}
		float x = camera.minX + event.getX() * camera.width / view.getWidth();
		float y = camera.minY + (view.getHeight() - event.getY()) * camera.height / view.getHeight();
		scene.touch(new z.a_2(event.getActionMasked()), x, y);
		return true;
	}
}
