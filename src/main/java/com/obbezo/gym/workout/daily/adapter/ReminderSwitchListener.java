/*
 * Keeps a reminder's stored state and its system alarm in step with its on/off switch: the new
 * state is saved as 1 or 0, the alarm is always cancelled, and it is scheduled again only when the
 * switch is on.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.widget.CompoundButton;

import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.util.AppUtils;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ReminderAdapter adapter;
    final Alarm item;

    ReminderSwitchListener(ReminderAdapter adapter, Alarm item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setEnabled(isChecked ? 1 : 0);
        adapter.dbHelper.updateReminder(item);
        AppUtils.cancelAlarm(adapter.activity, item.getAlarmId());
        if (isChecked) {
            AppUtils.scheduleAlarm(adapter.activity, item);
        }

    }

}
