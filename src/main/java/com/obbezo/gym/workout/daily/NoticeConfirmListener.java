package com.obbezo.gym.workout.daily;

import android.content.DialogInterface;

/**
 * Positive button of the update notice: opens the app's store page and closes the dialog.
 */
class NoticeConfirmListener implements DialogInterface.OnClickListener {

    final UpdateNoticeRunnable owner;

    NoticeConfirmListener(UpdateNoticeRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.owner.activity.openRateApp();
        dialogInterface.dismiss();
    }
}
