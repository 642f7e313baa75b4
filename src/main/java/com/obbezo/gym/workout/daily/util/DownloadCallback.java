/*
 * A single-method callback that DownloadTask's onPostExecute calls with the outcome.
 */
package com.obbezo.gym.workout.daily.util;

/**
 * Told on the UI thread whether a DownloadTask saved its file.
 */
public interface DownloadCallback {
    void onResult(boolean result);
}
