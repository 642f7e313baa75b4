/*
 * Applies days chosen in the repeat dialog to a reminder. Its alarm is cancelled, the selection is
 * stored both as display text and as joined day numbers, and the reminder is then saved,
 * rescheduled and the list redrawn.
 */
package com.obbezo.gym.workout.daily.adapter;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.widget.RepeatDaysCallback;

import java.util.ArrayList;

class RepeatDaysListener implements RepeatDaysCallback {
    final ReminderRepeatClickListener owner;

    RepeatDaysListener(ReminderRepeatClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDaysSelected(ArrayList daysSelected) {

        AppUtils.cancelAlarm(owner.adapter.activity, owner.reminder.getAlarmId());

        // Both fields come from the same selection, so the days shown and the stored repeat value
        // match.
        owner.reminder.setDays(AppUtils.formatWeekDays(daysSelected, owner.adapter.activity));
        owner.reminder.setRepeat(AppUtils.joinDayNumbers(daysSelected, owner.adapter.activity));
        owner.adapter.dbHelper.updateReminder(owner.reminder);

        AppUtils.scheduleAlarm(owner.adapter.activity, owner.reminder);

        owner.adapter.notifyDataSetChanged();
    }
}
