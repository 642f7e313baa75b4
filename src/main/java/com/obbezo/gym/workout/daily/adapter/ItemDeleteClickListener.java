/*
 * On click, hands its bound item, not a position, to the CustomListAdapter's listener, and does
 * nothing if no listener is set at that moment.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.view.View;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

class ItemDeleteClickListener implements View.OnClickListener {
    final CustomListAdapter adapter;
    final ExerciseItem item;

    ItemDeleteClickListener(CustomListAdapter adapter, ExerciseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(item);
        }
    }
}
