/*
 * Toggles the checkbox inside a tapped row of the repeat-days list, so tapping anywhere on the row
 * acts like tapping the box.
 */
package com.obbezo.gym.workout.daily.widget;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AdapterView;

import com.obbezo.gym.workout.daily.R;

class CheckBoxToggleListener implements AdapterView.OnItemClickListener {
    final RepeatDaysDialog dialog;

    CheckBoxToggleListener(RepeatDaysDialog repeatDaysDialog) {
        dialog = repeatDaysDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppCompatCheckBox cbx = (AppCompatCheckBox) view.findViewById(R.id.checkbox);

        // Rows without an R.id.checkbox view are left alone.
        if (cbx != null) {
            cbx.setChecked(!cbx.isChecked());
        }
    }
}
