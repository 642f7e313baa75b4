/*
 * Loads the saved reminders from the database on a background thread, then schedules each enabled
 * one on the main thread through AppUtils.scheduleAlarm. doInBackground fills the alarms field and
 * onPostExecute reads it, so both rely on AsyncTask calling them in that order.
 */
package com.obbezo.gym.workout.daily.receiver;

import android.content.Context;
import android.os.AsyncTask;

import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

class RescheduleTask extends AsyncTask {
    private ArrayList alarms;
    final BootReceiver receiver;
    private Context context;

    public RescheduleTask(BootReceiver receiver, Context context) {
        super();
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        WorkoutDatabase database = new WorkoutDatabase(context);
        alarms = database.loadReminders();
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // A null result from loadReminders schedules nothing.
        if (alarms != null) {
            Iterator<Alarm> iterator = alarms.iterator();

            while (iterator.hasNext()) {
                Alarm alarm = iterator.next();

                // The enabled flag is an int, and only the value 1 schedules an alarm.
                if (alarm.getEnabled() == 1) {
                    AppUtils.scheduleAlarm(context, alarm);
                }
            }
        }

        super.onPostExecute(result);
    }
}
