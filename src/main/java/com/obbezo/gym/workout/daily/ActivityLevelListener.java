/*
 * Turns the checked activity-level radio button into a pair of multipliers, one for males and one
 * for females, and writes them into CaculateActivity's maleFactor and femaleFactor fields.
 */
package com.obbezo.gym.workout.daily;

import android.widget.RadioGroup;

class ActivityLevelListener implements RadioGroup.OnCheckedChangeListener {
    final CaculateActivity activity;

    ActivityLevelListener(CaculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.radio_no_activity) {
            activity.maleFactor = 1.0;
            activity.femaleFactor = 1.0;
        } else if(checkedId == R.id.radio_light_activity) {
            activity.maleFactor = 1.6;
            activity.femaleFactor = 1.5;
        } else if(checkedId == R.id.radio_moder_activity) {
            activity.maleFactor = 1.78;
            activity.femaleFactor = 1.64;
        } else {
            activity.maleFactor = 2.1;
            activity.femaleFactor = 1.9;
        }
    }
}
