/*
 * Click handler that dismisses the dialog it was given and does nothing else with the
 * PlayViewActivity it stores.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.view.View;

class VideoDismissListener implements View.OnClickListener {
    final PlayViewActivity activity;
    final Dialog dialog;

    VideoDismissListener(PlayViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
