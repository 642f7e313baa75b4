/*
 * Copies a checkbox's new state into the exercise it was built with. ExerciseAdapter detaches it
 * before calling setChecked on a rebind, so setting the state then does not reach the item.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.widget.CompoundButton;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

class ExerciseCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ExerciseAdapter adapter;
    final ExerciseItem exercise;

    ExerciseCheckListener(ExerciseAdapter adapter, ExerciseItem exercise) {
        this.adapter = adapter;
        this.exercise = exercise;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        exercise.setChecked(b);
    }
}
