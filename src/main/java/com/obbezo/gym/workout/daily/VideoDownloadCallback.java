package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.widget.Toast;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.util.DownloadCallback;

/**
 * Receives the download outcome for one video and either opens the player or shows a failure
 * toast.
 */
class VideoDownloadCallback implements DownloadCallback {

    final DetailsActivity activity;
    final String videoPath;

    VideoDownloadCallback(DetailsActivity activity, String inpf) {
        this.activity = activity;
        videoPath = inpf;
    }

    @Override
    public void onResult(boolean result) {
        if(result) {
            Intent p = new Intent(activity, PlayViewActivity.class);
            // The player gets the local path that AppUtils derives from videoPath, not videoPath
            // itself.
            p.putExtra("path", AppUtils.getLocalFilePath(videoPath));
            activity.startActivity(p);
            activity.overridePendingTransition(R.anim.zoom_in, R.anim.stay);
        } else {
            Toast.makeText(activity, R.string.download_fails, Toast.LENGTH_SHORT).show();
        }
    }
}
