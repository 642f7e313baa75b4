package com.obbezo.gym.workout.daily.adapter;

import android.view.View;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

/**
 * Passes the header item's day, not a list position, to onAddClick. Does nothing when no
 * listener is set.
 */
class HeaderAddClickListener implements View.OnClickListener {
    final CustomListAdapter adapter;
    final ExerciseItem item;

    HeaderAddClickListener(CustomListAdapter adapter, ExerciseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAddClick(item.getDay());
        }
    }
}
