/*
 * Builds a checkbox list of weekdays from R.array.week, each a Weekday with its Calendar day
 * number. The row, OK and cancel listeners in this package read and change the dialog's weekDays
 * list and callback fields directly. OK trims the list to the selected days and passes it on,
 * while cancel closes without a callback.
 */
package com.obbezo.gym.workout.daily.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.Weekday;

import java.util.ArrayList;
import java.util.Calendar;

public class RepeatDaysDialog extends Dialog {
    ArrayList weekDays;
    RepeatDaysCallback callback;

    public RepeatDaysDialog(Context context, RepeatDaysCallback callback) {
        super(context);

        this.callback = callback;

        buildView();
    }

    private void buildView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so only OK or cancel ends it.
        setCanceledOnTouchOutside(false);

        weekDays = new ArrayList();
        String[] items = getContext().getResources().getStringArray(R.array.week);

        for (int i = 0; i < items.length; i++) {
            Weekday weekday = new Weekday(items[i]);

            // The array is read as starting on Sunday: index 0 becomes Calendar.SUNDAY (1) and
            // index 6 becomes Calendar.SATURDAY (7). Any eighth or later entry keeps the dayNumber
            // that Weekday starts with.
            switch (i) {
                case 0:
                    weekday.dayNumber = Calendar.SUNDAY;
                    break;
                case 1:
                    weekday.dayNumber = Calendar.MONDAY;
                    break;
                case 2:
                    weekday.dayNumber = Calendar.TUESDAY;
                    break;
                case 3:
                    weekday.dayNumber = Calendar.WEDNESDAY;
                    break;
                case 4:
                    weekday.dayNumber = Calendar.THURSDAY;
                    break;
                case 5:
                    weekday.dayNumber = Calendar.FRIDAY;
                    break;
                case 6:
                    weekday.dayNumber = Calendar.SATURDAY;
                    break;
                default:
                    break;
            }

            weekDays.add(weekday);
        }

        View view = getLayoutInflater().inflate(R.layout.choose_repeat_popup_layout, null);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The adapter gets the same weekDays list that OkClickListener later trims, so selections
        // made in the rows are what gets reported.
        listView.setAdapter(new RepeatAdapter(this, getContext(), 1, weekDays));
        listView.setOnItemClickListener(new CheckBoxToggleListener(this));

        view.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.ok).setOnClickListener(new OkClickListener(this));

        setContentView(view);
    }
}
