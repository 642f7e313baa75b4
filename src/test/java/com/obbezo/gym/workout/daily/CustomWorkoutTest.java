/*
 * Drives a custom workout through the app's screens under Robolectric: saveNew fills the
 * new-workout dialog, and createFilledAndReopen builds the editor that this starts, adds exercises
 * through pick, saves, returns to the custom tab and reopens the workout to view it. Each activity
 * started for a result is built by hand from its recorded intent, and its result is handed back
 * with receiveResult, so the helpers must run in this order. Every helper shares the main field,
 * which only saveNew sets.
 */
package com.obbezo.gym.workout.daily;

import static com.obbezo.gym.workout.daily.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutTest {

    /**
     * Only saveNew sets this, and every other helper reads it, so saveNew must run first in each
     * test.
     */
    private MainActivity main;

    @Test
    public void createFillSaveReopenAndDelete() throws Exception {
        ListCustomActivity legs = createFilledAndReopen();
        // The positions used below follow from this list: 0 is Day 1, 1 is Squat, 2 is Lunge, 3 is
        // Day 2, 4 is Day 3 and 5 is Push-ups.
        assertEquals("Day 1,Squat,Lunge,Day 2,Day 3,Push-ups", labels(legs.items));
        // Opened to view: no add or delete buttons.
        assertEquals(View.GONE, button(legs, 0, R.id.btnAdd).getVisibility());
        assertEquals(View.GONE, button(legs, 1, R.id.btnDelete).getVisibility());

        // The id is read before the delete, because main.items loses the row afterwards.
        int id = main.items.get(0).getId();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        main.adapter.getView(0, null, main.listView).findViewById(R.id.btnDelete).performClick();
        assertEquals(0, main.adapter.getCount());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertTrue(savedWorkouts().isEmpty());
        // For the deleted id only the three day headers come back, so none of Squat, Lunge or
        // Push-ups is left stored for it.
        assertEquals("Day 1,Day 2,Day 3", labels(main.dbHelper.getWorkoutExercises(id, 3)));
    }

    @Test
    public void savingAgainKeepsTheDays() throws Exception {
        ListCustomActivity legs = createFilledAndReopen();
        // The editor is put into edit mode first, because in view mode the delete button is GONE;
        // position 1 is Squat.
        legs.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        button(legs, 1, R.id.btnDelete).performClick();
        save(legs);
        legs.onBackPressed();
        // Saving the shorter list drops only Squat and keeps all three day headers.
        assertEquals("Day 1,Lunge,Day 2,Day 3,Push-ups", labels(reopen().items));
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        // A name made of one space counts as blank.
        Dialog dialog = saveNew(" ");
        // Gives the work started by the save click time to run before the toast is read.
        idleFor(500);
        assertEquals(main.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast());
        // The dialog stays open, no editor is started and no workout is stored.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(savedWorkouts().isEmpty());
    }

    /** Opens the custom tab, then its new-workout dialog, and saves it with 3 days. */
    private Dialog saveNew(String name) throws Exception {
        main = startApp();
        chooseMenu(main, R.id.custom);
        // An empty custom list also shows that no workout is stored before this one.
        await(() -> main.listView.getCount() == 0);
        main.addButton.performClick();
        idleFor(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.name)).setText(name);
        ((NumberPicker) dialog.findViewById(R.id.day)).setValue(3);
        assertShownWhole(dialog.findViewById(R.id.btnCancel));
        View save = dialog.findViewById(R.id.btnSave);
        assertShownWhole(save);
        tap(save);
        return dialog;
    }

    /** "Legs": Squat and Lunge on day 1, Push-ups on day 3, saved; back on the custom tab, reopened. */
    private ListCustomActivity createFilledAndReopen() throws Exception {
        saveNew("Legs");
        // The save starts the editor for a result with request code 2, and the test builds the
        // editor itself from that intent.
        ListCustomActivity editor = startedForResult(2, ListCustomActivity.class);
        await(() -> editor.adapter != null);
        // The header at position 0 is Day 1, and grid type 1 with rows 0 and 1 adds Squat and
        // Lunge under it. The list is then Day 1, Squat, Lunge, Day 2, Day 3, so position 4 is Day
        // 3, and type 0 row 0 adds Push-ups there.
        pick(editor, 0, 1, 0, 1);
        pick(editor, 4, 0, 0);
        save(editor);
        editor.onBackPressed();
        // The editor's result is handed to main by hand; a canceled result with no data is enough
        // for the new row to appear.
        shadowOf(main).receiveResult(editor.getIntent(), Activity.RESULT_CANCELED, null);
        await(() -> main.listView.getCount() == 1);
        assertEquals("Legs", labels(main.items));
        return reopen();
    }

    /** From the header at position: the type at index in the grid, then the rows checked in its list. */
    private void pick(ListCustomActivity editor, int header, int type, int... rows) throws Exception {
        View add = button(editor, header, R.id.btnAdd);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // The position and the id are both the type's index.
        grid.performItemClick(null, type, type);
        // The grid click starts the exercise list for a result with request code 11.
        ListExcerciseActivity picker = startedForResult(11, ListExcerciseActivity.class);
        await(() -> picker.adapter != null);
        for (int row : rows) {
            clickListItem(picker.listView, row);
        }
        // On the picker, action_edit sets its result, which is then copied to the editor together
        // with the picker's own intent and code.
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Lets the editor insert the picked rows before the next pick reads header positions.
        idleFor(300);
    }

    private static void save(ListCustomActivity editor) throws Exception {
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // The save counts as finished only when hasChanges is false, so the helper waits until
        // then.
        await(() -> !editor.hasChanges);
    }

    private ListCustomActivity reopen() throws Exception {
        clickListItem(main.listView, 0);
        // Clicking row 0 opens the workout to view it, without add or delete buttons.
        ListCustomActivity view = next(main, ListCustomActivity.class);
        await(() -> view.adapter != null);
        return view;
    }

    private <T extends Activity> T startedForResult(int requestCode, Class<T> type) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /**
     * Builds the row fresh, with no convertView, so it reflects the adapter's current mode.
     */
    private static View button(ListCustomActivity editor, int position, int id) {
        return editor.adapter.getView(position, null, editor.listView).findViewById(id);
    }

    private static String labels(List<?> items) {
        // Each item is cast to ExerciseItem, and the labels are joined with commas and no spaces.
        return items.stream().map(o -> ((ExerciseItem) o).getLabel()).collect(Collectors.joining(","));
    }

    private List<?> savedWorkouts() {
        ArrayList<ExerciseItem> rows = new ArrayList<>();
        // loadWorkouts fills the list it is given instead of returning one.
        main.dbHelper.loadWorkouts(rows);
        return rows;
    }
}
