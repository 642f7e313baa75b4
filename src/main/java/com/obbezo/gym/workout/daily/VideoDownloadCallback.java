/*
 * Receives the outcome of a video download for DetailsActivity. On success it opens
 * PlayViewActivity on the downloaded file with a zoom-in transition; on failure it shows a short
 * toast.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.widget.Toast;

import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.util.DownloadCallback;

class VideoDownloadCallback implements DownloadCallback {

    final DetailsActivity activity;
    /**
     * Name given at construction; only the success branch reads it, to build the player's path.
     */
    final String fileName;

    VideoDownloadCallback(DetailsActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onResult(boolean result) {
        if(result) {
            Intent intent = new Intent(activity, PlayViewActivity.class);
            // The player gets the local path that AppUtils derives from fileName, not fileName
            // itself.
            intent.putExtra("path", AppUtils.getLocalFilePath(fileName));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.zoom_in, R.anim.stay);
        } else {
            Toast.makeText(activity, R.string.download_fails, Toast.LENGTH_SHORT).show();
        }
    }
}
