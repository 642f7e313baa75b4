package com.obbezo.gym.workout.daily.widget;

import android.view.View;

/**
 * Closes the dialog without calling the callback. Dismiss also stops any preview.
 */
class CancelClickListener2 implements View.OnClickListener {


    final SoundPickerDialog dialog;

    CancelClickListener2(SoundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
