package com.obbezo.gym.workout.daily.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Views of a header row, built only for items whose view type is 1.
 */
class HeaderHolder {
    TextView text;
    View addButton;
    final CustomListAdapter adapter;

    HeaderHolder(CustomListAdapter adapter) {
        this.adapter = adapter;
    }
}
