/*
 * Runs one of four fitness calculators chosen by the "type" extra: 1 is BMI, 2 a body-fat
 * estimate, 3 a one-rep max, and any other value daily calorie needs for men and women. initViews
 * sets the description, labels and title for that type and, only for the calorie case, shows the
 * gender group and age fields. onClick hides the keyboard, parses the text inputs and converts
 * imperial units when the kg radio is unchecked. It then writes the formatted result in black, or
 * an invalid-data message in red when parsing throws.
 */
package com.obbezo.gym.workout.daily;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.util.AppUtils;

public class CaculateActivity extends AppCompatActivity {

    private AppCompatEditText weightInput;
    private AppCompatEditText heightInput;
    /**
     * Checked means metric input (kg and cm); unchecked means pounds and feet, which are converted
     * before use.
     */
    private AppCompatRadioButton unitRadio;
    private TextView resultText;
    private TextView descriptionText;
    private TextView heightLabel;
    private Button calculateButton;

    /**
     * Read from the intent in onCreate before initViews, which branches on it.
     */
    private int calculationType;
    private RadioGroup genderGroup;
    private View ageView;
    private TextView ageResultText;
    /**
     * Multipliers for the male and female calorie results; both start at 1.0, so the base formula
     * applies unless they are changed.
     */
    double maleFactor = 1.0D;
    double femaleFactor = 1.0D;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        weightInput = (AppCompatEditText) findViewById(R.id.txt_weight_result);
        heightInput = (AppCompatEditText) findViewById(R.id.txt_height);
        unitRadio = (AppCompatRadioButton) findViewById(R.id.radio_kg);
        resultText = (TextView) findViewById(R.id.txt_resutl);
        descriptionText = (TextView) findViewById(R.id.txtDescription);
        // The button is looked up inside the btn_caculate view by the caculate_text id.
        calculateButton = (Button) findViewById(R.id.btn_caculate).findViewById(R.id.caculate_text);
        heightLabel = (TextView) findViewById(R.id.txt_height_result);
        genderGroup = (RadioGroup) findViewById(R.id.radio_group1);
        ageView = findViewById(R.id.txt_age);
        ageResultText = (TextView) findViewById(R.id.txt_age_result);

        if (calculationType == 1) {
            descriptionText.setText(R.string.ibm_description);
            heightLabel.setText(R.string.height);
            calculateButton.setText(getResources().getString(R.string.caculate_bmi));
            setTitle(R.string.caculate_bmi);
        } else if (calculationType == 2) {
            descriptionText.setText(R.string.fat_description);
            heightLabel.setText(R.string.height);
            calculateButton.setText(getResources().getString(R.string.caculate_fat));
            setTitle(R.string.caculate_fat);
        } else if (calculationType == 3) {
            descriptionText.setText(R.string.mr_description);
            // For the one-rep max the second input holds repetitions, not height, and onClick
            // reads it that way.
            heightLabel.setText(R.string.repetitions);
            calculateButton.setText(getResources().getString(R.string.caculate_1mr));
            setTitle(R.string.caculate_1mr);
        } else {

            descriptionText.setText(R.string.ActivityReqCaloricoDescripcion);
            calculateButton.setText(getResources().getString(R.string.ActivityReqCaloricoTitulo));
            setTitle(R.string.ActivityReqCaloricoTitulo);
            this.genderGroup.setVisibility(View.VISIBLE);
            this.ageView.setVisibility(View.VISIBLE);
            this.ageResultText.setVisibility(View.VISIBLE);
            // Only the calorie screen reveals the gender and age fields; the listener is given
            // this activity.
            this.genderGroup.setOnCheckedChangeListener(new ActivityLevelListener(this));

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    public void onClick(View view) {
        // The keyboard is dismissed for both inputs before anything is parsed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(weightInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(heightInput.getWindowToken(), 0);
        String weight = weightInput.getText().toString();
        String height = heightInput.getText().toString();
        try {
            String result;
            if (calculationType == 1) {
                double bmi;
                // Imperial input is converted at 0.4536 kg per pound and 0.3048 m per foot. Metric
                // example: 70 kg and 175 cm give 70 / (1.75 × 1.75) ≈ 22.86.
                if (!unitRadio.isChecked()) {
                    double kg = 0.4536 * Double.parseDouble(weight);
                    double metres = 0.3048 * Double.parseDouble(height);
                    bmi = kg / (metres * metres);
                } else {
                    double kg = Double.parseDouble(weight);
                    double metres = Double.parseDouble(height) / 100.0;
                    bmi = kg / (metres * metres);
                }
                result = getResources().getString(R.string.result_bmi) + AppUtils.formatDecimal(bmi);
            } else if (calculationType == 2) {
                double fat;
                if (!unitRadio.isChecked()) {
                    double kg = 0.4536 * Double.parseDouble(weight);
                    double metres = 0.3048 * Double.parseDouble(height);
                    // Weight over height to the power 1.5, minus 18. Example: 70 kg and 1.75 m
                    // give 70 / 2.315 ≈ 30.24, then 12.24.
                    fat = kg / (metres * Math.sqrt(metres)) - 18.0D;
                } else {
                    double kg = Double.parseDouble(weight);
                    double metres = Double.parseDouble(height) / 100.0;
                    fat = kg / (metres * Math.sqrt(metres)) - 18.0D;
                }
                result = getResources().getString(R.string.result_fat) + AppUtils.formatDecimal(fat);
            } else if (calculationType == 3) {
                // One-rep max from weight and repetitions; pounds are converted to kg and back
                if (!unitRadio.isChecked()) {
                    // Pounds are divided by 2.2 before the formula and multiplied by 2.2 after it,
                    // so the result stays in pounds. Metric example: 100 kg for 5 repetitions
                    // gives 100 / (1.0278 − 0.139) ≈ 112.5.
                    double oneRepMax = Double.parseDouble(weight) / 2.2 / (1.0278 - Double.parseDouble(height) * 0.0278);
                    result = getResources().getString(R.string.result_1mr) + AppUtils.formatDecimal(oneRepMax * 2.2);
                } else {
                    double oneRepMax = Double.parseDouble(weight) / (1.0278 - Double.parseDouble(height) * 0.0278);
                    result = getResources().getString(R.string.result_1mr) + AppUtils.formatDecimal(oneRepMax);
                }
            } else {
                // Age is read from a text view and parsed together with the other inputs, so an
                // empty age also ends in the invalid-data message.
                String ageText = ageResultText.getText().toString();
                double maleCalories;
                double femaleCalories;
                if (!unitRadio.isChecked()) {
                    double kg = 0.4536 * Double.parseDouble(weight);
                    // Feet become centimetres at 30.48 per foot.
                    double cm = 30.48 * Double.parseDouble(height);
                    double age = Double.parseDouble(ageText);
                    maleCalories = maleFactor * (66.473 + 13.7516 * kg + 5.0033 * cm - 6.755 * age);
                    femaleCalories = femaleFactor * (655.0955 + 9.5634 * kg + 1.8496 * cm - 4.6756 * age);
                    // replaceAll writes the truncated values into the VALOR_HOMBRES and
                    // VALOR_MUJERES placeholders of the result string.
                    result = getResources().getString(R.string.ActivityReqCaloricoResultado).replaceAll("VALOR_HOMBRES", "" + (int) (maleCalories)).replaceAll("VALOR_MUJERES", "" + (int) (femaleCalories));
                } else {
                    double kg = Double.parseDouble(weight);
                    double cm = Double.parseDouble(height);
                    double age = Double.parseDouble(ageText);
                    // Example with factors of 1.0, 70 kg, 175 cm and age 30: male 66.473 + 962.612
                    // + 875.578 − 202.65 ≈ 1702.0; female 655.096 + 669.438 + 323.68 − 140.268 ≈
                    // 1507.9. The int casts then truncate these to 1702 and 1507.
                    maleCalories = maleFactor * (66.473 + 13.7516 * kg + 5.0033 * cm - 6.755 * age);
                    femaleCalories = femaleFactor * (655.0955 + 9.5634 * kg + 1.8496 * cm - 4.6756 * age);
                    result = getResources().getString(R.string.ActivityReqCaloricoResultado).replaceAll("VALOR_HOMBRES", "" + (int) (maleCalories)).replaceAll("VALOR_MUJERES", "" + (int) (femaleCalories));
                }
            }
            resultText.setText(result);
            resultText.setTextColor(Color.BLACK);
        } catch (Exception e) {
            resultText.setText(R.string.invalid_data);
            resultText.setTextColor(Color.RED);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculate);
        // A missing extra defaults to the BMI calculator; the type must be read before initViews.
        calculationType = getIntent().getIntExtra("type", 1);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
