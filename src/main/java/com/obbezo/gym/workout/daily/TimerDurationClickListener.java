/*
 * Handles the duration buttons of the timer dialog. It turns the clicked button into a length in
 * milliseconds, closes the dialog, and starts PlayViewActivity's timer 300 ms later through
 * StartTimerRunnable.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

class TimerDurationClickListener implements View.OnClickListener {
    final PlayViewActivity activity;
    final Dialog dialog;

    TimerDurationClickListener(PlayViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case leaves duration at 0, and the timer is still started with
        // that value.
        long duration = 0;
        switch (v.getId()) {
            case R.id.btn_30s:
                // Seconds times 1000; for example, btn_90s gives 90 * 1000 = 90000 ms.
                duration = 30 * 1000;
                break;
            case R.id.btn_45s:
                duration = 45 * 1000;
                break;
            case R.id.btn_60s:
                duration = 60 * 1000;
                break;
            case R.id.btn_90s:
                duration = 90 * 1000;
                break;
            case R.id.btn_120s:
                duration = 120 * 1000;
                break;
            case R.id.btn_180s:
                duration = 180 * 1000;
                break;
        }
        dialog.dismiss();
        // new Handler() binds to the looper of the thread running onClick, so the timer starts on
        // that same thread after the dismissal.
        new Handler().postDelayed(new StartTimerRunnable(this, duration), 300);
    }
}
