/*
 * Click handler tied to one dialog and one WorkoutLog. It closes the dialog, then opens
 * ListExcerciseActivity with the log's category id, type id and name, sliding it in from the left.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obbezo.gym.workout.daily.model.WorkoutLog;

class OpenExerciseListListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;
    final WorkoutLog category;

    OpenExerciseListListener(MainActivity activity, Dialog dialog, WorkoutLog category) {
        this.activity = activity;
        this.dialog = dialog;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, ListExcerciseActivity.class);
        // The keys cate_id, guide_id and title must match the names that ListExcerciseActivity
        // reads the extras by.
        intent.putExtra("cate_id", category.getCategoryId());
        intent.putExtra("guide_id", category.getTypeId());
        intent.putExtra("title", category.getName());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
    }
}
