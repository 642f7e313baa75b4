/*
 * Posted by SplashActivity after a delay, it starts MainActivity with the push-right transition;
 * the splash then finishes in onPause as the new screen covers it.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {

    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
