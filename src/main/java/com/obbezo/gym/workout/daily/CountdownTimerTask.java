/*
 * On each timer tick, passes the countdown update to the UI thread through runOnUiThread, because
 * views may only be changed there.
 */
package com.obbezo.gym.workout.daily;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final PlayViewActivity activity;
    final long duration;

    CountdownTimerTask(PlayViewActivity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountdownUpdateRunnable(this));
    }
}
