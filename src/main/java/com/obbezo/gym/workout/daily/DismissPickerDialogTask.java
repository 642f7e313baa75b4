/*
 * Closes the shared picker dialog; ExerciseGridClickListener posts it 300 ms after a grid pick
 * starts the exercise list.
 */
package com.obbezo.gym.workout.daily;

class DismissPickerDialogTask implements Runnable {

    final ExerciseGridClickListener parent;

    DismissPickerDialogTask(ExerciseGridClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.activity.popupDialog.dismiss();
    }
}
