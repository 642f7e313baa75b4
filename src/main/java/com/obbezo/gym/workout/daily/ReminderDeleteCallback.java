/*
 * Passes a position chosen in ReminderAdapter to ReminderActivity.removeReminder, reaching the
 * activity through the ReminderLoadTask that installed this callback.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.adapter.OnPositionSelectedListener;

class ReminderDeleteCallback implements OnPositionSelectedListener {

    final ReminderLoadTask task;

    ReminderDeleteCallback(ReminderLoadTask task) {
        this.task = task;
    }

    @Override
    public void onPositionSelected(int position) {
        task.activity.removeReminder(position);
    }
}
