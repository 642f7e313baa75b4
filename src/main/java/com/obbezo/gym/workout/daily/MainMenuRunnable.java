/*
 * Carries out one menu choice for MainActivity. The tab ids excercise, workout and custom refresh
 * the options menu and reload the list through loadTab, but only when that tab is not already
 * current. Calculator ids open CaculateActivity and the other ids open DietActivity, each with a
 * "type" extra from 1 to 4. Afterwards, any id that is not a tab also refreshes bannerView.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.view.View;

class MainMenuRunnable implements Runnable {
    final MainActivity activity;
    final int menuId;

    MainMenuRunnable(MainActivity activity, int menuId) {
        this.activity = activity;
        this.menuId = menuId;
    }

    @Override
    public void run() {
        // Picking the tab already shown matches no branch, so its list is not reloaded; the add
        // button is hidden on this tab and the next.
        if (menuId == R.id.excercise && activity.currentMenuId != R.id.excercise) {
            activity.invalidateOptionsMenu();
            activity.loadTab(menuId);
            activity.addButton.setVisibility(View.GONE);
        } else if(menuId == R.id.workout && activity.currentMenuId != R.id.workout) {
            activity.invalidateOptionsMenu();
            activity.loadTab(menuId);
            activity.addButton.setVisibility(View.GONE);
        } else if (menuId == R.id.custom && activity.currentMenuId != R.id.custom) {
            // editMode is reset to false each time the custom tab is entered from another tab, and
            // this is the only branch that makes addButton visible.
            activity.editMode = false;
            activity.invalidateOptionsMenu();
            activity.loadTab(menuId);
            activity.addButton.setVisibility(View.VISIBLE);
        } else if(menuId == R.id.caculate_bmi) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            // Each launch slides the new screen in from the left while this one keeps its place
            // (the stay animation).
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.caculate_fat) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.caculate_1mr) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.caculate_cal) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.bulking_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.cutting_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.supplement) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(menuId == R.id.tips) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }
        // Refresh runs only for ids that are not tabs, and only once bannerView exists.
        if (menuId != R.id.excercise
                && menuId != R.id.workout
                && menuId != R.id.custom
                && activity.bannerView != null) {
            // For example, caculate_fat refreshes the banner after starting CaculateActivity, and
            // an id that matches no branch at all still refreshes it.
            activity.bannerView.refresh();
        }
    }
}
