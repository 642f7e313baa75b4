/*
 * Applies a time picked in the dialog to the reminder: cancels its alarm, stores the new time,
 * saves it, schedules it again and redraws the list.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.obbezo.gym.workout.daily.util.AppUtils;

class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ReminderTimeClickListener owner;

    ReminderTimeSetListener(ReminderTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

        // Cancels by alarm id before the reminder changes; it is rescheduled only after the new
        // time is saved.
        AppUtils.cancelAlarm(owner.adapter.activity, owner.reminder.getAlarmId());

        // Zero-padded, so hour 7 and minute 5 give "07:05", the "HH:MM" form that
        // ReminderTimeClickListener splits on ':'.
        owner.reminder.setTime(String.format("%02d:%02d", selectedHour, selectedMinute));
        owner.adapter.dbHelper.updateReminder(owner.reminder);

        AppUtils.scheduleAlarm(owner.adapter.activity, owner.reminder);

        owner.adapter.notifyDataSetChanged();
    }
}
