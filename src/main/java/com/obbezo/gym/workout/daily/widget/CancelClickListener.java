/*
 * Closes the repeat-days dialog without reporting a choice, because only OkClickListener calls the
 * callback.
 */
package com.obbezo.gym.workout.daily.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RepeatDaysDialog dialog;

    CancelClickListener(RepeatDaysDialog repeatDaysDialog) {
        dialog = repeatDaysDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
