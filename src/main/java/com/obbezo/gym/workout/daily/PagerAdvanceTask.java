/*
 * Moves the details slideshow one image forward on the UI thread, wrapping to the first image
 * after the last.
 */
package com.obbezo.gym.workout.daily;

class PagerAdvanceTask implements Runnable {

    final SlideshowTimerTask timerTask;

    PagerAdvanceTask(SlideshowTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        try {
            timerTask.activity.currentPage = timerTask.activity.viewPager.getCurrentItem() + 1;
            // With 3 images, current page 2 gives 3, which wraps to 0; any exception leaves the
            // page as it is.
            if (timerTask.activity.currentPage >= timerTask.activity.exercise.getImages().size())
                timerTask.activity.currentPage = 0;
            if (timerTask.activity.viewPager != null) {
                timerTask.activity.viewPager.setCurrentItem(timerTask.activity.currentPage, false);
            }
        } catch (Exception e) {}
    }
}
