/*
 * Returns true for every touch event, so the event counts as handled and the view's own touch
 * handling does not run.
 */
package com.obbezo.gym.workout.daily;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    ConsumeTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
