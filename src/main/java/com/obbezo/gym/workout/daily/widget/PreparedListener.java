/*
 * Schedules the end of a sound preview: when a player reports it is prepared, a ReleaseTask is
 * posted on a new Handler to run seven seconds later.
 */
package com.obbezo.gym.workout.daily.widget;

import android.media.MediaPlayer;
import android.os.Handler;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Gives the scheduled task a path to the dialog whose player it frees.
     */
    final SoundSelectListener selectListener;

    PreparedListener(SoundSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        final Handler handler = new Handler();

        // stop the preview after seven seconds
        handler.postDelayed(new ReleaseTask(this), 7000);
    }
}
