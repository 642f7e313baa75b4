/*
 * Holds the views of one reminder row together with the owning adapter; the view fields stay null
 * until they are assigned.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

class ViewHolder {

    final ReminderAdapter adapter;
    View removeView;
    TextView repeatTitleView;
    TextView repeatView;
    TextView timeView;
    SwitchCompat activeSwitch;
    TextView soundTitleView;
    TextView soundView;

    ViewHolder(ReminderAdapter adapter) {
        this.adapter = adapter;
    }

}
