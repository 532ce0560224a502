/*
 * Reacts to phone-state broadcasts by driving CallerIdentification. A ringing state stores the
 * incoming number and time in static fields and posts a notification, idle cancels it, and
 * off-hook reposts it for the stored number. The static fields last for the life of the process,
 * so off-hook uses whatever the most recent ringing event stored.
 */
package com.meldalia.bedbooking.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meldalia.bedbooking.misc.CallerIdentification;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.Calendar;

import timber.log.Timber;

public class PhoneStateReceiver extends BroadcastReceiver
{

    public static String lastCallNumber = "";
    public static Calendar lastCallTime;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Timber.d("%s.onReceive()", getClass().getSimpleName());
        BaseBundle extras = intent.getExtras();
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            if (extras != null) {
                // getString returns null when no number is supplied; TextUtils.isEmpty then makes
                // the off-hook branch skip the repost.
                lastCallNumber = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                lastCallTime = UtcCalendar.getInstance();
                CallerIdentification.postNotification(context, lastCallNumber, false);
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            CallerIdentification.cancelNotification(context);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) && !TextUtils.isEmpty(lastCallNumber)) {
            CallerIdentification.rePostNotification(context, lastCallNumber);
        }
    }
}
