/*
 * Posts a reminder notification when an alarm broadcast arrives, as long as the intent's repeat
 * string passes the weekday test below. Tapping the notification opens MainActivity. The sound is
 * read from the database entry for the alarm id. Notification ids come from a static counter, so
 * several reminders can be listed at once.
 */
package com.obbezo.gym.workout.daily.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.obbezo.gym.workout.daily.MainActivity;
import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    private static int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing alarm_id gives 0, and with id 0 the weekday test below always fails, so only a
        // null or blank repeat string lets such a broadcast notify.
        int id = intent.getIntExtra("alarm_id", 0);
        String repeat = intent.getStringExtra("repeat");

        // The weekday test is a substring match on DAY_OF_WEEK, which runs from 1 for Sunday to 7
        // for Saturday; for example, a repeat string of "2,4" matches on a Wednesday (4).
        Calendar calendar = Calendar.getInstance();

        // Notify when the alarm repeats on today's weekday or has no repeat days set
        if ((id > 0 && repeat != null && repeat.contains("" + calendar.get(Calendar.DAY_OF_WEEK))) || repeat == null || (repeat != null && repeat.trim().length() < 1)) {
            long when = System.currentTimeMillis();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Using the alarm id as the request code keeps each alarm's pending intent distinct,
            // and FLAG_UPDATE_CURRENT reuses an existing one for the same id.
            PendingIntent contentIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(context.getResources().getString(R.string.content_reminder))
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(contentIntent);

            WorkoutDatabase database = new WorkoutDatabase(context);
            String soundString = database.getReminderSound(id);

            // Only a non-empty stored string sets a sound; a null or empty value leaves the
            // builder's sound unset.
            if (soundString != null && !soundString.equals("")) {
                builder.setSound(Uri.parse(soundString));
            }

            Notification notification = builder.build();
            // The current counter value is used as the id before it is incremented, so the first
            // reminder gets 0.
            notificationManager.notify(notificationId, notification);

            // Bumped after each post so later notifications don't replace earlier ones. It is static,
            // as each broadcast gets a new receiver.
            notificationId++;
        }
    }
}
