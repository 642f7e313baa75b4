/*
 * Reacts to the custom workout list's delete and add buttons. Delete removes an item from the
 * activity's shared list, refreshes the adapter without its new-item animation and marks the
 * workout as changed. Add records the day and shows a picker dialog of exercise types. The dialog
 * is built on the first call and reused after that; its grid and cancel listeners reach it back
 * through this object.
 */
package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.obbezo.gym.workout.daily.adapter.CustomListListener;
import com.obbezo.gym.workout.daily.adapter.SelectExerciseAdapter;
import com.obbezo.gym.workout.daily.model.ExerciseItem;

import java.util.ArrayList;

class ExercisePickerCallback implements CustomListListener {

    final ListCustomActivity activity;

    ExercisePickerCallback(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(ExerciseItem selectedItem) {
        activity.items.remove(selectedItem);
        activity.adapter.animateNew = false;
        activity.adapter.notifyDataSetChanged();
        activity.hasChanges = true;
    }

    @Override
    public void onAddClick(int day) {
        // Stored on every call, before the dialog is shown, so a reused dialog still sends the day
        // of the latest add click.
        activity.pickedDay = day;
        if (activity.popupDialog == null) {
            activity.popupDialog = new Dialog(activity);
            activity.popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View v =  activity.getLayoutInflater().inflate(R.layout.select_exercise_popup_layout, null);
            ArrayList<ExerciseItem> data = new ArrayList<>();
            // Exercise types are read only when the dialog is first built, so later calls show the
            // same list.
            activity.database.loadExerciseTypes(data);
            SelectExerciseAdapter selectExerciseAdapter = new SelectExerciseAdapter(activity, data);
            GridView gridView = (GridView) v.findViewById(R.id.gridView);
            gridView.setAdapter(selectExerciseAdapter);
            gridView.setOnItemClickListener(new ExerciseGridClickListener(this,data));
            activity.popupDialog.setCanceledOnTouchOutside(false);
            activity.popupDialog.setContentView(v);
            v.findViewById(R.id.btnCancel).setOnClickListener(new PickerCancelClickListener(this));
            activity.popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.popupDialog.getWindow()
                    .setWindowAnimations(R.style.dialogAnimationAlpha);
        }
        activity.popupDialog.show();
    }
}
