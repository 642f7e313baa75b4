/*
 * Robolectric tests for the calculator screen, each reached through the drawer of a newly started
 * app. For every call, the calculate helper opens a new calculator screen and stores it and its
 * result view in fields, so assertions right after a call read that screen. The cases cover metric
 * and imperial input, invalid input and each activity level.
 */
package com.obbezo.gym.workout.daily;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private MainActivity main;
    private CaculateActivity screen;
    private TextView result;

    @Before
    public void start() throws Exception {
        // Each test starts the whole app anew, splash screen included.
        main = AppTestSupport.startApp();
    }

    @Test
    public void eachCalculatorComputesInKilograms() {
        // 70 kg at 175 cm: 70 / 1.75² = 70 / 3.0625 = 22.857, shown as 22.86.
        assertEquals("Your BMI: 22.86", calculate(R.id.caculate_bmi, "70", "175", null, false));
        assertEquals(Color.BLACK, result.getCurrentTextColor());
        // The radio group is hidden for BMI; the calorie check below shows it visible.
        assertEquals(View.GONE, screen.findViewById(R.id.radio_group1).getVisibility());
        assertEquals("Your body fat: 12.24", calculate(R.id.caculate_fat, "70", "175", null, false));
        assertEquals("Your one-rep max: 112.51", calculate(R.id.caculate_1mr, "100", "5", null, false));
        assertEquals("Men: 1702 kcal a day\nWomen: 1507 kcal a day", calculate(R.id.caculate_cal, "70", "175", "30", false));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.radio_group1).getVisibility());
    }

    @Test
    public void poundsAndFeetAreConverted() {
        // 154 lb ≈ 69.85 kg and 5.75 ft ≈ 1.7526 m, so 69.85 / 3.0716 = 22.74, close to the metric
        // case.
        assertEquals("Your BMI: 22.74", calculate(R.id.caculate_bmi, "154", "5.75", null, true));
        assertEquals("Your body fat: 12.11", calculate(R.id.caculate_fat, "154", "5.75", null, true));
        // The result stays in pounds: 220 is 2.2 × 100, and 2.2 × 112.51 = 247.52.
        assertEquals("Your one-rep max: 247.52", calculate(R.id.caculate_1mr, "220", "5", null, true));
        assertEquals("Men: 1701 kcal a day\nWomen: 1507 kcal a day", calculate(R.id.caculate_cal, "154", "5.75", "30", true));
    }

    @Test
    public void emptyOrNonNumericInputShowsInvalidDataInRed() {
        // An empty field is as invalid as text that is not a number.
        assertEquals("Please enter valid numbers.", calculate(R.id.caculate_bmi, "", "175", null, false));
        assertEquals(Color.RED, result.getCurrentTextColor());
        assertEquals("Please enter valid numbers.", calculate(R.id.caculate_cal, "70", "175", "thirty", false));
        assertEquals(Color.RED, result.getCurrentTextColor());
    }

    @Test
    public void activityLevelScalesTheCalories() {
        calculate(R.id.caculate_cal, "70", "175", "30", false);
        // No-activity comes last, so the base 1702 / 1507 must come back after the other levels.
        // Each pair is that base scaled, e.g. light activity gives about 1.6 × 1702 = 2723 for men
        // and 1.5 × 1507 = 2261 for women.
        int[] radios = {R.id.radio_light_activity, R.id.radio_moder_activity, R.id.radio_hard_activity, R.id.radio_no_activity};
        String[] expected = {"2723 / 2261", "3029 / 2473", "3574 / 2865", "1702 / 1507"};
        for (int i = 0; i < radios.length; i++) {
            // Each level is chosen and calculated again on the same screen, without reopening it.
            screen.findViewById(radios[i]).performClick();
            screen.findViewById(R.id.caculate_text).performClick();
            assertEquals("Men: " + expected[i].replace(" / ", " kcal a day\nWomen: ") + " kcal a day", result.getText().toString());
        }
    }

    /** Opens a calculator from the drawer, fills it in and returns the result shown. */
    private String calculate(int menuId, String weight, String height, String age, boolean pounds) {
        // Each call starts a new calculator screen from the drawer and replaces the screen and
        // result fields.
        AppTestSupport.chooseMenu(main, menuId);
        screen = AppTestSupport.next(main, CaculateActivity.class);
        if (pounds) {
            // Units are switched before the values are typed in.
            screen.findViewById(R.id.radio_lb).performClick();
        }
        ((TextView) screen.findViewById(R.id.txt_weight_result)).setText(weight);
        ((TextView) screen.findViewById(R.id.txt_height)).setText(height);
        if (age != null) {
            ((TextView) screen.findViewById(R.id.txt_age_result)).setText(age);
        }
        screen.findViewById(R.id.caculate_text).performClick();
        // The result view is fetched after the click and kept in a field for the colour checks.
        result = (TextView) screen.findViewById(R.id.txt_resutl);
        return result.getText().toString();
    }
}
