package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

import java.util.ArrayList;

class ExerciseGridClickListener implements AdapterView.OnItemClickListener {

    final ExercisePickerCallback owner;
    final ArrayList exercises;

    ExerciseGridClickListener(ExercisePickerCallback owner, ArrayList itemz) {
        this.owner = owner;
        this.exercises = itemz;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent z = new Intent(owner.activity, ListExcerciseActivity.class);
        z.putExtra("type", ((ExerciseItem) exercises.get(i)).getId());
        z.putExtra("selected", true);
        z.putExtra("title", ((ExerciseItem) exercises.get(i)).getLabel());
        z.putExtra("day", owner.activity.pickedDay);
        // Request code 11 tags this launch's result when it returns to the activity.
        owner.activity.startActivityForResult(z, 11);
        owner.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        Handler handler = new Handler();
        // The Handler binds to the click's UI thread, and the dialog stays visible for 300 ms
        // while the list activity slides in.
        handler.postDelayed(new DismissPickerDialogTask(this), 300);
    }
}
