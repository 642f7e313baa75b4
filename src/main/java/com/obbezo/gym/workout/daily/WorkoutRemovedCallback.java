package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.adapter.OnDeleteClickListener;
import com.obbezo.gym.workout.daily.model.ExerciseItem;

class WorkoutRemovedCallback implements OnDeleteClickListener {
    final MainActivity activity;

    WorkoutRemovedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the row and records its getRepeatCount value in selectedIds; animateNew is
        // cleared so this refresh does not animate rows.
        ExerciseItem removedItem = (ExerciseItem) activity.items.remove(position);
        activity.selectedIds.add(Integer.valueOf(removedItem.getRepeatCount()));
        activity.adapter.animateNew = false;
        activity.adapter.notifyDataSetChanged();
    }
}
