/*
 * Caches the label, image and delete button views of one CustomListAdapter exercise row.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CustomItemHolder {
    TextView text;
    ImageView image;
    View deleteButton;
    final CustomListAdapter adapter;

    CustomItemHolder(CustomListAdapter adapter) {
        this.adapter = adapter;
    }
}
