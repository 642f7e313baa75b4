/*
 * Receives the weekdays still selected when the repeat-days dialog is confirmed.
 */
package com.obbezo.gym.workout.daily.widget;

import java.util.ArrayList;

public interface RepeatDaysCallback {
    void onDaysSelected(ArrayList days);
}
