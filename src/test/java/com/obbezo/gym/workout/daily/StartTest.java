/*
 * Starts the app and checks that it opens on the exercise-types tab, with the list view bound to
 * the activity's own adapter over three type rows.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obbezo.gym.workout.daily.model.ExerciseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheExerciseTypesTab() throws Exception {
        MainActivity main = AppTestSupport.startApp();

        assertEquals(R.id.excercise, main.currentMenuId);
        assertSame(main.adapter, main.listView.getAdapter());
        assertEquals(3, main.adapter.getCount());
        assertEquals("Chest", ((ExerciseItem) main.adapter.getItem(0)).getLabel());
        // Reads the third row through main.items rather than the adapter; the test expects both to
        // hold the same three type rows.
        assertEquals("exercises/type_back.png", main.items.get(2).getImageUrl());
    }
}
