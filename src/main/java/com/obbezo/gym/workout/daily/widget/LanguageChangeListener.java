/*
 * Applies the language chosen in LanguageDialog. The checked radio button's id indexes the
 * dialog's language list, and that entry's key is saved under "language" in the package-named
 * preferences. The same key then becomes the default locale and the resource locale. Next the
 * dialog's callback runs, and the listener detaches itself before the dialog is cancelled.
 */
package com.obbezo.gym.workout.daily.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.RadioGroup;

import com.obbezo.gym.workout.daily.model.KeyValue;

import java.util.Locale;

class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    final LanguageDialog dialog;
    final RadioGroup languageGroup;

    LanguageChangeListener(LanguageDialog languageDialog, RadioGroup radioGroup) {
        dialog = languageDialog;
        languageGroup = radioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferences settings = dialog.context.getSharedPreferences(dialog.context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("language", ((KeyValue) dialog.languages.get(checkedId)).key);
        // commit writes synchronously, so the choice is stored before the locale is switched.
        editor.commit();

        Locale locale = new Locale(((KeyValue) dialog.languages.get(checkedId)).key);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        dialog.context.getResources().updateConfiguration(config, dialog.context.getResources().getDisplayMetrics());

        // The callback is optional, because setListener may never have been called.
        if (dialog.listener != null) {
            dialog.listener.onLanguageChanged();
        }

        languageGroup.setOnCheckedChangeListener(null);
        dialog.cancel();
    }
}
