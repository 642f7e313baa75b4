package com.obbezo.gym.workout.daily.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each EditText child added through this overload gets a 19dp text size; other children are
     * left unchanged.
     */
    @Override
    public void addView(View child) {
        super.addView(child);

        if (child instanceof EditText) {
            ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
    }
}
