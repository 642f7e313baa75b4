/*
 * Handles a new radio choice in SoundPickerDialog. It stores the checked id as the selected index,
 * stops the ringtone last played through RingtoneManager, frees the old preview player and starts
 * a new one on the ring stream for the chosen sound. A PreparedListener attached after prepare is
 * meant to schedule the release.
 */
package com.obbezo.gym.workout.daily.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RadioGroup;

import com.obbezo.gym.workout.daily.model.Ringtone;

class SoundSelectListener implements RadioGroup.OnCheckedChangeListener {

    final SoundPickerDialog dialog;

    SoundSelectListener(SoundPickerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.selectedIndex = checkedId;

        RingtoneManager manager = new RingtoneManager(dialog.getContext());
        manager.stopPreviousRingtone();

        // checkedId works as an index because buildContent gives each button its position as id,
        // for example id 2 for the third sound.
        Ringtone r = (Ringtone) dialog.sounds.get(dialog.selectedIndex);

        // The previous preview player is released before a new one is made. Errors here are
        // ignored.
        try {
            if (dialog.player != null)
                dialog.player.release();
            dialog.player = null;
        } catch (Exception e) {}

        try {
            dialog.player = new MediaPlayer();
            dialog.player.setDataSource(dialog.getContext(), Uri.parse(r.uri));
            dialog.player.setAudioStreamType(AudioManager.STREAM_RING);
            dialog.player.setLooping(false);
            // prepare() returns only once the player is ready, so start() can follow directly; a
            // failure in any of these steps is only printed.
            dialog.player.prepare();

            dialog.player.setOnPreparedListener(new PreparedListener(this));

            dialog.player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
