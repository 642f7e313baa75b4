/*
 * Lets a screen react after LanguageDialog has switched the locale.
 */
package com.obbezo.gym.workout.daily.widget;

public interface LanguageChangeCallback {
    void onLanguageChanged();
}
