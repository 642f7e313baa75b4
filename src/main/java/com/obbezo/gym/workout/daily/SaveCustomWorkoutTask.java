/*
 * Replaces a custom workout's stored exercises with the current in-memory list, behind a progress
 * dialog that can't be cancelled. Afterward it clears hasChanges, which onDeleteClick sets.
 */
package com.obbezo.gym.workout.daily;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

class SaveCustomWorkoutTask extends AsyncTask<Object, Void, Object> {

    private ProgressDialog progressDialog;
    final ListCustomActivity activity;

    SaveCustomWorkoutTask(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null,
                activity.getResources().getString(R.string.waiting), true, false);
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object o) {
        progressDialog.dismiss();
        activity.hasChanges = false;
        super.onPostExecute(o);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // All stored rows for the workout are deleted first, then each kept item is inserted in
        // list order, so the saved rows follow activity.items.
        activity.database.deleteWorkoutExercises(activity.workoutId);
        for (ExerciseItem item : activity.items) {
            // Items of view type 1 are left out of the saved set.
            if (item.viewType != 1)
                activity.database.insertCustomExercise(item, activity.workoutId);
        }
        return null;
    }
}
