/*
 * Turns the guide workout list adapter's new-item animation flag on at each scroll state change;
 * individual scroll positions are ignored.
 */
package com.obbezo.gym.workout.daily;

import android.widget.AbsListView;

class WorkoutListScrollListener implements AbsListView.OnScrollListener {

    final ListWorkOutActivity activity;

    WorkoutListScrollListener(ListWorkOutActivity activity) {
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
