/*
 * Handles taps in the exercise list in one of two modes set by selectionMode: browsing opens
 * DetailsActivity for the tapped exercise, and selection toggles the row's checkbox instead.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AdapterView;

class ExerciseItemClickListener implements AdapterView.OnItemClickListener {

    final ListExcerciseActivity activity;

    ExerciseItemClickListener(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        if (!activity.selectionMode) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            intent.putExtra("detail", activity.exercises.get(i).getId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            // The interstitial ad is shown only when one has been set up; a null ad skips this
            // step without error.
            if (activity.interstitialAd != null)
                activity.interstitialAd.show();
        } else {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.btnChecked);
            // Rows without a checkbox view are left unchanged.
            if (checkBox != null) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }

}
