/*
 * Tests the workout tab: a category row opens a dialog with one button per guide type and a plan
 * button. A type opens ListExcerciseActivity with its exercises; the plan opens
 * ListWorkOutActivity with day headers (viewType 1) over exercise rows, and its
 * PinnedSectionListView pins the header of the day scrolled into. openCategory loads the tab with
 * its AsyncTask work run on a separate thread, and openPlan builds on it.
 */
package com.obbezo.gym.workout.daily;

import static com.obbezo.gym.workout.daily.AppTestSupport.await;
import static com.obbezo.gym.workout.daily.AppTestSupport.chooseMenu;
import static com.obbezo.gym.workout.daily.AppTestSupport.clickListItem;
import static com.obbezo.gym.workout.daily.AppTestSupport.next;
import static com.obbezo.gym.workout.daily.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.widget.PinnedSectionListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutGuidesTest {

    /** Opens the guides tab and taps the category at row: its dialog. */
    private static Dialog openCategory(MainActivity main, int row) throws Exception {
        // Only the first call switches tabs; later calls on the same activity click the list
        // already loaded.
        if (main.currentMenuId != R.id.workout) {
            String shown = main.items.get(0).getLabel();
            List<Runnable> held = new ArrayList<>();
            // The executor only collects the task's runnables, so the tab switch returns before
            // any loading; they then run on a plain thread, off the UI thread, and join waits for
            // them.
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            chooseMenu(main, R.id.workout);
            // Passing null drops the override, so later tasks, such as the plan's, run as usual.
            ShadowPausedAsyncTask.overrideExecutor(null);
            Thread load = new Thread(() -> held.forEach(Runnable::run));
            load.start();
            load.join();
            // Read on another thread, the rows reach the adapter's list on the UI thread alone.
            assertEquals(shown, main.items.get(0).getLabel());
            // Beginner is the expected first workout category once the UI thread applies the rows.
            await(() -> "Beginner".equals(main.items.get(0).getLabel()));
        }
        // Row 1 is the category whose plan the tests below expect to be titled Intermediate.
        clickListItem(main.listView, row);
        return ShadowDialog.getLatestDialog();
    }

    /** The plan of the category at row, loaded. */
    private static ListWorkOutActivity openPlan(MainActivity main, int row) throws Exception {
        openCategory(main, row).findViewById(R.id.btnPlan).performClick();
        ListWorkOutActivity plan = next(main, ListWorkOutActivity.class);
        // adapter stays null until the plan activity sets it, so wait for that.
        await(() -> plan.adapter != null);
        return plan;
    }

    @Test
    public void aCategoryOffersItsGuideTypesAndItsPlanByDay() throws Exception {
        MainActivity main = startApp();
        ViewGroup types = (ViewGroup) openCategory(main, 1).findViewById(R.id.container);
        String names = "";
        for (int i = 0; i < types.getChildCount(); i++) {
            names += ((TextView) types.getChildAt(i)).getText() + ";";
        }
        assertEquals("Push;Pull;Legs;", names);

        types.getChildAt(1).performClick();
        ListExcerciseActivity pull = next(main, ListExcerciseActivity.class);
        await(() -> pull.adapter != null);
        assertEquals("Pull", pull.getTitle().toString());
        assertEquals(2, pull.exercises.size());
        assertEquals("Pull-ups", pull.exercises.get(0).getLabel());
        assertEquals("Bent-over row", pull.exercises.get(1).getLabel());

        ListWorkOutActivity plan = openPlan(main, 1);
        assertEquals("Intermediate", plan.getTitle().toString());
        String rows = "";
        for (ExerciseItem item : plan.items) {
            // Headers open with | and exercise rows with ; plus label and notes, so one string
            // checks grouping, order and notes at once.
            rows += item.viewType == 1 ? "|" + item.getLabel() : ";" + item.getLabel() + " " + item.getNotes();
        }
        assertEquals("|Day 1;Push-ups 4 sets x 10 reps;Bench press 4 sets x 10 reps"
                + "|Day 2;Pull-ups 4 sets x 10 reps;Bent-over row 4 sets x 10 reps"
                + "|Day 3;Squat 4 sets x 10 reps;Lunge 4 sets x 10 reps", rows);

        clickListItem(plan.listView, 0);
        assertNull("a header opens nothing", shadowOf(plan).getNextStartedActivity());
        // Rows run 0 Day 1, 1 Push-ups, 2 Bench press, 3 Day 2, 4 Pull-ups, 5 Bent-over row, so
        // this taps Bent-over row, whose details intent must carry 107.
        clickListItem(plan.listView, 5);
        Intent details = shadowOf(plan).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(107, details.getIntExtra("detail", 0));
    }

    /** The label of the header the list pins, or null when it pins none. */
    private static String pinned(PinnedSectionListView list, int position, int offset) throws Exception {
        // Scrolls, then measures and lays the list out at 480 by 120 pixels so it settles which
        // header to pin; the private pinnedSection field and its view are read by reflection.
        list.setSelectionFromTop(position, offset);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 120);
        Field field = PinnedSectionListView.class.getDeclaredField("pinnedSection");
        field.setAccessible(true);
        Object section = field.get(list);
        if (section == null) {
            return null;
        }
        Field view = section.getClass().getDeclaredField("view");
        view.setAccessible(true);
        return ((TextView) ((View) view.get(section)).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void theListPinsTheHeaderOfTheSectionScrolledInto() throws Exception {
        PinnedSectionListView list = openPlan(startApp(), 1).listView;
        // Position 5, Bent-over row, lies in the Day 2 section.
        assertEquals("Day 2", pinned(list, 5, 0));
        // Day 1 sits 10 pixels above the top, partly scrolled off, and must be pinned; at offset 0
        // it is fully shown and nothing is pinned.
        assertEquals("Day 1", pinned(list, 0, -10));
        assertNull(pinned(list, 0, 0));
    }
}
