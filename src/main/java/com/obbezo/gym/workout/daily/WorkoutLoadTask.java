package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;

import com.obbezo.gym.workout.daily.adapter.ExerciseAdapter;

import java.util.ArrayList;

/**
 * Reads the rows from dbHelper on a background thread, with the source chosen by tab id, and puts
 * them in activity.items on the UI thread, where the adapter reads them.
 */
class WorkoutLoadTask extends AsyncTask {

    final MainActivity activity;
    private int workoutType;
    private final ArrayList loaded = new ArrayList();

    public WorkoutLoadTask(MainActivity activity, int workoutType) {
        this.activity = activity;
        this.workoutType = workoutType;
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (workoutType == R.id.excercise) {
            activity.dbHelper.loadExerciseTypes(loaded);
        } else if (workoutType == R.id.workout) {
            activity.dbHelper.loadGuideCategories(loaded);
        } else {
            activity.dbHelper.loadWorkouts(loaded);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.items.clear();
        activity.items.addAll(loaded);
        // The first load creates and attaches the adapter; later loads reuse it without animation.
        if(activity.adapter == null) {
            activity.adapter = new ExerciseAdapter(activity, activity.items);
            activity.listView.setAdapter(activity.adapter);
            activity.listView.setFastScrollEnabled(true);
        } else {
            activity.adapter.animateNew = false;
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this at once.
            activity.runOnUiThread(new UpdateAdapterRunnable(this));
        }
        super.onPostExecute(result);
    }
}
