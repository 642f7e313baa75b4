/*
 * Timer tick for the details slideshow: when slideshowRunning is set, it posts a page advance to
 * the UI thread; otherwise the tick does nothing.
 */
package com.obbezo.gym.workout.daily;

import java.util.TimerTask;

class SlideshowTimerTask extends TimerTask {

    final DetailsActivity activity;

    SlideshowTimerTask(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.slideshowRunning) {
            activity.runOnUiThread(new PagerAdvanceTask(this));
        }
    }
}
