/*
 * Builds and posts a reminder notification when the broadcast arrives, naming the verbs of the
 * last catalog group the user has unlocked. onReceive registers the channel, then
 * createNotification pulls its text from buildVerbsMessage, which checks catalog keys against keys
 * stored in the MenuActivity.UNLOCKED_PREFS preferences. Tapping the notification reopens
 * MenuActivity in a fresh task, marked by a boolean extra.
 */
package com.torrorel.verbsballoon.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torrorel.verbsballoon.MenuActivity;
import com.torrorel.verbsballoon.R;
import com.torrorel.verbsballoon.VerbCatalog;

import java.util.ArrayList;
import java.util.Map;

public class NotificationPublisherReceiver extends BroadcastReceiver {

    private Notification createNotification(Context context) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id));
        builder.setSmallIcon(R.drawable.icon);
        builder.setContentTitle(context.getString(R.string.notification_title));
        builder.setContentText(buildVerbsMessage(context));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentIntent(createContentIntent(context));
        builder.setAutoCancel(true);
        return builder.build();
    }

    private PendingIntent createContentIntent(Context context) {
        Intent notificationIntent = new Intent(context, MenuActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra(context.getString(R.string.notification_start_method_extra_key), true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one PendingIntent and
        // refresh its extras.
        return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void createChannel(Context context) {
        // Notification channels exist only from API 26; on older devices the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(context.getString(R.string.notification_channel_id), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private String buildVerbsMessage(Context context) {
        ArrayList<String> unlockedKeys = getUnlockedKeys(context);

        // The last catalog key that is also unlocked decides which verbs are announced.
        VerbCatalog catalog = new VerbCatalog();
        // Stays empty when no catalog key is unlocked, which yields empty notification text.
        String highestGroup = "";
        for (String key : catalog.getGroups().keySet()) {
            if (unlockedKeys.contains(key)) {
                highestGroup = key;
            }
        }

        // Groups whose key contains "test" are never announced; the text is then empty.
        if (!"".equals(highestGroup) && !highestGroup.contains("test")) {
            int verbsGroup = catalog.getGroups().get(highestGroup).getWordsRes();
            String[] verbs = context.getResources().getStringArray(verbsGroup);
            String verbsString = "";
            for (String verbString : verbs) {
                // The verb key is the text before the first space, so an entry such as "go went
                // gone" gives "go". An entry with no space makes substring throw, and so does an
                // empty array at the later substring(2); both are caught in onReceive and no
                // notification is posted.
                String verbKey = verbString.substring(0, verbString.indexOf(" "));
                verbsString += ", " + verbKey;
            }
            // Entries "go ..." and "eat ..." build ", go, eat", and substring(2) drops the leading
            // separator, giving "go, eat".
            verbsString = "Your next verbs: " + verbsString.substring(2);
            return verbsString;
        }
        return "";
    }

    private ArrayList<String> getUnlockedKeys(Context context) {
        ArrayList<String> keys = new ArrayList<>();
        // level_1 always counts as unlocked, even with no stored preferences.
        keys.add("level_1");
        SharedPreferences sharedPreferences = context.getSharedPreferences(MenuActivity.UNLOCKED_PREFS, Context.MODE_PRIVATE);
        Map<String, ?> allEntries = sharedPreferences.getAll();
        // Every stored key counts as unlocked, whatever value is saved under it.
        for (String key : allEntries.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    @Override
    public void onReceive(Context context, Intent i) {
        try {
            createChannel(context);
            Notification notification = createNotification(context);
            // The fixed id 999 makes each new post replace the previous notification instead of
            // stacking.
            NotificationManagerCompat.from(context).notify(999, notification);
            Log.d("Notifications", "Notification send");
        } catch (Exception e) {
            Log.w("Notifications", "Notification sending failed: " + e.getMessage());
        }
    }
}
