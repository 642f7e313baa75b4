/*
 * Passes scroll events to the list's delegate listener and decides on each scroll which section
 * header stays pinned at the top. When the first visible row is a header, it is pinned unless it
 * sits flush with the top padding. Otherwise the header that findSectionPosition returns is
 * pinned, or the pin is cleared if none is found.
 */
package com.obbezo.gym.workout.daily.widget;

import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedScrollListener implements AbsListView.OnScrollListener {
    final PinnedSectionListView list;

    PinnedScrollListener(PinnedSectionListView pinnedSectionListView) {
        list = pinnedSectionListView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (list.delegateOnScrollListener != null) {
            list.delegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        ListAdapter adapter = list.getAdapter();

        // With no adapter or no visible rows, the pin is left as it is.
        if (adapter != null && visibleItemCount != 0) {
            if (PinnedSectionListView.isPinnedViewType(adapter, adapter.getItemViewType(firstVisibleItem))) {
                // A header sitting exactly at the top padding is already fully visible, so no
                // pinned copy is drawn over it.
                if (list.getChildAt(0).getTop() == list.getPaddingTop()) {
                    list.clearPinnedSection();
                } else {
                    list.ensurePinnedSection(firstVisibleItem, firstVisibleItem, visibleItemCount);
                }
            } else {
                int sectionPosition = list.findSectionPosition(firstVisibleItem);

                // findSectionPosition returns -1 when no header is found, and then the pin is
                // cleared.
                if (sectionPosition > -1) {
                    list.ensurePinnedSection(sectionPosition, firstVisibleItem, visibleItemCount);
                } else {
                    list.clearPinnedSection();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (list.delegateOnScrollListener != null) {
            list.delegateOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
