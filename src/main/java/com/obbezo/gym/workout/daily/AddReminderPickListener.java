/*
 * Takes the days chosen in the repeat-days picker and stores them on AddReminderActivity in two
 * forms: joined day numbers in repeatDays, and readable weekday text shown in repeatText.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.widget.RepeatDaysCallback;

import java.util.ArrayList;

class AddReminderPickListener implements RepeatDaysCallback {

    final AddReminderActivity activity;

    AddReminderPickListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDaysSelected(ArrayList days) {
        activity.repeatDays = AppUtils.joinDayNumbers(days, activity.getBaseContext());
        activity.repeatText.setText(AppUtils.formatWeekDays(days, activity.getBaseContext()));
    }
}
