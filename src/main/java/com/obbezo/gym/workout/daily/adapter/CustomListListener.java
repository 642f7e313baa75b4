package com.obbezo.gym.workout.daily.adapter;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

/**
 * onAddClick receives a header item's day, not a list index.
 */
public interface CustomListListener {
    void onDeleteClick(ExerciseItem item);
    void onAddClick(int position);
}
