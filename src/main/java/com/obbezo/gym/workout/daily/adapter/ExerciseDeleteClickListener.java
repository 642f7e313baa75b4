/*
 * Reports the list position it was built with to the adapter's OnDeleteClickListener; the adapter
 * creates it only when that listener is set.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.view.View;

class ExerciseDeleteClickListener implements View.OnClickListener {
    final ExerciseAdapter adapter;
    final int position;

    ExerciseDeleteClickListener(ExerciseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onDeleteClick(position);
    }
}
