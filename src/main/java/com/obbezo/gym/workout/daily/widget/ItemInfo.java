/*
 * Groups a list row's view, its adapter position and its row id.
 */
package com.obbezo.gym.workout.daily.widget;

import android.view.View;

class ItemInfo {
    public View view;
    public int position;
    public long id;
}
