/*
 * Sends the reminder broadcast and checks the single notification posted: its channel, its title,
 * a text listing the verbs of the highest open level, and a content intent that opens MenuActivity
 * with the start-method extra set to true.
 */
package com.torrorel.verbsballoon.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torrorel.verbsballoon.MenuActivity;
import com.torrorel.verbsballoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Notification remind() {
		app.sendBroadcast(new Intent(app, NotificationPublisherReceiver.class));
		// Idling the main looper lets the broadcast reach the receiver and its notification be
		// posted before the check.
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		// One broadcast must post exactly one notification.
		assertEquals(1, posted.size());
		return posted.get(0);
	}

	@Test
	public void reminderListsTheVerbsOfLevelOneAndOpensTheMenu() {
		Notification reminder = remind();
		assertEquals(app.getString(R.string.notification_channel_id), reminder.getChannelId());
		assertEquals(app.getString(R.string.notification_title), reminder.extras.getString(Notification.EXTRA_TITLE));
		// level_1's twelve base forms, in order, joined by commas after the fixed lead text.
		assertEquals("Your next verbs: be, have, do, go, get, make, say, see, take, come, know, give",
				reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The saved intent is the one wrapped in the notification's PendingIntent.
		Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
		assertEquals(MenuActivity.class.getName(), open.getComponent().getClassName());
		assertTrue(open.getBooleanExtra(app.getString(R.string.notification_start_method_extra_key), false));
	}

	@Test
	public void reminderFollowsTheHighestOpenLevel() {
		// With level_2 unlocked, the text moves on to level_2's eleven verbs.
		app.getSharedPreferences(MenuActivity.UNLOCKED_PREFS, Context.MODE_PRIVATE).edit()
				.putBoolean("level_2", true).commit();
		String text = remind().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		assertEquals("Your next verbs: think, find, tell, become, leave, feel, bring, begin, keep, hold, write", text);
	}
}
