/*
 * Closes the picker dialog on the cancel button; the dialog object is kept, so the next add click
 * shows it again.
 */
package com.obbezo.gym.workout.daily;

import android.view.View;

class PickerCancelClickListener implements View.OnClickListener {

    final ExercisePickerCallback owner;

    PickerCancelClickListener(ExercisePickerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.popupDialog.dismiss();
    }
}
