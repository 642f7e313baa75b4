/*
 * Routes taps on the main list by the menu section currently shown, and uses the tapped position
 * to pick from activity.items.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Exercise rows open the exercise list for that type, expecting a result under request
        // code 1.
        if (activity.currentMenuId == R.id.excercise) {
            Intent intent = new Intent(activity, ListExcerciseActivity.class);
            intent.putExtra("type", activity.items.get(i).getId());
            intent.putExtra("title", activity.items.get(i).getLabel());
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (activity.currentMenuId == R.id.workout) {
            // Workout rows are handled by the activity itself.
            activity.openWorkout(i);
        } else {
            // Any other menu id falls through here and opens the custom workout editor without
            // waiting for a result.
            Intent intent = new Intent(activity, ListCustomActivity.class);
            // For custom rows: the workout's id and its number of days.
            intent.putExtra("workout", activity.items.get(i).getId());
            intent.putExtra("day", activity.items.get(i).getDayCount());
            intent.putExtra("title", activity.items.get(i).getLabel());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }
    }
}
