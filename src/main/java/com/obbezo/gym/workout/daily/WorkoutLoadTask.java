package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;

import com.obbezo.gym.workout.daily.adapter.ExerciseAdapter;

/**
 * Fills activity.items from dbHelper on a background thread, with the source chosen by tab id.
 */
class WorkoutLoadTask extends AsyncTask {

    final MainActivity activity;
    private int workoutType;

    public WorkoutLoadTask(MainActivity activity, int workoutType) {
        this.activity = activity;
        this.workoutType = workoutType;
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (workoutType == R.id.excercise) {
            activity.dbHelper.loadExerciseTypes(activity.items);
        } else if (workoutType == R.id.workout) {
            activity.dbHelper.loadGuideCategories(activity.items);
        } else {
            activity.dbHelper.loadWorkouts(activity.items);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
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
