/*
 * Copies each hour and minute change from the time picker into AddReminderActivity's hour and
 * minute fields, so they hold the latest picked time.
 */
package com.obbezo.gym.workout.daily;

import android.widget.TimePicker;

class AddReminderTimeListener implements TimePicker.OnTimeChangedListener {

    final AddReminderActivity activity;

    AddReminderTimeListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        activity.hour = hour;
        activity.minute = minute;
    }
}
