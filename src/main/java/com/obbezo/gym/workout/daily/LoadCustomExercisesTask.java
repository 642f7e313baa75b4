/*
 * Loads a custom workout's exercises for one day off the UI thread, showing a progress view until
 * done. The result travels through activity.items rather than the task's return value, and
 * onPostExecute then builds and wires the list adapter.
 */
package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;
import android.view.View;

import com.obbezo.gym.workout.daily.adapter.CustomListAdapter;

class LoadCustomExercisesTask extends AsyncTask<Object, Void, Object> {

    final ListCustomActivity activity;

    LoadCustomExercisesTask(ListCustomActivity activity) {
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
        // Runs after doInBackground, so items already holds the loaded list; a new adapter
        // replaces any earlier one.
        activity.adapter = new CustomListAdapter(activity,activity.items);
        activity.adapter.setListener(activity.listener);
        activity.adapter.initImageOptions();
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(o);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        activity.items = activity.database.getWorkoutExercises(activity.workoutId, activity.day);
        return null;
    }
}
