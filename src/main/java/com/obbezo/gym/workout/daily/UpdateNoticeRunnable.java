/*
 * Shows an update notice on the UI thread when the fetched version differs from the built-in one.
 */
package com.obbezo.gym.workout.daily;

import android.support.v7.app.AlertDialog;

class UpdateNoticeRunnable implements Runnable {

    final FetchLatestVersionTask owner;
    final String latestVersion;

    UpdateNoticeRunnable(FetchLatestVersionTask owner, String latest) {
        this.owner = owner;
        this.latestVersion = latest;
    }

    @Override
    public void run() {
        try {
            // A failed fetch keeps the built-in string, so no dialog appears. The test is plain
            // string inequality, so any other text counts. Errors while building or showing the
            // dialog are swallowed.
            if (!latestVersion.equals("1.0.2")) {
                new AlertDialog.Builder(owner.activity)
                        .setTitle(owner.activity.getResources().getString(R.string.notice))
                        .setMessage(String.format(owner.activity.getResources().getString(R.string.notice_content), latestVersion, owner.activity.getResources().getString(R.string.app_name)))
                        .setPositiveButton(android.R.string.yes, new NoticeConfirmListener(this))
                        .setNegativeButton(android.R.string.no, new NoticeCancelListener(this))
                        .show();
            }
        } catch (Exception ignored) {
        }
    }
}
