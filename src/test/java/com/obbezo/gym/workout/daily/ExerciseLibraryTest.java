/*
 * Checks the exercise library: tapping a type on the main screen opens its exercise list, and
 * tapping an exercise builds its details screen with a title, text and a slideshow pager. openType
 * and openDetails chain these screens. The details field holds the last details screen built, and
 * tearDown destroys it and sets the default locale back to English.
 */
package com.obbezo.gym.workout.daily;

import static com.obbezo.gym.workout.daily.AppTestSupport.await;
import static com.obbezo.gym.workout.daily.AppTestSupport.clickListItem;
import static com.obbezo.gym.workout.daily.AppTestSupport.next;
import static com.obbezo.gym.workout.daily.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExerciseLibraryTest {

    /**
     * Holds the details screen built last, so that tearDown can destroy it and stop its timer.
     */
    private ActivityController<DetailsActivity> details;

    @After
    public void tearDown() {
        if (details != null) {
            details.destroy();
        }
        // A test may switch the default locale, and resetting it here keeps later tests in
        // English.
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Taps the type at typeRow on the main screen and waits for its exercise list. */
    private static ListExcerciseActivity openType(MainActivity main, int typeRow) throws Exception {
        clickListItem(main.listView, typeRow);
        ListExcerciseActivity list = next(main, ListExcerciseActivity.class);
        await(() -> list.adapter != null);
        return list;
    }

    /** Taps an exercise and builds its details screen (destroyed after the test: its timer stops). */
    private DetailsActivity openDetails(ListExcerciseActivity list, int row) {
        // Destroys the previous details screen first. This also resets the locale to English, so
        // any locale change must come after the last openDetails.
        tearDown();
        clickListItem(list.listView, row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The click only records the intent, so the screen is built from that intent here.
        details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        return details.get();
    }

    private static String labels(ListExcerciseActivity list) {
        StringBuilder text = new StringBuilder();
        // Loops over the adapter's count but reads labels from exercises; each label is followed
        // by ';', which gives "Squat;Lunge;".
        for (int i = 0; i < list.adapter.getCount(); i++) {
            text.append(list.exercises.get(i).getLabel()).append(';');
        }
        return text.toString();
    }

    @Test
    public void aTypeListsItsExercisesAndOneOpensItsDetails() throws Exception {
        MainActivity main = startApp();
        ListExcerciseActivity list = openType(main, 1);
        assertEquals("Legs", list.getTitle().toString());
        assertEquals("Squat;Lunge;", labels(list));

        DetailsActivity squat = openDetails(list, 0);
        assertEquals("Squat", ((Toolbar) squat.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Stand tall.\nBend the knees.", ((TextView) squat.findViewById(R.id.text)).getText().toString());
        assertEquals(3, squat.viewPager.getAdapter().getCount());

        // In Russian the lunge has a blank name: the English one stands in.
        Locale.setDefault(new Locale("ru"));
        // openType is called again so that the list is built after the locale change.
        assertEquals("Приседания;Lunge;", labels(openType(main, 1)));
    }

    @Test
    public void theSlideshowShowsEveryFrameInTurnAndWraps() throws Exception {
        MainActivity main = startApp();
        // A two-frame (lunge) and a three-frame exercise (bench press), ticked by the screen's timer.
        for (int[] rows : new int[][] {{1, 1}, {0, 1}}) {
            DetailsActivity screen = openDetails(openType(main, rows[0]), rows[1]);
            int frames = screen.viewPager.getAdapter().getCount();
            assertEquals(rows[0] == 1 ? 2 : 3, frames);
            for (int tick = 1; tick <= frames; tick++) {
                // Tick n shows page n % frames, so for 3 frames the pages are 1, 2 and then 0, and
                // the last wait checks the wrap back to the first frame.
                int page = tick % frames;
                await(() -> screen.viewPager.getCurrentItem() == page);
            }
        }
    }
}
