/*
 * Posted by WorkoutLoadTask after a reload: attaches MainActivity's workoutListener to the
 * existing adapter again and tells the adapter its data changed.
 */
package com.obbezo.gym.workout.daily;

class UpdateAdapterRunnable implements Runnable {

    final WorkoutLoadTask task;

    UpdateAdapterRunnable(WorkoutLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.adapter.setClickListener(task.activity.workoutListener);
        task.activity.adapter.notifyDataSetChanged();
    }
}
