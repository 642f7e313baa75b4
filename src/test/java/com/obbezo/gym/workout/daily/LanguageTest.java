/*
 * Tests the language choice: an options menu entry opens a dialog of radio buttons, and choosing
 * one stores its code under "language" in the app's shared preferences, relabels the screen and
 * reloads the list. restoreEnglish sets both the default locale and the application's resource
 * configuration back to English. A later startApp therefore shows Russian only because of the
 * stored preference.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Russian's index in the dialog's list, which is its radio button's id. */
    private static final int RUSSIAN = 6;
    /**
     * English is the first entry in the dialog's list, so its radio button's id is 0.
     */
    private static final int ENGLISH = 0;

    @After
    public void restoreEnglish() {
        Locale.setDefault(Locale.ENGLISH);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The resources are reset from a copy of their configuration, in addition to the default
        // locale, as a fresh start would find them.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(Locale.ENGLISH);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    @Test
    public void choosingRussianRelabelsReloadsAndStays() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        RadioButton russian = openLanguages(main);
        assertFalse(russian.isChecked());
        russian.performClick();

        assertEquals("ru", main.getSharedPreferences(main.getPackageName(), 0).getString("language", null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Мои тренировки", ((TextView) main.findViewById(R.id.custom)).getText().toString());
        // The list reload comes after the click, so the test waits for the first row to read
        // "Грудь".
        AppTestSupport.await(() -> "Грудь".equals(firstLabel(main)));
        assertEquals("Язык", menuTitle(main));
        // Switching to English and back to Russian leaves "ru" as the stored choice before the
        // restart.
        openLanguages(main);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(ENGLISH)).performClick();
        assertEquals("Language", menuTitle(main));
        russian = openLanguages(main);
        russian.performClick();

        // A new start: only the stored preference brings Russian back.
        restoreEnglish();
        MainActivity again = AppTestSupport.startApp();
        assertEquals("Упражнения", ((TextView) again.findViewById(R.id.excercise)).getText().toString());
        assertEquals("Грудь", firstLabel(again));
        assertTrue(openLanguages(again).isChecked());
    }

    private static RadioButton openLanguages(MainActivity main) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_language));
        return (RadioButton) ShadowDialog.getLatestDialog().findViewById(RUSSIAN);
    }

    /** The options menu's Language entry, as the toolbar shows it. */
    private static String menuTitle(MainActivity main) {
        // Lets pending main-thread work run first, so the menu that is read is the one rebuilt for
        // the current language.
        AppTestSupport.idleFor(0);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_language).getTitle().toString();
    }

    /** The first row of the tab, or null while a reload refills the list. */
    private static String firstLabel(MainActivity main) {
        try {
            return main.items.get(0).getLabel();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
