/*
 * On a language change, refreshes MainActivity's navigation titles and then reloads the current
 * tab through loadTab, so both are rebuilt after the change.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.widget.LanguageChangeCallback;

class MainRefreshCallback implements LanguageChangeCallback {

    final MainActivity activity;

    MainRefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageChanged() {
        activity.updateNavigationTitles();
        activity.loadTab(activity.currentMenuId);
    }
}
