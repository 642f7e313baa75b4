package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.view.View;

/**
 * Handles a navigation choice by menu id: tab ids reload the list in place, the other ids open a
 * separate screen.
 */
class MainMenuRunnable implements Runnable {
    final MainActivity activity;
    final int position;

    MainMenuRunnable(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Tab branches run only when that tab is not already current, so reselecting a tab does
        // nothing.
        if (position == R.id.excercise && activity.currentMenuId != R.id.excercise) {
            activity.invalidateOptionsMenu();
            activity.loadTab(position);
            activity.addButton.setVisibility(View.GONE);
        } else if(position == R.id.workout && activity.currentMenuId != R.id.workout) {
            activity.invalidateOptionsMenu();
            activity.loadTab(position);
            activity.addButton.setVisibility(View.GONE);
        } else if (position == R.id.custom && activity.currentMenuId != R.id.custom) {
            // Only the custom tab leaves edit mode and shows the add button; the other two tabs
            // hide it.
            activity.editMode = false;
            activity.invalidateOptionsMenu();
            activity.loadTab(position);
            activity.addButton.setVisibility(View.VISIBLE);
        } else if(position == R.id.caculate_bmi) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.caculate_fat) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.caculate_1mr) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.caculate_cal) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.bulking_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.cutting_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.supplement) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(position == R.id.tips) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }
        // Refresh runs only for ids that are not tabs, and only once dataStore exists.
        if (position != R.id.excercise
                && position != R.id.workout
                && position != R.id.custom
                && activity.dataStore != null) {
            activity.dataStore.refresh();
        }
    }
}
