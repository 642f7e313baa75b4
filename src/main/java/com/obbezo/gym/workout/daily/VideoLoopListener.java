/*
 * Once the media player is prepared, turns looping on so the video repeats until playback stops.
 */
package com.obbezo.gym.workout.daily;

import android.media.MediaPlayer;

class VideoLoopListener implements MediaPlayer.OnPreparedListener {
    final PlayViewActivity activity;

    VideoLoopListener(PlayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
