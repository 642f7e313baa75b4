/*
 * Receives broadcasts and acts only on boot-completed. It hands the rescheduling to a
 * RescheduleTask on the shared AsyncTask pool, so onReceive returns at once.
 */
package com.obbezo.gym.workout.daily.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obbezo.gym.workout.daily.util.AppUtils;

/**
 * Alarms do not survive a reboot: after BOOT_COMPLETED the enabled reminders are scheduled again.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new RescheduleTask(this, context).executeOnExecutor(AppUtils.createExecutor());
        }
    }
}
