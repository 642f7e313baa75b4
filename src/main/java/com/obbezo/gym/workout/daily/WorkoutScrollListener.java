/*
 * Re-enables the custom workout adapter's new-item animation at each scroll state change, after
 * onDeleteClick turned it off to refresh without animating.
 */
package com.obbezo.gym.workout.daily;

import android.widget.AbsListView;

class WorkoutScrollListener implements AbsListView.OnScrollListener {

    final ListCustomActivity activity;

    WorkoutScrollListener(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        activity.adapter.animateNew = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }
}
