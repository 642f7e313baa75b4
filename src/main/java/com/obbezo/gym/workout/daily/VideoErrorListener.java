/*
 * On a playback error, tries to delete the file at PlayViewActivity.videoPath and ignores any
 * exception the delete throws.
 */
package com.obbezo.gym.workout.daily;

import android.media.MediaPlayer;

import java.io.File;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final PlayViewActivity activity;

    VideoErrorListener(PlayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            File file = new File(activity.videoPath);
            file.delete();
        } catch (Exception e) {
        }
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
