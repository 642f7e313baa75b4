/*
 * Opens the nutrition tips screen from the main menu and collects the text of every TextView under
 * its root view, in layout order. It then checks the number of sections, the first and last texts
 * and the Share menu entry. The share action must start a chooser that wraps a plain-text
 * ACTION_SEND whose body is those same texts joined by blank lines.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NutritionTest {

    @Test
    public void tipsShowTheirSectionsAndShareThem() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        AppTestSupport.chooseMenu(main, R.id.tips);
        DietActivity diet = AppTestSupport.next(main, DietActivity.class);

        assertEquals("Nutrition tips", diet.getTitle().toString());
        List<String> sections = new ArrayList<>();
        texts(diet.findViewById(R.id.rootView), sections);
        // There are 20 texts: the first is a numbered heading and the last is a body line.
        assertEquals(20, sections.size());
        assertEquals("1. Drink water", sections.get(0));
        assertEquals("Good sleep supports recovery and helps control your appetite.", sections.get(19));
        assertEquals("Share", ((Toolbar) diet.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getTitle());

        shadowOf(diet).clickMenuItem(R.id.action_edit);
        Intent chooser = shadowOf(diet).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Nutrition tips", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Nutrition tips", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The collected texts joined with "\n\n" must equal the shared text, so the order texts
        // finds them in is also the order they are shared in.
        assertEquals(String.join("\n\n", sections), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void texts(View view, List<String> out) {
        // Walks the views depth-first in child order. Any TextView, including subclasses such as
        // buttons, adds its text; other views that are not groups add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
