/*
 * Shows a dialog with one radio button for each supported language, the current language checked
 * and a cancel button that only dismisses. A selection is handled by LanguageChangeListener, which
 * relies on each button id being equal to that language's index in the languages list. The context
 * must be an Activity, because the layout is inflated through its inflater.
 */
package com.obbezo.gym.workout.daily.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.KeyValue;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.ArrayList;

public class LanguageDialog extends Dialog implements View.OnClickListener {
    /**
     * Holds KeyValue entries whose key is a language code and whose value is the label shown; the
     * position in this list is the id of the matching radio button.
     */
    ArrayList languages;
    LanguageChangeCallback listener;
    Context context;

    public LanguageDialog(Context context) {
        super(context);

        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        buildView();
    }

    private void buildView() {
        loadLanguages();

        View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.change_language_popup_layout, null);
        RadioGroup languageGroup = (RadioGroup) dialogView.findViewById(R.id.language);
        int index = 0;
        // If no key matches this value, no button starts checked.
        String currentLanguage = AppUtils.getSupportedLanguage();

        for (Object obj : languages) {
            KeyValue keyValue = (KeyValue) obj;
            RadioButton languageRadioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button_layout, null);

            // The button id is the language's index in the list
            languageRadioButton.setId(index);
            languageRadioButton.setText(keyValue.value);

            // If creating the typeface fails, the button keeps its default font.
            try {
                languageRadioButton.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            } catch (Exception ignored) {
            }

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.radio_button_height));
            params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);

            // Left padding equal to the left margin indents the label inside the button.
            languageRadioButton.setPadding(params.leftMargin, 0, 0, 0);

            languageGroup.addView(languageRadioButton, params);

            // This setChecked runs before the change listener is attached, so pre-checking the
            // current language does not trigger a language change.
            if (currentLanguage.equals(keyValue.key)) {
                languageRadioButton.setChecked(true);
            }

            index++;
        }

        // The listener is attached only after every button exists and the initial check is set.
        languageGroup.setOnCheckedChangeListener(new LanguageChangeListener(this, languageGroup));

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);

        setContentView(dialogView);
    }

    private void loadLanguages() {
        languages = new ArrayList();

        // The order of these additions fixes the button ids: "en" gets id 0 and "nl" gets id 7.
        languages.add(new KeyValue("en", "English - Anglais"));
        languages.add(new KeyValue("fr", "Français - French"));
        languages.add(new KeyValue("de", "Deutsch - German"));
        languages.add(new KeyValue("it", "Italiano - Italian"));
        languages.add(new KeyValue("es", "Español - Spanish"));
        languages.add(new KeyValue("pt", "Português - Portuguese"));
        languages.add(new KeyValue("ru", "P\u0443\u0441\u0441\u043a\u0438\u0439 - Russian"));
        languages.add(new KeyValue("nl", "Nederlands - Dutch"));
    }

    public void setListener(LanguageChangeCallback listener) {
        this.listener = listener;
    }

    /**
     * Only the cancel button is wired to this handler, so it just closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
