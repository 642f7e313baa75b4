/*
 * A button listener that only dismisses the dialog it was given, so no sound is ever reported from
 * here.
 */
package com.obbezo.gym.workout.daily.widget;

import android.view.View;

/**
 * Closes the dialog without calling the callback. Dismiss also stops any preview.
 */
class SoundCancelClickListener implements View.OnClickListener {


    final SoundPickerDialog dialog;

    SoundCancelClickListener(SoundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
