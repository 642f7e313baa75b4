/*
 * Turns a tap into a delayed action: the click posts a DelayedClickTask that runs 300 ms later on
 * a Handler of the clicking thread, carrying this listener's adapter, alarm and list position.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.os.Handler;
import android.view.View;

import com.obbezo.gym.workout.daily.model.Alarm;

class DelayedClickListener implements View.OnClickListener {

    final ReminderAdapter adapter;
    final Alarm item;
    final int position;

    DelayedClickListener(ReminderAdapter adapter, Alarm item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        new Handler().postDelayed(new DelayedClickTask(this), 300);
    }

}
