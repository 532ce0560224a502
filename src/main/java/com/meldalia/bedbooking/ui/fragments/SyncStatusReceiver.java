/*
 * Broadcast receiver that updates a calendar fragment's sync menu items from a broadcast carrying
 * an "errors" count and a "state" flag. onReceive reads both extras, stops if the shared sync icon
 * holder has no menu yet, and otherwise hands the intent and values to a ReservationDeferredAction
 * run through BedBookingApp.runOnUiThread on the fragment's activity. updateSyncUi changes only
 * the sections whose extra is present in the intent, so the defaults of 0 and false never drive an
 * update on their own.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import timber.log.Timber;

class SyncStatusReceiver extends BroadcastReceiver
{
    public final BedBookingCalendarFragment calendarFragment;

    public SyncStatusReceiver(BedBookingCalendarFragment calendarFragment)
    {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        Timber.d("mSyncErrorStatusIconBroadcastReceiver.onReceive()");
        final int syncErrorsCount = intent.getIntExtra("errors", 0);
        final boolean isGreenSyncIcon = intent.getBooleanExtra("state", false);

        Log.d("isGreenSyncIcon2", "" + isGreenSyncIcon);

        if (BedBookingCalendarFragment.getSyncIconHolder().menu == null)
        {
            LogsHelper.w(BedBookingCalendarFragment.TAG, "Broadcast SyncStatus&Errors holder menu x2 is NULL");
            return;
        }

        BedBookingApp.runOnUiThread(calendarFragment.getActivity(), new ReservationDeferredAction(this, intent, syncErrorsCount, isGreenSyncIcon));
    }

    void updateSyncUi(Intent intent, int syncErrorsCount, boolean isGreenSyncIcon)
    {
        if (intent.hasExtra("errors"))
        {
            int syncErrorsCountAdministrators = 0;
            int activeUserId;
            activeUserId = Users.instance().getActiveUserId();
            // A user id of 0 skips the stored-error lookup, leaving the administrator count at 0
            // for the drawer badge and warning level, and the fragment's stored count unchanged.
            if (activeUserId != 0)
            {
                syncErrorsCountAdministrators = SyncErrors.instance().getErrors(activeUserId).size();
                BedBookingCalendarFragment.setSyncErrorCount(calendarFragment, syncErrorsCountAdministrators);
            }

            final MenuItem item = BedBookingCalendarFragment.getSyncIconHolder().menu.findItem(R.id.sync_errors);
            if (item != null)
            {
                // The menu item follows the broadcast count, not the stored one: errors=3 shows an
                // item titled "3", while errors=0 titles it "0" and hides it.
                if (syncErrorsCount > 0)
                {
                    item.setTitle("" + syncErrorsCount);
                    item.setVisible(true);
                } else
                {
                    item.setTitle("" + syncErrorsCount);
                    item.setVisible(false);
                }
            }

            BedBookingMainActivity.instance.updateBadgeInNotifDrawerForSyncErrors(syncErrorsCountAdministrators);

            BedBookingCalendarFragment.updateWarningLevel(
                    calendarFragment,
                    BedBookingCalendarFragment.getNotificationCount(calendarFragment),
                    BedBookingCalendarFragment.getWarningCount(calendarFragment),
                    syncErrorsCountAdministrators);
        }

        if (intent.hasExtra("state"))
        {
            final MenuItem item = BedBookingCalendarFragment.getSyncIconHolder().menu.findItem(R.id.sync_status);
            if (item != null)
            {
                // A true state sets an action-view layout, the green one when
                // Synchronizer.isGreenSyncIcon() is true and the light one otherwise; false clears
                // the action view.
                if (isGreenSyncIcon)
                    item.setActionView(Synchronizer.isGreenSyncIcon() ? R.layout.sync_refresh_animation_green : R.layout.sync_refresh_animation_light);
                else item.setActionView(null);
            } else
            {
                LogsHelper.w(BedBookingCalendarFragment.TAG, "Broadcast SyncStatus&Errors menu item NULL");
            }
        }
    }


}
