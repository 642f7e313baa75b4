/*
 * Runs the delayed part of a reminder-row click: it cancels the scheduled alarm for the stored
 * item, then passes the stored position to the adapter's listener when one is set.
 */
package com.obbezo.gym.workout.daily.adapter;

import com.obbezo.gym.workout.daily.util.AppUtils;

class DelayedClickTask implements Runnable {

    final DelayedClickListener owner;

    DelayedClickTask(DelayedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        AppUtils.cancelAlarm(owner.adapter.activity, owner.item.getAlarmId());

        if (owner.adapter.listener != null) {

            owner.adapter.listener.onPositionSelected(owner.position);

        }

    }

}
