package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

/**
 * Opens the plan of a guide category, day by day, from its dialog.
 */
class OpenWorkoutPlanListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;
    final ExerciseItem category;
    final int days;

    OpenWorkoutPlanListener(MainActivity activity, Dialog dialog, ExerciseItem category, int days) {
        this.activity = activity;
        this.dialog = dialog;
        this.category = category;
        this.days = days;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, ListWorkOutActivity.class);
        intent.putExtra("cate_id", category.getId());
        intent.putExtra("days", days);
        intent.putExtra("title", category.getLabel());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
    }
}
