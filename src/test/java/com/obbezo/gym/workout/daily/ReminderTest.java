/*
 * Tests reminders from end to end: the reminder list and add screens, the rows WorkoutDatabase
 * stores, the alarms scheduled in AlarmManager, and the broadcasts handled for an alarm and for
 * boot. Repeat days are stored as a string of Calendar day numbers, so the dialog positions 1, 3
 * and 5 (Monday, Wednesday and Friday) become "246". check compares the first visible row with the
 * stored reminder and the scheduled alarm, and works out the expected trigger time itself. store
 * inserts rows straight into the database for the broadcast and list tests.
 */
package com.obbezo.gym.workout.daily;

import static com.obbezo.gym.workout.daily.AppTestSupport.await;
import static com.obbezo.gym.workout.daily.AppTestSupport.clickListItem;
import static com.obbezo.gym.workout.daily.AppTestSupport.idleFor;
import static com.obbezo.gym.workout.daily.AppTestSupport.next;
import static com.obbezo.gym.workout.daily.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.receiver.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * The URI of the "Default" sound choice.
     */
    private static final String DEFAULT = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
    /**
     * Matches the Sounds provider's only row: its base URI followed by its id, 7.
     */
    private static final String CHIME = "content://media/internal/audio/media/7";

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
    /**
     * Collects every MediaPlayer created once the first test sets its listener, so that pickSound
     * can check each one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Test
    public void addEditSwitchAndDeleteAReminder() throws Exception {
        Robolectric.setupContentProvider(Sounds.class, "media");
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = startApp();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_reminder));
        ReminderActivity screen = next(main, ReminderActivity.class);
        await(() -> screen.reminderAdapter != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_content).getVisibility());

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        AddReminderActivity add = next(screen, AddReminderActivity.class);
        TimePicker picker = add.findViewById(R.id.time_picker);
        // 07:00 whatever the clock says.
        assertEquals(Arrays.asList(7, 0, 7, 0), Arrays.asList(picker.getHour(), picker.getMinute(), add.hour, add.minute));
        picker.setHour(18);
        picker.setMinute(30);
        add.findViewById(R.id.repeat).performClick();
        // Positions 1, 3 and 5 are Monday, Wednesday and Friday, stored as "246"; each position
        // plus one is its Calendar day number.
        pickDays(1, 3, 5);
        add.findViewById(R.id.sound).performClick();
        // Position 0 is Default, with DEFAULT's URI; position 1 is Chime.
        pickSound(0);
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertTrue(add.isFinishing());
        // The result is delivered by hand; a canceled result with no data is enough for the new
        // row to show.
        shadowOf(screen).receiveResult(new Intent(screen, AddReminderActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, screen.reminderList.getVisibility());
        check(screen, "18:30", "Monday, Wednesday, Friday", "246", "Default", DEFAULT, 1);

        row(screen).findViewById(R.id.time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 07:05 replaces 18:30, while the days and the sound stay as they were.
        time.updateTime(7, 5);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        check(screen, "07:05", "Monday, Wednesday, Friday", "246", "Default", DEFAULT, 1);

        row(screen).findViewById(R.id.repeat_title).performClick();
        // Sunday and Saturday, at positions 0 and 6, are stored as "17".
        pickDays(0, 6);
        check(screen, "07:05", "Sunday, Saturday", "17", "Default", DEFAULT, 1);

        row(screen).findViewById(R.id.sound_title).performClick();
        pickSound(1);
        check(screen, "07:05", "Sunday, Saturday", "17", "Chime", CHIME, 1);

        // The first click turns the reminder off, with enabled set to 0 and no alarm; the second
        // click turns it back on.
        row(screen).findViewById(R.id.swich).performClick();
        check(screen, "07:05", "Sunday, Saturday", "17", "Chime", CHIME, 0);
        row(screen).findViewById(R.id.swich).performClick();
        check(screen, "07:05", "Sunday, Saturday", "17", "Chime", CHIME, 1);

        row(screen).findViewById(R.id.remove).performClick();
        idleFor(300);
        assertEquals(0, screen.reminderAdapter.getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_content).getVisibility());
        // Removing the row deletes the database row and leaves no alarm scheduled.
        assertTrue(new WorkoutDatabase(ctx).loadReminders().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmNotifiesOnlyOnItsDays() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String today = "" + day;
        // Wraps Saturday to Sunday: 7 % 7 + 1 is 1, while Tuesday, 3, gives 4.
        String tomorrow = "" + (day % 7 + 1);
        // The same intent is sent twice, and each putExtra overwrites "repeat", so only that extra
        // differs between the two broadcasts.
        Intent intent = new Intent(ctx, AlarmReceiver.class).putExtra("alarm_id", store(tomorrow, 1));
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        ctx.sendBroadcast(intent.putExtra("repeat", tomorrow));
        idleFor(0);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // Adding today's digit to the repeat string makes the same alarm notify.
        ctx.sendBroadcast(intent.putExtra("repeat", tomorrow + today));
        idleFor(0);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(ctx.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals(ctx.getString(R.string.content_reminder), shadowOf(notification).getContentText());
        // The sound is the stored CHIME, although the intent carries only alarm_id and repeat.
        assertEquals(Uri.parse(CHIME), notification.sound);
    }

    @Test
    public void bootSchedulesTheEnabledReminders() throws Exception {
        int first = store("246", 1);
        // The middle reminder is off, so after boot only the first and third should be scheduled.
        store("17", 0);
        int third = store("35", 1);

        ctx.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        Set<Integer> ids = new HashSet<>();
        // Each alarm's id is read back from the intent saved in its PendingIntent; the set ignores
        // the order of the alarms.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            ids.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_id", 0));
        }
        assertEquals(new HashSet<>(Arrays.asList(first, third)), ids);
    }

    @Test
    public void aRecycledRowLeavesTheOtherReminderAsItWas() throws Exception {
        store("246", 0);
        store("17", 1);
        MainActivity main = startApp();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_reminder));
        ReminderActivity screen = next(main, ReminderActivity.class);
        await(() -> screen.reminderAdapter != null);

        View row = row(screen);
        // The row built for position 0, which is off, is reused for position 1, which is on.
        // Binding it must neither change the first reminder nor schedule an alarm.
        screen.reminderAdapter.getView(1, row, screen.reminderList);
        assertEquals(0, ((Alarm) new WorkoutDatabase(ctx).loadReminders().get(0)).getEnabled());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    /**
     * Returns the new row's id, which the tests use as alarm_id.
     */
    private int store(String repeat, int on) {
        Alarm alarm = new Alarm();
        alarm.setTime("18:30");
        alarm.setRepeat(repeat);
        alarm.setSoundUri(CHIME);
        alarm.setEnabled(on);
        return new WorkoutDatabase(ctx).insertReminder(alarm);
    }

    private static void pickDays(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        for (int position : positions) {
            clickListItem(list, position);
            // A row built again, as on a scroll, shows its day checked.
            assertTrue(((CheckBox) list.getAdapter().getView(position, null, list).findViewById(R.id.checkbox)).isChecked());
        }
        // OK closes the dialog and applies the checked days.
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Picks the sound; the closed dialog leaves no preview player unreleased. */
    private void pickSound(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).getChildAt(index).performClick();
        dialog.findViewById(R.id.ok).performClick();
        // The list covers the whole test, so players from earlier sound picks are checked again.
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    private static View row(ReminderActivity screen) {
        // Always builds row 0 fresh, with no convertView.
        return screen.reminderAdapter.getView(0, null, screen.reminderList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first row, its database row and its alarm (none when off). */
    private void check(ReminderActivity screen, String time, String days, String repeat, String sound, String uri, int on) {
        View row = row(screen);
        // The row's time, days and sound title must match the stored row; the repeat string and
        // the URI are checked only against the database.
        assertEquals(Arrays.asList(time, days, sound), Arrays.asList(text(row, R.id.time), text(row, R.id.repeat), text(row, R.id.sound)));
        Alarm stored = (Alarm) new WorkoutDatabase(ctx).loadReminders().get(0);
        assertEquals(Arrays.asList(time, days, repeat, sound, uri, on),
                Arrays.asList(stored.getTime(), stored.getDays(), stored.getRepeat(), stored.getSoundTitle(), stored.getSoundUri(), stored.getEnabled()));
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // One scheduled alarm when the reminder is on, and none when it is off.
        assertEquals(on, scheduled.size());
        if (on == 1) {
            Intent intent = shadowOf(scheduled.get(0).operation).getSavedIntent();
            assertEquals(stored.getAlarmId(), intent.getIntExtra("alarm_id", 0));
            assertEquals(repeat, intent.getStringExtra("repeat"));
            // Starts today at the set time with seconds and milliseconds cleared.
            Calendar next = Calendar.getInstance();
            next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            next.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            // Moves forward a day at a time until the moment is in the future and its weekday
            // digit is in repeat. For example, with repeat "17" and 07:05 on a Monday, this moves
            // on to Saturday, day 7.
            while (next.getTimeInMillis() <= System.currentTimeMillis() || !repeat.contains("" + next.get(Calendar.DAY_OF_WEEK))) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            assertEquals(next.getTimeInMillis(), scheduled.get(0).triggerAtTime);
            // The alarm repeats daily; on days that are not in repeat, the receiver shows no
            // notification, as alarmNotifiesOnlyOnItsDays checks.
            assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(0).interval);
        }
    }

    /** The media store's notification sounds: "Chime". */
    public static class Sounds extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Uses the caller's columns as given; MatrixCursor needs exactly four of them to
            // accept the four values below.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Every query gets this same row, whatever its URI or selection.
            cursor.addRow(new Object[]{7, "Chime", "content://media/internal/audio/media", "chime"});
            return cursor;
        }
        /**
         * The remaining operations do nothing.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
