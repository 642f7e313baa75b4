/*
 * Loads one guide day's workout entries off the UI thread into activity.items, then shows them in
 * ListWorkOutActivity's list through a fresh WorkoutListAdapter.
 */
package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;
import android.view.View;

import com.obbezo.gym.workout.daily.adapter.WorkoutListAdapter;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;

class LoadWorkoutListTask extends AsyncTask<Object, Void, Object> {

    final ListWorkOutActivity activity;

    LoadWorkoutListTask(ListWorkOutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // The list stays hidden behind the progress view until onPostExecute swaps them back.
        activity.progressView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object o) {
        activity.adapter = new WorkoutListAdapter(activity,activity.items);
        activity.adapter.initImageOptions();
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(o);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        // A new database helper is made for each run; guideId and guideDay are used as they stand,
        // with no -1 check.
        WorkoutDatabase database = new WorkoutDatabase(activity);
        activity.items = database.getGuideExercisesByDay(activity.guideId,
                activity.guideDay);
        return null;
    }
}
