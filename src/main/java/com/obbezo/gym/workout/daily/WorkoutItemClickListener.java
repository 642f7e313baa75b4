package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row taps in the custom workout list.
 */
class WorkoutItemClickListener implements AdapterView.OnItemClickListener {

    final ListCustomActivity activity;

    WorkoutItemClickListener(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only rows whose view type is 0 react to taps; any other value makes the click a
        // no-op.
        if (activity.items.get(i).viewType == 0) {
            Intent intent = new Intent(activity,DetailsActivity.class);
            intent.putExtra("detail", activity.items.get(i).getId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            activity.interstitialAd.show();
        }

    }
}
