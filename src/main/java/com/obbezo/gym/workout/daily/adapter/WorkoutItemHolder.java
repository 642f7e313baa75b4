/*
 * Caches the label, notes and image views of one WorkoutListAdapter exercise row.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WorkoutItemHolder {
    TextView text;
    TextView description;
    ImageView image;
    final WorkoutListAdapter adapter;

    WorkoutItemHolder(WorkoutListAdapter adapter) {
        this.adapter = adapter;
    }
}
