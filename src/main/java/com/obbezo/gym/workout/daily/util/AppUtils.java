/*
 * Static helpers used across the app. The stored language is applied to the default Locale and the
 * resources, and getSupportedLanguage reads that Locale back. Reminders go through one
 * PendingIntent per alarm id, built by alarmIntent, so scheduleAlarm and cancelAlarm address the
 * same alarm. The weekday helpers work on strings of Calendar.DAY_OF_WEEK digits, the form
 * scheduleAlarm also reads from an alarm's repeat field. getLocalFilePath builds the video paths
 * for both the download and the existence check.
 */
package com.obbezo.gym.workout.daily.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.widget.NumberPicker;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.model.Ringtone;
import com.obbezo.gym.workout.daily.model.Weekday;
import com.obbezo.gym.workout.daily.receiver.AlarmReceiver;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Helpers shared by the screens: language, reminders' alarms, formatting, video files, network
 * and sounds.
 */
public final class AppUtils {

    // Where the exercise videos are fetched from: <videoHostUrl><id>.mp4. As shipped it is the
    // stand-in host of stubs/video-host on this machine.
    public static String videoHostUrl = "http://127.0.0.1:8000/";

    // The store's details page; the package name is appended. Read by FetchLatestVersionTask and
    // the rate action.
    public static String storeDetailsUrl = "https://play.google.com/store/apps/details?id=";

    // The one folder on external storage that holds the downloaded videos
    private static final String VIDEO_FOLDER = "DailyGymWorkout";

    // LanguageDialog's keys
    private static final List<String> LANGUAGES = Arrays.asList("en", "fr", "de", "it", "es", "pt", "ru", "nl");

    /**
     * Static helpers only; the class is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * Applies the stored "language" preference, if any, to the default Locale and the resources.
     */
    public static void applyLanguage(Context context) {
        // Reads the app's private preferences file, named after the package.
        SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String language = settings.getString("language", null);
        // A missing or empty choice leaves the system language in place.
        if (language == null || language.length() == 0) {
            return;
        }

        Locale locale = new Locale(language);
        // Setting the default too makes later Locale.getDefault() calls, getSupportedLanguage
        // included, see the chosen language.
        Locale.setDefault(locale);
        // Copied so the rest of the configuration (screen, density ...) is kept.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.locale = locale;
        // Strings loaded from these resources after this call come in the new language.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * The current language's code when LanguageDialog offers it, else "en".
     */
    public static String getSupportedLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Example: a German device gives "de", while a Japanese one gives "en".
        return LANGUAGES.contains(language) ? language : "en";
    }

    /**
     * The broadcast the alarm of this id fires; the same request code and component match it
     * again for cancelling.
     */
    private static PendingIntent alarmIntent(Context context, int id, String repeat) {
        // The extras tell the receiver which alarm fired and which days it repeats on.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_id", id);
        intent.putExtra("repeat", repeat);
        // The manifest targets SDK 22, so no mutability flag is needed (as in AlarmReceiver).
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Cancels the alarm of this id. PendingIntent matching ignores extras, so passing null for
     * repeat still finds the intent that scheduleAlarm made.
     */
    public static void cancelAlarm(Context context, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = alarmIntent(context, id, null);
        alarmManager.cancel(pendingIntent);
        // Also cancels the PendingIntent itself, so a later getBroadcast makes a new one instead
        // of reusing it.
        pendingIntent.cancel();
    }

    /**
     * Schedules a daily alarm at the alarm's "HH:mm", first firing at its next occurrence on one of
     * its repeat days (any day when none is set). AlarmReceiver checks the days each time it fires.
     */
    public static void scheduleAlarm(Context context, Alarm alarm) {
        int hour;
        int minute;
        try {
            // Example: "07:30" gives hour 7 and minute 30. A bare "7" throws on parts[1], and the
            // method returns without scheduling.
            String[] parts = alarm.getTime().split(":");
            hour = Integer.parseInt(parts[0].trim());
            minute = Integer.parseInt(parts[1].trim());
        } catch (Exception e) {
            // No usable time, nothing to schedule
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today if still ahead, else tomorrow
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // then on to the first of the repeat days, if any are set (AlarmReceiver skips the others)
        String repeat = alarm.getRepeat();
        // Each pass moves one day on until the day's digit (Sunday 1 … Saturday 7) is in repeat,
        // at most seven passes. A repeat with no digit from 1 to 7 skips the loop. Example: repeat
        // "2" on a Thursday past the time starts at Friday (6), then moves through Saturday (7)
        // and Sunday (1) to Monday (2).
        for (int i = 0; i < 7 && repeat != null && repeat.matches(".*[1-7].*")
                && !repeat.contains("" + calendar.get(Calendar.DAY_OF_WEEK)); i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm id is the request code, so scheduling the same id again replaces its alarm
        // rather than adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent(context, alarm.getAlarmId(), alarm.getRepeat()));
    }

    /**
     * The executor the app's AsyncTasks run on.
     */
    public static Executor createExecutor() {
        // One shared pool, so tasks from different callers run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * Two decimals with a '.', whatever the locale: 22.857 gives "22.86".
     */
    public static String formatDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Milliseconds as "mm:ss": 30000 gives "00:30".
     */
    public static String formatDuration(long ms) {
        // Negative input clamps to "00:00", and partial seconds are cut off, so 1999 gives
        // "00:01". Minutes are not capped: 3,600,000 ms gives "60:00".
        long seconds = Math.max(0, ms / 1000);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The days' Calendar.DAY_OF_WEEK digits in list order: Monday, Wednesday, Friday give "246".
     */
    public static String joinDayNumbers(ArrayList weekdays, Context context) {
        StringBuilder digits = new StringBuilder();
        for (Object o : weekdays) {
            // Each element must be a Weekday or the cast throws. The list order is kept, not
            // sorted. A dayNumber left at 0 adds a '0', which formatWeekDaysFromString skips.
            digits.append(((Weekday) o).dayNumber);
        }
        return digits.toString();
    }

    /**
     * The days' names from the week array, joined by ", ".
     */
    public static String formatWeekDays(ArrayList weekdays, Context context) {
        // Goes through the digit string, so a day without a valid number is dropped from the text.
        return formatWeekDaysFromString(joinDayNumbers(weekdays, context), context);
    }

    /**
     * The same text as formatWeekDays from day digits ("246"); null or empty gives "".
     */
    public static String formatWeekDaysFromString(String digits, Context context) {
        if (digits == null || digits.length() == 0) {
            return "";
        }

        // Sunday first, so digit n is index n - 1
        String[] names = context.getResources().getStringArray(R.array.week);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: '2' gives index 1, the second name. '0' gives -1 and is skipped, as is any
            // index past the array's end.
            int index = digits.charAt(i) - '1';
            if (index < 0 || index >= names.length) {
                continue;
            }
            // The separator goes only between names, so skipped digits leave no stray comma.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(names[index]);
        }
        return text.toString();
    }

    /**
     * The local file of a video: <external storage>/DailyGymWorkout/<name>.
     */
    public static String getLocalFilePath(String name) {
        // Only builds the path; DownloadTask creates the folder before it writes.
        return Environment.getExternalStorageDirectory() + "/" + VIDEO_FOLDER + "/" + name;
    }

    public static boolean isFileDownloaded(String name) {
        File file = new File(getLocalFilePath(name));
        // An empty file counts as not downloaded.
        return file.exists() && file.length() > 0;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as being offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which gives false.
        return info != null && info.isConnected();
    }

    /**
     * The device's notification sounds, the default one first so the list is never empty.
     */
    public static ArrayList getRingtones(Context context) {
        ArrayList ringtones = new ArrayList();
        // The default entry holds the system's default-notification uri, not a fixed sound, so it
        // follows the device's setting.
        ringtones.add(new Ringtone("Default", Settings.System.DEFAULT_NOTIFICATION_URI.toString()));

        Cursor cursor = null;
        try {
            RingtoneManager manager = new RingtoneManager(context);
            manager.setType(RingtoneManager.TYPE_NOTIFICATION);
            cursor = manager.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                String title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                // getRingtoneUri takes the cursor's position, so it is read while the cursor is
                // still on this row.
                ringtones.add(new Ringtone(title, manager.getRingtoneUri(cursor.getPosition()).toString()));
            }
        } catch (Exception ignored) {
            // No media provider: only the default sound is offered.
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return ringtones;
    }

    /**
     * Colours the picker's selection lines. Goes through a private field, so failures are ignored.
     */
    public static void setDividerColor(NumberPicker picker, int color) {
        try {
            // The field may be absent on some Android versions, and then the picker keeps its own
            // colour.
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(picker, new ColorDrawable(color));
            picker.invalidate();
        } catch (Exception ignored) {
        }
    }
}
