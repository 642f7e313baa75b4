/*
 * Caches the label and image views of one SelectExerciseAdapter row, stored as the row's tag.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SelectExerciseHolder {
    TextView text;
    ImageView image;
    final SelectExerciseAdapter adapter;

    SelectExerciseHolder(SelectExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
