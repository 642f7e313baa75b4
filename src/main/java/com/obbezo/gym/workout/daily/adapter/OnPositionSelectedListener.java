/*
 * Callback that receives the list position of a chosen row.
 */
package com.obbezo.gym.workout.daily.adapter;

public interface OnPositionSelectedListener {
    void onPositionSelected(int pos);
}
