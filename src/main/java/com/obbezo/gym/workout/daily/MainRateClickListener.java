/*
 * Click handler that passes the rate action to MainActivity.openRateApp.
 */
package com.obbezo.gym.workout.daily;

import android.view.View;

class MainRateClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRateApp();
    }
}
