/*
 * Handles a tap in the picker grid. It opens ListExcerciseActivity in selection mode for the
 * tapped exercise type and for the day stored by onAddClick, expecting a result under request code
 * 11. It then closes the picker after a short delay.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

import java.util.ArrayList;

class ExerciseGridClickListener implements AdapterView.OnItemClickListener {

    final ExercisePickerCallback owner;
    /**
     * Raw list of ExerciseItem objects; it is the same list given to the grid's adapter, so
     * position i names the tapped cell.
     */
    final ArrayList exercises;

    ExerciseGridClickListener(ExercisePickerCallback owner, ArrayList exercises) {
        this.owner = owner;
        this.exercises = exercises;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(owner.activity, ListExcerciseActivity.class);
        intent.putExtra("type", ((ExerciseItem) exercises.get(i)).getId());
        intent.putExtra("selected", true);
        intent.putExtra("title", ((ExerciseItem) exercises.get(i)).getLabel());
        intent.putExtra("day", owner.activity.pickedDay);
        owner.activity.startActivityForResult(intent, 11);
        owner.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        Handler handler = new Handler();
        handler.postDelayed(new DismissPickerDialogTask(this), 300);
    }
}
