/*
 * Opens a SoundPickerDialog for one reminder row on tap; the DialogCallback it passes holds this
 * listener, so the picked sound reaches the same alarm and adapter.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.view.View;

import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.widget.SoundPickerDialog;

class ShowDialogClickListener implements View.OnClickListener {

    final ReminderAdapter adapter;
    final Alarm item;

    ShowDialogClickListener(ReminderAdapter adapter, Alarm item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        new SoundPickerDialog(adapter.activity, new DialogCallback(this)).show();

    }

}
