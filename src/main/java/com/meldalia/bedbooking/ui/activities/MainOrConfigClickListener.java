/*
 * Shares one click listener between two integration buttons on the main activity and the
 * price-list action of ConfigPriceDialogFragment, carrying a boolean through to whichever handler
 * mode selects.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigPriceDialogFragment;

public final class MainOrConfigClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds either the activity or the dialog fragment; the cast in onClick must match mode or it
     * throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public MainOrConfigClickListener(int md, Object t, boolean b) {
        mode = md;
        target = t;
        flag = b;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                BedBookingMainActivity.onAirbnbIntegrationClick(
                        (BedBookingMainActivity) target, flag, v);
                break;
            case 1:
                BedBookingMainActivity.onBookingIntegrationClick(
                        (BedBookingMainActivity) target, flag, v);
                break;
            default:
                ((ConfigPriceDialogFragment) target).priceListClick(flag, v);
                break;
        }
    }
}
