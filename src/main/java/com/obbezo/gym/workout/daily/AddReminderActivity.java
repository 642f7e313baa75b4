/*
 * Lets the user pick a reminder time, repeat days and sound, then saves it as an Alarm row,
 * schedules it and pushes it onto the front of ReminderActivity's shared static list before
 * closing. The time fields start at 07:00 and feed the TimePicker in initViews. The repeat dialog,
 * the sound dialog and the time listener each get this activity as their callback target. The Save
 * menu item reads the time fields and the repeat and sound labels as they are at that moment, and
 * closing always goes through onBackPressed so the slide-down exit animation runs.
 */
package com.obbezo.gym.workout.daily;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.widget.RepeatDaysDialog;
import com.obbezo.gym.workout.daily.widget.SoundPickerDialog;

import java.util.ArrayList;

public class AddReminderActivity extends AppCompatActivity {

    /**
     * Saved through setRepeat, separately from the repeat label text that goes to setDays; it has
     * no initial value, so it is null until assigned.
     */
    String repeatDays;

    /**
     * Default time shown by the picker and saved if the user never changes it.
     */
    int hour = 7;
    int minute = 0;
    /**
     * Empty until a sound is chosen, and saved as it stands on the Alarm.
     */
    String soundUri = "";
    TextView repeatText;
    TextView soundText;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.td_set_reminder);
    }

    private void initViews() {
        repeatText = (TextView) findViewById(R.id.repeat_content);
        soundText = (TextView) findViewById(R.id.sound_content);
        TimePicker timePicker = (TimePicker) findViewById(R.id.time_picker);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(new AddReminderTimeListener(this));
        timePicker.setIs24HourView(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    /**
     * Dispatches on the clicked view's id; any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.repeat) {
            new RepeatDaysDialog(this, new AddReminderPickListener(this)).show();
        } else if (view.getId() == R.id.sound) {
            new SoundPickerDialog(this, new AddReminderSelectCallback(this)).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Language is applied before super.onCreate and setContentView, and again whenever
        // onConfigurationChanged runs.
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared menu's action_edit item is relabelled as Save, and onOptionsItemSelected keys
        // on that same id.
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        MenuItem item = menu.findItem(R.id.action_edit);
        item.setTitle(R.string.save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_edit) {
            WorkoutDatabase database = new WorkoutDatabase(this);

            Alarm reminder = new Alarm();
            // Two-digit, zero-padded fields: hour 7 and minute 5 give "07:05".
            String time = String.format("%02d:%02d", hour, minute);
            reminder.setTime(time);
            reminder.setEnabled(1);
            reminder.setDays(repeatText.getText().toString());
            reminder.setSoundUri(soundUri);
            reminder.setRepeat(repeatDays);
            reminder.setSoundTitle(soundText.getText().toString());
            // The returned row id is set back on the reminder before scheduling, so the scheduled
            // alarm and the list entry carry it.
            long alarmId = database.insertReminder(reminder);
            reminder.setAlarmId(alarmId);

            AppUtils.scheduleAlarm(AddReminderActivity.this, reminder);
            // Put the new reminder at the top of the shared list
            if (ReminderActivity.reminders != null) {
                // Copy, clear, add, re-add puts the new reminder first, so a list [A, B] becomes
                // [new, A, B]; this step is skipped when ReminderActivity has no list yet.
                ArrayList<Alarm> temp = new ArrayList<Alarm>(ReminderActivity.reminders);
                ReminderActivity.reminders.clear();
                ReminderActivity.reminders.add(reminder);
                ReminderActivity.reminders.addAll(temp);
            }
            // Leaves the screen after saving, with the same exit animation as the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
