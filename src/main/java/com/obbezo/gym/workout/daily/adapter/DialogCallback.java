/*
 * Receives the sound chosen in the picker that a ShowDialogClickListener opened, writes its title
 * and URI onto that listener's alarm, saves the alarm through the adapter's database helper, then
 * redraws the list.
 */
package com.obbezo.gym.workout.daily.adapter;

import com.obbezo.gym.workout.daily.model.Ringtone;
import com.obbezo.gym.workout.daily.widget.SoundPickCallback;

class DialogCallback implements SoundPickCallback{

    final ShowDialogClickListener parent;

    DialogCallback(ShowDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSoundPicked(Ringtone sound) {

        // updateReminder stores the title and the URI as sound and sound_uri.
        parent.item.setSoundTitle(sound.title);
        parent.item.setSoundUri(sound.uri);
        parent.adapter.dbHelper.updateReminder(parent.item);
        parent.adapter.notifyDataSetChanged();

    }
}
