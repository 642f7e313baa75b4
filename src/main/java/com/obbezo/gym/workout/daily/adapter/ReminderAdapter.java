/*
 * Binds an ArrayList of Alarm reminders to rows showing the time, an enabled switch, the repeat
 * days and the sound title. Each bind installs fresh listener objects that carry the reminder
 * (and, for removal, the position), so tapping any part of a row acts on the reminder currently
 * shown. The time and repeat listeners reach back through the activity and dbHelper fields to show
 * dialogs, save the changed reminder and refresh this adapter.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Alarm;

import java.util.ArrayList;

public class ReminderAdapter extends ArrayAdapter {

    private ArrayList reminders;
    Activity activity;
    /**
     * Package-private, like activity, so the listener classes can use it; each adapter creates its
     * own database helper.
     */
    WorkoutDatabase dbHelper;
    OnPositionSelectedListener listener;

    public ReminderAdapter(Context context, ArrayList reminders) {
        super(context, R.layout.listview_item, reminders);
        this.reminders = reminders;
        activity = (Activity) context;
        dbHelper = new WorkoutDatabase(context);
    }

    public void setListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return reminders.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Positions past the end return convertView unbound.
        if (position < reminders.size()) {
            ViewHolder holder;

            Alarm reminder = (Alarm) reminders.get(position);

            // A new row inflates the layout once and caches its seven views in a ViewHolder stored
            // as the tag.
            if (convertView == null) {

                holder = new ViewHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(R.layout.reminder_list_item_layout, parent, false);

                holder.timeView = (TextView) convertView.findViewById(R.id.time);
                holder.activeSwitch = (SwitchCompat) convertView.findViewById(R.id.swich);
                holder.repeatTitleView = (TextView) convertView.findViewById(R.id.repeat_title);
                holder.repeatView = (TextView) convertView.findViewById(R.id.repeat);
                holder.removeView = convertView.findViewById(R.id.remove);
                holder.soundTitleView = (TextView) convertView.findViewById(R.id.sound_title);
                holder.soundView = (TextView) convertView.findViewById(R.id.sound);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.timeView.setText(reminder.getTime());
            // The old listener is dropped first, so a recycled switch doesn't write this state into
            // the reminder it showed before.
            holder.activeSwitch.setOnCheckedChangeListener(null);
            // Only an enabled value of 1 turns the switch on; any other value shows it off.
            holder.activeSwitch.setChecked(reminder.getEnabled() == 1);
            holder.repeatView.setText(reminder.getDays());
            holder.soundView.setText(reminder.getSoundTitle());

            // Listeners are replaced on every bind, because a recycled row would otherwise still
            // act on the reminder it showed before.
            holder.timeView.setOnClickListener(new ReminderTimeClickListener(this, reminder));
            holder.repeatTitleView.setOnClickListener(new ReminderRepeatClickListener(this, reminder));
            holder.removeView.setOnClickListener(new DelayedClickListener(this, reminder, position));
            holder.soundTitleView.setOnClickListener(new ShowDialogClickListener(this, reminder));
            holder.activeSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(this, reminder));
        }

        return convertView;
    }
}
