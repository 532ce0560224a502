/*
 * Dispatches long presses for three unrelated owners: the main activity with its drawer, the
 * calendar fragment with a user, and a message-center list view holder with its message. Each
 * owner and its payload are held as Object and cast back according to mode, so the mode and
 * argument types passed to the constructor must agree.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerAdapter;

public final class LongClickDispatchListener implements View.OnLongClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public LongClickDispatchListener(int md, Object t, Object e) {
        mode = md;
        target = t;
        extra = e;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                return BedBookingMainActivity.onSideMenuLongClick(
                        (BedBookingMainActivity) target, (DrawerLayout) extra, v);
            case 1:
                return BedBookingCalendarFragment.onUserLongClick(
                        (BedBookingCalendarFragment) target, (User) extra, v);
            default:
                // Mode 2 and any other unmatched value take this branch.
                return MessageRecyclerAdapter.ViewHolder.r(
                        (MessageRecyclerAdapter.ViewHolder) target, (Message) extra, v);
        }
    }
}
