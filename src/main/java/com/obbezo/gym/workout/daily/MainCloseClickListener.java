/*
 * Click handler that finishes MainActivity and closes that screen; it does nothing else.
 */
package com.obbezo.gym.workout.daily;

import android.view.View;

class MainCloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
