/*
 * Lets a caller receive the Ringtone chosen in SoundPickerDialog.
 */
package com.obbezo.gym.workout.daily.widget;

import com.obbezo.gym.workout.daily.model.Ringtone;

public interface SoundPickCallback {
    void onSoundPicked(Ringtone ringtone);
}
