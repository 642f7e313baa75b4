/*
 * Loads exercises off the UI thread and shows them in ListExcerciseActivity's list, passing the
 * data through activity.exercises. While loading, the progress view takes the list's place.
 */
package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;
import android.view.View;

import com.obbezo.gym.workout.daily.adapter.ExerciseAdapter;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;

class LoadExerciseListTask extends AsyncTask<Object, Void, Object> {

    final ListExcerciseActivity activity;

    LoadExerciseListTask(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object o) {
        activity.adapter = new ExerciseAdapter(activity,activity.exercises);
        // Selectable rows follow selectionMode, which ExerciseItemClickListener also reads to
        // toggle checkboxes instead of opening details.
        activity.adapter.setSelectable(activity.selectionMode);
        activity.adapter.initImageOptions();
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(o);
    }

    @Override
    protected Object doInBackground(Object... objects) {

        WorkoutDatabase database = new WorkoutDatabase(activity);
        // Guide exercises are used only when both guideId and guideDay are set; for example,
        // guideId 3 with guideDay -1 falls back to loading by exerciseType.
        if (activity.guideId != -1 && activity.guideDay != -1) {
            activity.exercises = database.getGuideExerciseIds(activity.guideId, activity.guideDay);
        } else {
            activity.exercises = database.getExercisesByType(activity.exerciseType);
        }
        return null;
    }
}
