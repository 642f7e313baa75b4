/*
 * Turns the exercise list adapter's new-item animation flag on at each scroll state change; scroll
 * position updates are ignored.
 */
package com.obbezo.gym.workout.daily;

import android.widget.AbsListView;

class ExerciseScrollListener implements AbsListView.OnScrollListener {

    final ListExcerciseActivity activity;

    ExerciseScrollListener(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Needs the adapter set by LoadExerciseListTask first.
        activity.adapter.animateNew = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }
}
