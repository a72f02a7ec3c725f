/*
 * Plays rounds of GameActivity under Robolectric as a player would: open starts it with the
 * level_name extra, Play.seconds advances the main looper that runs the frames, and taps land on
 * camera points. catchBalloon polls every 0.1 s for a visible balloon whose word does or does not
 * equal the current hint. Assertions read private fields for hearts, score, choice slots and
 * overlay panels, and Robolectric's shadows of the MediaPlayer and SoundPool.
 */
package com.torrorel.verbsballoon;

import static com.torrorel.verbsballoon.Play.children;
import static com.torrorel.verbsballoon.Play.field;
import static com.torrorel.verbsballoon.Play.seconds;
import static com.torrorel.verbsballoon.Play.tap;
import static com.torrorel.verbsballoon.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.AnswerChecker;
import app.Settings;
import app.WordBalloon;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * Packed ARGB color that a choice slot's color field must hold after a right catch.
	 */
	private static final int GREEN = 0xFF71C837;

	private ActivityController<GameActivity> controller;
	private GameActivity game;

	@Before
	public void mediaInfo() {
		// Host set-up: Robolectric's MediaPlayer needs media info for the music's data source. The
		// music is an hour long, as each end of a looping track doubles the shadow's messages.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	private void open(String level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
		controller = Robolectric.buildActivity(GameActivity.class, intent.putExtra("level_name", level)).setup();
		game = controller.get();
	}

	/** Opens the level and taps the START message. */
	private void startRound(String level) {
		open(level);
		seconds(0.1);
		// 400, 710 is the centre of the 800 x 1420 camera, the point tapped for START.
		tap(game, 400, 710);
	}

	/** Waits for a balloon on screen with the answer, or with another word, and taps it. */
	private void catchBalloon(boolean answer) {
		// 300 polls of 0.1 s allow 30 s of game time before the test fails.
		for (int i = 0; i < 300; i++) {
			seconds(0.1);
			// The hint is read anew on each poll, since the verb and phase change as the round
			// goes on.
			String hint = ((AnswerChecker) field(game, "answerChecker")).getHint((Integer) field(game, "phase"));
			for (n.a_2 balloon : children(field(game, "gameLayer"))) {
				// Balloons start at -106 in these tests; only those with g0 inside 250 to 1200,
				// well within the 1420-high camera, are tapped. Comparing equals with answer picks
				// the hint's balloon when answer is true and any other word when false.
				if (balloon.g0() > 250 && balloon.g0() < 1200
						&& hint.equals(((WordBalloon) balloon).getWord()) == answer) {
					tap(game, balloon);
					seconds(0.05);
					return;
				}
			}
		}
		fail("no balloon to catch");
	}

	private u.b_2 slot(String id) {
		Map labels = field(field(game, "choicePanel"), "labels");
		return (u.b_2) labels.get(id);
	}

	private int heartsShown() {
		int shown = 0;
		for (Object heart : (List) field(game, "hearts")) {
			shown += ((n.a_2) heart).isOn() ? 1 : 0;
		}
		return shown;
	}

	private boolean panelShown(String panel) {
		return ((n.a_2) field(field(game, "balloonOverlay"), panel)).isOn();
	}

	private void tapOverlay(String button) {
		tap(game, (n.a_2) field(field(game, "balloonOverlay"), button));
	}

	@Test
	public void tappingStartRunsTheRoundWithBalloonsRisingInFourLanes() {
		open("level_1");
		seconds(2);
		assertTrue(children(field(game, "gameLayer")).isEmpty());
		tap(game, 400, 710);
		assertFalse(((n.a_2) field(game, "balloonOverlay")).isOn());
		seconds(3);
		List<n.a_2> balloons = children(field(game, "gameLayer"));
		assertTrue(balloons.size() >= 3);
		for (n.a_2 balloon : balloons) {
			// Every balloon must sit in one of the four lanes at x 100, 300, 500 and 700 and above
			// its start of -106.
			assertTrue(Arrays.asList(100f, 300f, 500f, 700f).contains(balloon.f0()));
			assertTrue(balloon.g0() > -106f);
		}
	}

	@Test
	public void catchingThePastThenTheParticipleScoresAndBringsANewVerb() {
		startRound("level_1");
		AnswerChecker verb = field(game, "answerChecker");
		catchBalloon(true);
		// 24 is two catches, past and participle, for each of level_1's twelve verbs, the twelve
		// the reminder test lists.
		assertEquals("1/24", text(field(game, "scoreLabel")));
		assertTrue((float) field(field(game, "correctLabel"), "alpha") > 0f);
		assertEquals(verb.getSecondChoice(), text(slot("second")));
		assertEquals(GREEN, (int) field(slot("second"), "color"));
		seconds(1.6);
		catchBalloon(true);
		assertEquals("2/24", text(field(game, "scoreLabel")));
		assertEquals(verb.getThirdChoice(), text(slot("third")));
		assertEquals(GREEN, (int) field(slot("third"), "color"));
		seconds(1.6);
		AnswerChecker next = field(game, "answerChecker");
		// After the participle and 1.6 s, answerChecker holds a new verb whose base form shows in
		// the first slot, and no heart was lost.
		assertNotEquals(verb.getFirstChoice(), next.getFirstChoice());
		assertEquals(next.getFirstChoice(), text(slot("first")));
		assertEquals(3, heartsShown());
	}

	@Test
	public void aWrongBalloonCostsAHeartAndShowsTheAnswerInRed() {
		startRound("level_1");
		AnswerChecker verb = field(game, "answerChecker");
		catchBalloon(false);
		assertEquals(2, heartsShown());
		assertTrue((float) field(field(game, "incorrectLabel"), "alpha") > 0f);
		assertEquals(verb.getSecondChoice(), text(slot("second")));
		// The second slot shows the expected answer in the X.a_2.i color, and the score stays at
		// zero.
		assertEquals(X.a_2.i.argb(), (int) field(slot("second"), "color"));
		assertEquals("0/24", text(field(game, "scoreLabel")));
	}

	@Test
	public void twentySecondsWithoutACatchCostAHeart() {
		startRound("level_1");
		// At 19.5 s all hearts remain and by 20.5 s one is gone, which brackets the twenty-second
		// limit.
		seconds(19.5);
		assertEquals(3, heartsShown());
		seconds(1);
		assertEquals(2, heartsShown());
		assertTrue((float) field(field(game, "timeOutLabel"), "alpha") > 0f);
	}

	@Test
	public void theThirdLostHeartFailsTheLevelThenReplayOrMenu() {
		startRound("level_1");
		for (int i = 0; i < 3; i++) {
			catchBalloon(false);
			// Each wrong catch costs one heart, so the third fails the level.
			seconds(3.1);
		}
		assertTrue(panelShown("failedPanel"));
		tapOverlay("replayButton");
		assertFalse(panelShown("failedPanel"));
		assertEquals(3, heartsShown());
		assertEquals("0/24", text(field(game, "scoreLabel")));
		int before = children(field(game, "gameLayer")).size();
		seconds(1);
		// Replay restores three hearts and a zero score, and the layer growing within a second
		// shows that balloons spawn again.
		assertTrue(children(field(game, "gameLayer")).size() > before);

		for (int i = 0; i < 3; i++) {
			catchBalloon(false);
			seconds(3.1);
		}
		tapOverlay("menuButton");
		Intent menu = shadowOf(game).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		// After a second failure the menu button starts MenuActivity and finishes the game
		// activity.
		assertTrue(game.isFinishing());
	}

	/** Catches every target of the level, then taps "next level". */
	private Intent completeAndGoOn(String level, int targets) {
		startRound(level);
		for (int i = 0; i < targets; i++) {
			catchBalloon(true);
			seconds(1.6);
		}
		assertTrue(panelShown("successPanel"));
		tapOverlay("nextLevelButton");
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void catchingEveryTargetCompletesTheLevelAndUnlocksTheNext() {
		Intent next = completeAndGoOn("level_1", 24);
		assertTrue(game.getSharedPreferences(MenuActivity.UNLOCKED_PREFS, Context.MODE_PRIVATE)
				.getBoolean("level_2", false));
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("level_2", next.getStringExtra("level_name"));
	}

	@Test
	public void afterTheLastLevelNextLevelGoesToTheMenu() {
		Intent next = completeAndGoOn("level_12", 22);
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		// level_12's LevelData has a null next name, so the button goes to the menu and no unlock
		// flag is written.
		assertTrue(game.getSharedPreferences(MenuActivity.UNLOCKED_PREFS, Context.MODE_PRIVATE).getAll().isEmpty());
	}

	@Test
	public void backPausesAndTheTogglesFlipAndSaveSettings() {
		startRound("level_1");
		seconds(1);
		game.onBackPressed();
		assertTrue(panelShown("pausePanel"));
		int spawned = children(field(game, "gameLayer")).size();
		seconds(2);
		// While paused, the game layer gains no balloon in two seconds.
		assertEquals(spawned, children(field(game, "gameLayer")).size());

		tapOverlay("soundOnToggle");
		tapOverlay("musicOnToggle");
		seconds(0.5);
		Settings saved = new Settings(game);
		assertFalse(saved.isSoundOn());
		// Each toggle is saved at once, as a fresh Settings reads both off with no other step.
		assertFalse(saved.isMusicOn());
		assertTrue(panelShown("soundOffToggle"));
		assertFalse(panelShown("soundOnToggle"));

		tapOverlay("resumeButton");
		assertFalse(panelShown("pausePanel"));
		seconds(1);
		assertTrue(children(field(game, "gameLayer")).size() > spawned);

		controller.pause();
		// The activity's own pause shows the same pause panel as back.
		assertTrue(panelShown("pausePanel"));
		tapOverlay("pauseMenuButton");
		assertEquals(MenuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundsAndMusicPlayInARoundAndTheMusicIsReleasedAtTheEnd() {
		startRound("level_1");
		MediaPlayer player = field(field(game, "music"), "player");
		assertEquals(State.STARTED, shadowOf(player).getState());
		SoundPool pool = field(game.p(), "pool");
		// Robolectric's shadow of the pool records each played sound in its private playedSounds
		// list.
		List played = field(Shadow.extract(pool), "playedSounds");
		catchBalloon(true);
		// the catch sound and the right sound
		assertEquals(2, played.size());
		game.onBackPressed();
		assertEquals(State.PAUSED, shadowOf(player).getState());
		controller.pause().stop().destroy();
		// Back only pauses the player; destroying the activity releases it, leaving state END.
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void soundAndMusicStaySilentWhenSwitchedOff() {
		Settings settings = new Settings(RuntimeEnvironment.getApplication());
		settings.setSoundOn(false);
		settings.setMusicOn(false);
		// The settings are saved before the game opens, so the activity finds both off when it
		// starts.
		settings.save();
		startRound("level_1");
		MediaPlayer player = field(field(game, "music"), "player");
		List played = field(Shadow.extract((SoundPool) field(game.p(), "pool")), "playedSounds");
		catchBalloon(true);
		assertTrue(played.isEmpty());
		// PREPARED means the player was set up but never started.
		assertEquals(State.PREPARED, shadowOf(player).getState());
	}
}
