/*
 * When a sound is picked, shows its title in soundText and keeps its uri in soundUri, so the
 * visible label and the stored value change together.
 */
package com.obbezo.gym.workout.daily;

import com.obbezo.gym.workout.daily.model.Ringtone;
import com.obbezo.gym.workout.daily.widget.SoundPickCallback;

class AddReminderSelectCallback implements SoundPickCallback {


    final AddReminderActivity activity;

    AddReminderSelectCallback(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoundPicked(Ringtone ringtone) {
        activity.soundText.setText(ringtone.title);
        activity.soundUri = ringtone.uri;
    }
}
