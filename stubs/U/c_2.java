/* Stand-in for the game engine's base game activity (the engine can't be had): makes the engine
 * from the options of d(), shows the layout of D(), hands touches on the view of E() to the engine
 * and runs the creation steps b -> e -> h. The frame loop runs while the activity is resumed. */
package U;

import android.app.Activity;
import android.os.Bundle;

public abstract class c_2 extends Activity implements T.a_2 {

	protected l.a_2 a;

	protected abstract int D();

	protected abstract int E();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a = new l.a_2(d());
		setContentView(D());
		findViewById(E()).setOnTouchListener(a);
		b(() -> e(scene -> {
			a.setScene(scene);
			h(scene, () -> { });
		}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		A();
	}

	/** Starts the frame loop. */
	protected void A() {
		a.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (o() != null) {
			// Stopping and starting a SoundTask releases its player.
			o().tickAll();
		}
	}

	/** Runs the runnable on the next update. */
	public void C(Runnable runnable) {
		a.C(runnable);
	}

	public g.a_2 q() {
		return a.textures();
	}

	public c.a_2 n() {
		return a.fonts();
	}

	public f.a_2 p() {
		return a.sounds();
	}

	public app.sound.SoundGroup o() {
		return a.music();
	}

	public Q.e_2 r() {
		return a.m();
	}
}
