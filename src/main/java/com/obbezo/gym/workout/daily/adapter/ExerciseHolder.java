/*
 * Holds the views of one ExerciseAdapter row. Either deleteButton or checkBox stays null,
 * depending on which layout was inflated.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ExerciseHolder {
    TextView text;
    ImageView image;
    View deleteButton;
    AppCompatCheckBox checkBox;

    final ExerciseAdapter adapter;

    ExerciseHolder(ExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
