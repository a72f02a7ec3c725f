/*
 * Starts MenuActivity from the launcher intent and taps it under Robolectric. The menu shows two
 * pages of six level balloons; level_1 is open by default and stored unlock flags open more. The
 * buttons at y 120, x 200 and 600, flip the page back and forward, and tapping an open balloon
 * starts GameActivity with its level name.
 */
package com.torrorel.verbsballoon;

import static com.torrorel.verbsballoon.Play.children;
import static com.torrorel.verbsballoon.Play.field;
import static com.torrorel.verbsballoon.Play.seconds;
import static com.torrorel.verbsballoon.Play.tap;
import static com.torrorel.verbsballoon.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	// Page one's balloons, in camera coordinates: level_1 top left, level_2 top right.
	private static final float LEFT = 250, RIGHT = 550, TOP = 960;

	/** Starts the app as its launcher does. */
	private MenuActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest must name MenuActivity as the launcher activity.
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		// One second is more than the 0.4 s a page slide needs, 800 at 2000 per second.
		seconds(1);
		return menu;
	}

	private static List<n.a_2> pagesAndButtons(MenuActivity menu) {
		p.d_2 scene = field(menu, "scene");
		// The scene's second child holds both pages first, then two buttons: index 2 is on with
		// page one and index 3 with page two.
		return children(children(scene).get(1));
	}

	@Test
	public void menuShowsFirstPageWithOnlyLevelOneOpen() {
		MenuActivity menu = start();
		p.d_2 scene = field(menu, "scene");
		assertNotNull(field(scene, "background"));
		List<n.a_2> items = pagesAndButtons(menu);
		assertTrue(items.get(0).isOn());
		assertFalse(items.get(1).isOn());
		List<n.a_2> levels = children(items.get(0));
		assertEquals(6, levels.size());
		assertEquals("1", text((u.b_2) children(levels.get(0)).get(0)));
		assertEquals(1f, (float) field(levels.get(0), "alpha"), 0f);
		// An open balloon keeps alpha 1 and a locked one has 0.5.
		assertEquals(0.5f, (float) field(levels.get(1), "alpha"), 0f);

		tap(menu, RIGHT, TOP);
		// Tapping locked level_2 starts nothing.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void storedLevelOpensOnTheMenu() {
		RuntimeEnvironment.getApplication().getSharedPreferences(MenuActivity.UNLOCKED_PREFS, Context.MODE_PRIVATE)
				.edit().putBoolean("level_2", true).commit();
		MenuActivity menu = start();
		tap(menu, RIGHT, TOP);
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals("level_2", game.getStringExtra("level_name"));
	}

	@Test
	public void nextAndBackFlipPagesAndTapsDuringASlideDoNothing() {
		MenuActivity menu = start();
		List<n.a_2> items = pagesAndButtons(menu);
		tap(menu, 600, 120);
		// The back tap comes while page two is still sliding in and is ignored, so page two ends
		// settled at x 0.
		tap(menu, 200, 120);
		seconds(1);
		assertFalse(items.get(0).isOn());
		assertTrue(items.get(1).isOn());
		assertEquals(0f, items.get(1).f0(), 0f);
		assertFalse(items.get(2).isOn());
		assertTrue(items.get(3).isOn());
		// Page two's first balloon is level_7, whose label keeps the text after the underscore.
		assertEquals("7", text((u.b_2) children(children(items.get(1)).get(0)).get(0)));

		tap(menu, 200, 120);
		seconds(1);
		assertTrue(items.get(0).isOn());
		assertFalse(items.get(1).isOn());
		assertTrue(items.get(2).isOn());
		assertFalse(items.get(3).isOn());
	}

	@Test
	public void flipsStopAtTheFirstAndLastPage() {
		MenuActivity menu = start();
		List<n.a_2> items = pagesAndButtons(menu);
		// The hidden back button still takes the tap, and flipPage refuses it.
		tap(menu, 200, 120);
		seconds(1);
		assertTrue(items.get(0).isOn());
		tap(menu, 600, 120);
		seconds(1);
		// A second forward tap on the last page is refused, so page two stays at 0.
		tap(menu, 600, 120);
		seconds(1);
		assertTrue(items.get(1).isOn());
		assertEquals(0f, items.get(1).f0(), 0f);
	}

	@Test
	public void tappingAnOpenLevelStartsItsGame() {
		MenuActivity menu = start();
		tap(menu, LEFT, TOP);
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals("level_1", game.getStringExtra("level_name"));
		// The menu finishes once the game starts.
		assertTrue(menu.isFinishing());
	}
}
