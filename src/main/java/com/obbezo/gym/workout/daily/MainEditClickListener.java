package com.obbezo.gym.workout.daily;

import android.view.View;

/**
 * Click handler whose only action is calling openRateApp.
 */
class MainEditClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainEditClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRateApp();
    }
}
