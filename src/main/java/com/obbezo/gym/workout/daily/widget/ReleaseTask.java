/*
 * When run, frees the sound picker's preview player through the listener chain and sets the field
 * to null, so later release attempts skip it.
 */
package com.obbezo.gym.workout.daily.widget;

class ReleaseTask implements Runnable {

    final PreparedListener prepared;

    ReleaseTask(PreparedListener prepared) {
        this.prepared = prepared;
    }

    @Override
    public void run() {
        try {
            if (prepared.selectListener.dialog.player != null) {
                prepared.selectListener.dialog.player.release();
            }
            prepared.selectListener.dialog.player = null;
        } catch (Exception e) {

        }
    }

}
