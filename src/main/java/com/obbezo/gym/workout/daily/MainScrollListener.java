/*
 * Ignores scroll positions. Whenever the scroll state changes, it sets the adapter's animateNew
 * back to true, which undoes the false set by WorkoutLoadTask reloads and WorkoutRemovedCallback
 * deletes.
 */
package com.obbezo.gym.workout.daily;

import android.widget.AbsListView;

class MainScrollListener implements AbsListView.OnScrollListener {
    final MainActivity activity;

    MainScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Requires adapter to exist already; WorkoutLoadTask creates it on the first load.
        activity.adapter.animateNew = true;
    }
}
