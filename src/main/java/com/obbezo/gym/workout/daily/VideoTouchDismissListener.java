/*
 * Closes its dialog when a touch is lifted (ACTION_UP) and ignores the press and moves; it returns
 * true for every event so the view takes the whole gesture.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

class VideoTouchDismissListener implements View.OnTouchListener {
    final PlayViewActivity activity;
    final Dialog dialog;

    VideoTouchDismissListener(PlayViewActivity activity, Dialog dialog) {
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
