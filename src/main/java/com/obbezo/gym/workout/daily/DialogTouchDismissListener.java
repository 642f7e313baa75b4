/*
 * Closes its dialog when a touch is lifted (ACTION_UP), not when it is pressed, and returns true
 * for every event so the view takes the whole gesture.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

class DialogTouchDismissListener implements View.OnTouchListener {

    final MainActivity activity;
    final Dialog dialog;

    DialogTouchDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
