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
        // Removes the row and records its id in removedIds; animateNew is
        // cleared so this refresh does not animate rows.
        ExerciseItem removedItem = activity.items.remove(position);
        activity.removedIds.add(removedItem.getId());
        activity.adapter.animateNew = false;
        activity.adapter.notifyDataSetChanged();
    }
}
