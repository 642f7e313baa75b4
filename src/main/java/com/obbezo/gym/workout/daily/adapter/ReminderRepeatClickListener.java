/*
 * Opens the repeat-days dialog for one reminder. The RepeatDaysListener it passes reads the
 * reminder and adapter back through this object when days are chosen.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.view.View;

import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.widget.RepeatDaysDialog;

class ReminderRepeatClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final Alarm reminder;

    ReminderRepeatClickListener(ReminderAdapter adapter, Alarm reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        new RepeatDaysDialog(adapter.activity, new RepeatDaysListener(this)).show();
    }
}
