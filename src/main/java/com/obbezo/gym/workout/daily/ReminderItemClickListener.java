/*
 * Item click listener set on the reminder list; its handler is empty, so tapping a row does
 * nothing.
 */
package com.obbezo.gym.workout.daily;

import android.view.View;
import android.widget.AdapterView;

class ReminderItemClickListener implements AdapterView.OnItemClickListener {

    final ReminderActivity activity;

    ReminderItemClickListener(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
