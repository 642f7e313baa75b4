/*
 * Handles the save button of the create-workout dialog. When the name is not blank, it inserts a
 * workout through MainActivity's dbHelper, opens ListCustomActivity in edit mode for the new row,
 * and closes the dialog shortly after. A blank name only shows a toast and leaves the dialog open.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

class DialogSaveListener implements View.OnClickListener {

    final CreateWorkoutDialogListener parent;
    final NumberPicker picker;
    final TextView valueView;
    final Dialog dialog;

    DialogSaveListener(CreateWorkoutDialogListener parent, TextView valueText, NumberPicker pickerDay, Dialog dialog) {
        this.parent = parent;
        this.valueView = valueText;
        this.picker = pickerDay;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name needs at least one non-whitespace character; "   " trims to length 0 and takes
        // the toast branch.
        if (valueView.getText().toString() != null && valueView.getText().toString().trim().length() > 0) {
            InputMethodManager imm = (InputMethodManager) parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard raised by the name field before the next screen starts.
            imm.hideSoftInputFromWindow(valueView.getWindowToken(), 0);

            int day = picker.getValue();
            // The id returned by the insert goes into the "workout" extra, so the opened screen
            // refers to this new row.
            int id = parent.activity.dbHelper.insertWorkout(valueView.getText().toString(), day);
            Intent intent = new Intent(parent.activity, ListCustomActivity.class);
            intent.putExtra("workout", id);
            intent.putExtra("day", day);
            intent.putExtra("edit", true);
            intent.putExtra("title", valueView.getText().toString());
            parent.activity.startActivityForResult(intent, 2);
            parent.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
            // The dismissal waits 400 ms on a Handler bound to this thread and runs after the next
            // screen has already been started.
            new Handler().postDelayed(new DismissDialogRunnable(this), 400);
        } else {
            Toast.makeText(parent.activity, R.string.invalid_name, Toast.LENGTH_SHORT).show();
        }
    }
}
