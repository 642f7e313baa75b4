/*
 * An adapter that tells PinnedSectionListView which view types are headers to pin.
 */
package com.obbezo.gym.workout.daily.widget;

import android.widget.ListAdapter;

public interface PinnedSectionAdapter extends ListAdapter {
    boolean isItemViewTypePinned(int viewtype);
}
