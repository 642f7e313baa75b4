/*
 * Handles the update notice's negative button by closing the dialog and doing nothing else.
 */
package com.obbezo.gym.workout.daily;

import android.content.DialogInterface;

class NoticeCancelListener implements DialogInterface.OnClickListener {

    final UpdateNoticeRunnable owner;

    NoticeCancelListener(UpdateNoticeRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
