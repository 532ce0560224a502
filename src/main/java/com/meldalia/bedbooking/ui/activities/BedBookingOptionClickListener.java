/*
 * One click listener shared by two unrelated owners: the main activity paired with a License, and
 * the calendar fragment paired with a User. The constructor used sets mode, so the casts in
 * onClick match the stored types.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;

import io.realm.RealmObject;

public final class BedBookingOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object and RealmObject so one class can hold either pair; onClick casts both back
     * according to mode.
     */
    public final Object target;
    public final boolean flag;
    public final RealmObject data;

    public BedBookingOptionClickListener(BedBookingMainActivity act, boolean b, License lic) {
        mode = 0;
        target = act;
        flag = b;
        data = lic;
    }

    public BedBookingOptionClickListener(BedBookingCalendarFragment frag, User u, boolean b) {
        mode = 1;
        target = frag;
        data = u;
        flag = b;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 is set only by the License constructor.
                BedBookingMainActivity.onIcalendarIntegrationClick(
                        (BedBookingMainActivity) target, flag, (License) data, v);
                break;

            default:
                BedBookingCalendarFragment.onUserClick(
                        (BedBookingCalendarFragment) target, (User) data, flag, v);
                break;
        }
    }
}
