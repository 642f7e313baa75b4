/*
 * Copies a checkbox's state into the Weekday it was made for, so the model object, not the view,
 * keeps the choice.
 */
package com.obbezo.gym.workout.daily.widget;

import android.widget.CompoundButton;

import com.obbezo.gym.workout.daily.model.Weekday;

class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RepeatAdapter adapter;

    final Weekday item;

    RepeatCheckListener(RepeatAdapter adapter, Weekday item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.selected = isChecked;
    }
}
