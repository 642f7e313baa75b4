/*
 * Builds and shows the create-workout dialog on click: a name field and a day picker limited to 1
 * to 31, starting at 3. The cancel and save buttons get their own listeners, each given this
 * dialog so it can close it, and the save listener also gets both input views to read.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.util.AppUtils;

class CreateWorkoutDialogListener implements View.OnClickListener {
    final MainActivity activity;

    CreateWorkoutDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to be called before setContentView at the end, or the window
        // rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimationAlpha);
        // Touches outside do not close the dialog, so it closes through its buttons or Back.
        dialog.setCanceledOnTouchOutside(false);

        // The parent is null here because setContentView below attaches the inflated view to the
        // dialog.
        final View view = activity.getLayoutInflater().inflate(R.layout.create_workout_popup_layout, null);
        final NumberPicker pickerDay = (NumberPicker) view.findViewById(R.id.day);
        final TextView valueText = (TextView) view.findViewById(R.id.name);

        AppUtils.setDividerColor(pickerDay, activity.getResources().getColor(R.color.colorAccent));
        pickerDay.setMinValue(1);
        pickerDay.setMaxValue(31);
        pickerDay.setValue(3);

        view.findViewById(R.id.btnCancel).setOnClickListener(
                new DialogCancelListener(this, dialog)
        );

        view.findViewById(R.id.btnSave).setOnClickListener(
                new DialogSaveListener(this, valueText, pickerDay, dialog)
        );

        dialog.setContentView(view);
        dialog.show();
    }
}
