/*
 * Runs one countdown tick on the UI thread: it shows the remaining time, then either cancels the
 * activity's timer or adds one second to elapsedMillis.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.util.AppUtils;

class CountdownUpdateRunnable implements Runnable {
    final CountdownTimerTask task;

    CountdownUpdateRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.timerText.setText(
                AppUtils.formatDuration(task.duration - task.activity.elapsedMillis)
        );
        // With duration 30000, the ticks show 30000 down to 0 ms, and the tick that shows 0
        // cancels the timer.
        if (task.activity.elapsedMillis == task.duration) {
            if (task.activity.timer != null) {
                task.activity.timer.cancel();
            }
        } else {
            task.activity.elapsedMillis += 1000;
        }
    }
}
