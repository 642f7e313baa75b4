/*
 * Opens a 24-hour time picker preset to the reminder's stored time and hands the chosen time to a
 * ReminderTimeSetListener, which reads this reminder back through its owner.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.app.TimePickerDialog;
import android.view.View;

import com.obbezo.gym.workout.daily.model.Alarm;

class ReminderTimeClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final Alarm reminder;

    ReminderTimeClickListener(ReminderAdapter adapter, Alarm reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        // Defaults to 07:00. "18:30" gives 18 and 30, while "9" sets hour 9, then fails on the
        // missing minute part and leaves minute 0.
        int hour = 7;
        int minute = 0;
        try {
            hour = Integer.valueOf(reminder.getTime().split(":")[0]);
            minute = Integer.valueOf(reminder.getTime().split(":")[1]);
        } catch (Exception ignored) {
        }

        new TimePickerDialog(adapter.activity, new ReminderTimeSetListener(this), hour, minute, true).show();
    }
}
