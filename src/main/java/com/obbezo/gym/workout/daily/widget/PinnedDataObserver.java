/*
 * Recomputes the pinned section header through refreshPinnedSection whenever the list's adapter
 * data changes or becomes invalid.
 */
package com.obbezo.gym.workout.daily.widget;

import android.database.DataSetObserver;

class PinnedDataObserver extends DataSetObserver {
    final PinnedSectionListView list;

    PinnedDataObserver(PinnedSectionListView pinnedSectionListView) {
        list = pinnedSectionListView;
    }

    @Override
    public void onChanged() {
        list.refreshPinnedSection();
    }

    @Override
    public void onInvalidated() {
        list.refreshPinnedSection();
    }
}
