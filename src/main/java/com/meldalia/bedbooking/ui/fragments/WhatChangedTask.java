/*
 * Timer task that, on each run, asks the misc service whether the active user's calendar has
 * changed since that user's last sync, and starts a sync through the fragment when it has. run
 * returns early while a sync is running, without network, within five seconds of the last sync, or
 * without a calendar, user or last-sync time. Otherwise it maps the response through
 * ReservationResultFunction and subscribes with two BedBookingCalendarConsumer instances.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;

import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

class WhatChangedTask extends TimerTask
{
    public final BedBookingCalendarFragment calendarFragment;
    public final UserCalendar userCalendar;

    public WhatChangedTask(final BedBookingCalendarFragment calendarFragment, final UserCalendar userCalendar)
    {
        this.calendarFragment = calendarFragment;
        this.userCalendar = userCalendar;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run()
    {
        final User user = Users.instance().getActiveUser();
        // A missing user or last-sync date becomes 0 before the conversion to the server's UTC
        // clock.
        long lastSyncTs = ((user != null && user.realmGet$lastSync() != null)
                ? user.realmGet$lastSync().getTime()
                : 0);
        lastSyncTs = DateHelper.androidTimestampToServerUtc(lastSyncTs);

        if (Synchronizer.isRunning())
        {
            return;
        }

        // ked nemame net tak nekontrahl
        if (!NetworkHelper.isNetworkAvailable())
        {
            return;
        }

        // ak posledny sync bol starsi ako 5s tak neskontrolovat zmeny mozeme
        if ((System.currentTimeMillis() - lastSyncTs) <= TimeUnit.SECONDS.toMillis(5))
        {
            return;
        }

        if (userCalendar == null)
        {
            return;
        }

        if (user == null || lastSyncTs == 0)
        {
            return;
        }

        calendarFragment.mMiscService
                        .getWhatChangedInformation(lastSyncTs, userCalendar.realmGet$idCalendar())
                        .map(new ReservationResultFunction(this, 2))
                        .subscribe(new BedBookingCalendarConsumer(0), new BedBookingCalendarConsumer(1));
    }

    IsChangedResponse syncIfModified(final IsChangedResponse resp) throws Exception
    {
        // The check in run was made before the request, so a sync started since then is not
        // joined by a second one.
        if (resp.isModified && Synchronizer.setIsRunningIfIdle())
        {
            calendarFragment.mSync.start(false, true);
        }

        // The response is returned unchanged, so the method can sit inside a map step whatever it
        // decides.
        return resp;
    }

    static void acceptResponse(final IsChangedResponse rs)
    {
        // nothing to do with the response
    }

    static void handleError(final Throwable e)
    {
        // errors are ignored
    }
}
