/*
 * Delayed step posted by TimerDurationClickListener that starts PlayViewActivity's timer with the
 * chosen duration in milliseconds.
 */
package com.obbezo.gym.workout.daily;

class StartTimerRunnable implements Runnable {
    final TimerDurationClickListener parent;
    final long duration;

    StartTimerRunnable(TimerDurationClickListener parent, long duration) {
        this.parent = parent;
        this.duration = duration;
    }

    @Override
    public void run() {
        parent.activity.startTimer(duration);
    }
}
