/*
 * Wraps refreshPinnedSection in a Runnable so that the header refresh can be posted and run later.
 */
package com.obbezo.gym.workout.daily.widget;

class PinnedRefreshRunnable implements Runnable {
    final PinnedSectionListView list;

    PinnedRefreshRunnable(PinnedSectionListView pinnedSectionListView) {
        list = pinnedSectionListView;
    }

    @Override
    public void run() {
        list.refreshPinnedSection();
    }
}
