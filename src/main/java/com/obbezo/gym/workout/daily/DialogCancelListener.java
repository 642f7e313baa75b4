/*
 * Handles the cancel button of the create-workout dialog: it dismisses the dialog without reading
 * the inputs, so nothing is inserted.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final CreateWorkoutDialogListener parent;
    final Dialog dialog;

    DialogCancelListener(CreateWorkoutDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
