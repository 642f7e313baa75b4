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

        // The title is kept as the label and the URI as the name, which updateReminder stores as
        // sound and sound_uri.
        parent.item.setLabel(sound.title);
        parent.item.setName(sound.uri);
        parent.adapter.dbHelper.updateReminder(parent.item);
        parent.adapter.notifyDataSetChanged();

    }
}
