/*
 * Routes clicks on the iCalendar integration screen to one of two static handlers, each receiving
 * the activity instance captured at construction.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class IcalendarClickListener implements View.OnClickListener {
    public final int mode;
    public final IcalendarIntegrationActivity activity;

    public IcalendarClickListener(IcalendarIntegrationActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Only mode 0 reaches the payment handler; all other values go to the calendar view
        // handler.
        switch (mode) {
            case 0:
                IcalendarIntegrationActivity.onPaymentClick(activity, v);
                break;

            default:
                IcalendarIntegrationActivity.onIcalendarViewClick(activity, v);
                break;
        }
    }
}
