/*
 * Callback that receives the list position of a clicked delete button.
 */
package com.obbezo.gym.workout.daily.adapter;

public interface OnDeleteClickListener {
    void onDeleteClick(int position);
}
