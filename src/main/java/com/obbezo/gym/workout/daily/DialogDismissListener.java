/*
 * Click handler that dismisses the dialog it was given and does nothing else with the MainActivity
 * it stores.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final MainActivity activity;
    final Dialog dialog;

    DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
