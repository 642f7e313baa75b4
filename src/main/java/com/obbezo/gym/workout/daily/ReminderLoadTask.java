/*
 * Loads reminders for ReminderActivity in three steps. onPreExecute shows the progress bar and
 * hides the list. doInBackground reads the reminders into the static reminders field.
 * onPostExecute, back on the UI thread, builds the adapter, attaches the delete callback, and
 * replaces the progress bar with the list or the empty view.
 */
package com.obbezo.gym.workout.daily;

import android.os.AsyncTask;
import android.view.View;

import com.obbezo.gym.workout.daily.adapter.ReminderAdapter;

class ReminderLoadTask extends AsyncTask {

    final ReminderActivity activity;

    ReminderLoadTask(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Only the database read happens off the UI thread; no views are changed here.
        ReminderActivity.reminders = activity.reminderStore.loadReminders();
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        activity.reminderAdapter = new ReminderAdapter(activity, ReminderActivity.reminders);
        activity.reminderAdapter.setListener(new ReminderDeleteCallback(this));
        activity.reminderList.setAdapter(activity.reminderAdapter);
        activity.updateEmptyView();
        activity.progressBar.setVisibility(View.GONE);
        super.onPostExecute(o);
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.reminderList.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
