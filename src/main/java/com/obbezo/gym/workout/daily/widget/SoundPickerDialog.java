/*
 * Builds a dialog with no title that lists the device ringtones from AppUtils as radio buttons,
 * one per sound. Checking a button reaches SoundSelectListener, which records the index in
 * selectedIndex and plays a preview through the shared player field. ReleaseTask and dismiss both
 * release that player and set it to null, so each path checks for null first. The Cancel and OK
 * buttons get their own listeners, which also hold this dialog.
 */
package com.obbezo.gym.workout.daily.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.Ringtone;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.ArrayList;

public class SoundPickerDialog extends Dialog {

    SoundPickCallback listener;

    /**
     * Ringtone objects in display order; each RadioButton's id is its index in this list.
     */
    ArrayList sounds;

    /**
     * Shared with SoundSelectListener and ReleaseTask, and null after any of them releases it.
     */
    MediaPlayer player;

    /**
     * Index into sounds of the checked button; starting at 0 makes the first sound checked when
     * the list is built.
     */
    int selectedIndex = 0;

    public SoundPickerDialog(Context context, SoundPickCallback listener) {
        super(context);
        this.listener = listener;
        buildContent();
    }

    private void buildContent(){

        player = new MediaPlayer();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        sounds = AppUtils.getRingtones(getContext());

        View view = getLayoutInflater().inflate(R.layout.choose_sound_popup_layout, null);

        RadioGroup group = (RadioGroup) view.findViewById(R.id.radio_group);

        int i = 0;
        for (Object o : sounds){

            Ringtone r = (Ringtone) o;
            RadioButton button = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.radio_button_layout, null);
            // the button id doubles as the index into sounds
            button.setId(i);
            button.setText(r.title);

            // If the typeface cannot be created, the button keeps the font from its layout.
            try { button.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL)); }
            catch (Exception e) {}

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_height));

            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);

            // The text is indented by the same pixel amount as the left margin.
            button.setPadding(layoutParams.leftMargin, 0, 0, 0);

            group.addView(button, layoutParams);

            // Checked before the group listener is attached below, so this initial check plays no
            // preview.
            if (selectedIndex == i)
                button.setChecked(true);

            i++;
        }

        group.setOnCheckedChangeListener(new SoundSelectListener(this));

        view.findViewById(R.id.cancel).setOnClickListener(new SoundCancelClickListener(this));
        view.findViewById(R.id.ok).setOnClickListener(new SoundOkClickListener(this));

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The preview player is released when the dialog closes, and the field is cleared. Player
        // errors are ignored.
        try {
            if (player != null)
                player.release();
            player = null;
        } catch (Exception e) {}
    }
}
