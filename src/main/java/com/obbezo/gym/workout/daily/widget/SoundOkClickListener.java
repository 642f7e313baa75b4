/*
 * A button listener for confirming a sound. It reads the dialog's listener, sound list and
 * selectedIndex directly as package-private fields, so selectedIndex must lie within sounds or get
 * throws.
 */
package com.obbezo.gym.workout.daily.widget;

import android.view.View;

import com.obbezo.gym.workout.daily.model.Ringtone;

class SoundOkClickListener implements View.OnClickListener {

    final SoundPickerDialog dialog;

    SoundOkClickListener(SoundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reports the ringtone at selectedIndex, which is the first one if the selection never
        // changed. The dialog closes even without a listener.
        if (dialog.listener != null)
            dialog.listener.onSoundPicked((Ringtone) dialog.sounds.get(dialog.selectedIndex));
        dialog.dismiss();
    }
}
