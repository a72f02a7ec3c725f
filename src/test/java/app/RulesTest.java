/*
 * Robolectric tests of Settings persistence and of the balloon pool's reuse, each on the real
 * application context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void settingsDefaultToOnAndKeepOnlyWhatIsSaved() {
		Settings settings = new Settings(context);
		assertTrue(settings.isSoundOn());
		assertTrue(settings.isMusicOn());
		settings.setSoundOn(false);
		// A new Settings reads what is stored, so the unsaved change is invisible until save;
		// music keeps its default of on.
		assertTrue(new Settings(context).isSoundOn());
		settings.save();
		Settings saved = new Settings(context);
		assertFalse(saved.isSoundOn());
		assertTrue(saved.isMusicOn());
	}

	@Test
	public void aReleasedBalloonIsReusedWithItsNewWord() {
		Overlay assets = new Overlay(new g.a_2(), new c.a_2(), null, null, context.getAssets(), context);
		BalloonPool pool = new BalloonPool(2, assets, new Q.e_2(), null);
		n.a_2 layer = new n.a_2();
		WordBalloon balloon = pool.obtainBalloon(100, -106, "went");
		layer.U(balloon);
		balloon.animateAway();
		pool.release(balloon);
		assertFalse(balloon.isOn());

		WordBalloon again = pool.obtainBalloon(300, -106, "gone");
		// With a free balloon in the pool, obtainBalloon must hand back the released object, reset
		// with the new word and x and shown again.
		assertSame(balloon, again);
		assertEquals("gone", again.getWord());
		assertEquals(300f, again.f0(), 0f);
		assertTrue(again.isOn());
		layer.U(again);
		again.update(1f);
		// One second of update leaves g0 at -106, the value given to obtainBalloon.
		assertEquals(-106f, again.g0(), 0f);
	}
}
