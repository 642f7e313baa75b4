/*
 * Shows each Weekday as a checkbox row labelled with its name. Checking a box writes straight back
 * to that Weekday's selected flag through RepeatCheckListener, so the list passed in ends up
 * holding the user's choices.
 */
package com.obbezo.gym.workout.daily.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.Weekday;

import java.util.ArrayList;

class RepeatAdapter extends ArrayAdapter {

    private ArrayList items;
    private Context context;

    /**
     * The getView parameter named parent shadows this field inside that method.
     */
    final RepeatDaysDialog parent;

    public RepeatAdapter(RepeatDaysDialog parent, Context context, int textViewResourceId,
                         ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.parent = parent;
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so no listener from
        // another position carries over.
        View v = inflater.inflate(R.layout.repeat_item_layout, parent, false);

        // items must hold Weekday objects, or this cast throws.
        Weekday w = (Weekday) items.get(position);

        AppCompatCheckBox cb = (AppCompatCheckBox) v.findViewById(R.id.checkbox);

        // The box shows the Weekday's state, and each row gets a fresh listener bound to this
        // position's Weekday, so toggling the box updates that object.
        cb.setChecked(w.selected);
        // Attached after setChecked, so restoring the saved state does not fire the listener.
        cb.setOnCheckedChangeListener(new RepeatCheckListener(this, w));

        cb.setText(w.name);

        return v;
    }

}
