/*
 * show and hide each start one per-frame handler that moves the page from a start to a target.
 * Only balloons in openBalloons ever reach the scene, passed by show before the page moves in and
 * by hide before it moves out.
 */
package app;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * One menu page: six level balloons in two columns of three. Open levels react to a tap and locked
 * ones are half transparent. show and hide slide the page in or out, then report onSettled or
 * onIdle. A new page is hidden.
 */
public abstract class Page extends n.a_2 {

	private static final float SLIDE_DISTANCE = 800f;
	private static final float SLIDE_SPEED = 2000f;

	private final ArrayList openBalloons = new ArrayList();
	private final p.d_2 scene;

	public Page(int firstBalloon, LinkedList levels, ArrayList openLevels, AssetLoader assets,
			p.d_2 scene, Q.e_2 vertexBufferManager, Resources resources) {
		super(0, 0);
		this.scene = scene;
		for (int i = 0; i < levels.size(); i++) {
			// The entry name of the level's string-array, such as level_7, is both the key checked
			// against openLevels and the name given to onWordTapped.
			final String name = resources.getResourceEntryName(((LevelData) levels.get(i)).getWordsRes());
			// Even indexes sit left at x -150 and odd ones right at 150, in rows at y 250, 0 and
			// -250, so index 3 lands at (150, 0); the texture cycles b_0 to b_6, firstBalloon 6
			// with index 2 giving b_1.
			s.a_2 balloon = new s.a_2(i % 2 == 0 ? -150 : 150, 250 - (i / 2) * 250,
					assets.getTexture("b_" + (firstBalloon + i) % 7), vertexBufferManager) {
				@Override
				public boolean E(z.a_2 event, float x, float y) {
					if (event.f()) {
						onWordTapped(name);
						return true;
					}
					return false;
				}
			};
			u.b_2 number = new u.b_2(balloon.a() / 2, balloon.b() / 2, assets.getFont(),
					name.substring(name.lastIndexOf('_') + 1), vertexBufferManager);
			number.s0(X.a_2.h);
			balloon.U(number);
			if (openLevels.contains(name)) {
				openBalloons.add(balloon);
			} else {
				balloon.i(0.5f);
			}
			U(balloon);
		}
		z0(false);
	}

	protected abstract void onWordTapped(String name);

	protected abstract void onIdle();

	protected abstract void onSettled();

	/**
	 * Makes the page visible and its open levels tappable, and slides it in from the right when
	 * forward, else from the left.
	 */
	public void show(boolean forward) {
		z0(true);
		for (Object balloon : openBalloons) {
			scene.R0((n.a_2) balloon);
		}
		slide(forward ? SLIDE_DISTANCE : -SLIDE_DISTANCE, 0, true);
	}

	/**
	 * Makes the open levels untappable and slides the page out to the left when forward, else to
	 * the right.
	 */
	public void hide(boolean forward) {
		for (Object balloon : openBalloons) {
			scene.U0((n.a_2) balloon);
		}
		slide(0, forward ? -SLIDE_DISTANCE : SLIDE_DISTANCE, false);
	}

	private void slide(float from, final float to, final boolean showing) {
		s(from);
		final float velocity = to > from ? SLIDE_SPEED : -SLIDE_SPEED;
		q0(new j.c_2() {
			@Override
			public void v(float seconds) {
				float x = f0() + velocity * seconds;
				// The test flips with the sign of velocity, so one handler serves both directions:
				// from 800 toward 0 at -2000, a 0.1 s frame gives 600, still short, and the whole
				// slide takes 0.4 s.
				if (velocity > 0 ? x < to : x > to) {
					s(x);
					return;
				}
				// Clamping the last step makes the page end exactly at its target whatever the
				// frame length.
				s(to);
				B0(this);
				if (showing) {
					onSettled();
				} else {
					z0(false);
					onIdle();
				}
			}
		});
	}
}
