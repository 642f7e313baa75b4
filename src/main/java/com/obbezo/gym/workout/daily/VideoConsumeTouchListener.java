/*
 * Returns true for every touch, so the view it is set on absorbs all touch events and its own
 * touch handling does not run.
 */
package com.obbezo.gym.workout.daily;

import android.view.MotionEvent;
import android.view.View;

class VideoConsumeTouchListener implements View.OnTouchListener {
    final PlayViewActivity activity;

    VideoConsumeTouchListener(PlayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
