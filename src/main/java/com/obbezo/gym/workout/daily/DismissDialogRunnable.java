/*
 * Delayed step posted by DialogSaveListener; when it runs, it dismisses that listener's dialog.
 */
package com.obbezo.gym.workout.daily;

class DismissDialogRunnable implements Runnable {

    final DialogSaveListener parent;

    DismissDialogRunnable(DialogSaveListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
    }
}
