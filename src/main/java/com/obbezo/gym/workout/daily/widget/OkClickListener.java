/*
 * Confirms the repeat-days dialog by removing unselected weekdays from the dialog's own list,
 * passing the rest to the callback and then closing.
 */
package com.obbezo.gym.workout.daily.widget;

import android.view.View;

import com.obbezo.gym.workout.daily.model.Weekday;

class OkClickListener implements View.OnClickListener {
    final RepeatDaysDialog dialog;

    OkClickListener(RepeatDaysDialog repeatDaysDialog) {
        dialog = repeatDaysDialog;
    }

    @Override
    public void onClick(View view) {
        // Without a callback the list is left untouched and the dialog just closes.
        if (dialog.callback != null) {
            // Iterating backwards keeps the remaining indexes valid; removing index 5 does not
            // shift indexes 0 to 4.
            for (int index = dialog.weekDays.size() - 1; index >= 0; index--) {
                if (!((Weekday) dialog.weekDays.get(index)).selected) {
                    dialog.weekDays.remove(index);
                }
            }

            dialog.callback.onDaysSelected(dialog.weekDays);
        }

        dialog.dismiss();
    }
}
