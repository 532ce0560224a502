/*
 * Forwards a view click to BookingSliderActivity: kind 0 calls the start integration handler, and
 * every other kind, negatives included, calls the product page handler.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class BookingSliderClickListener implements View.OnClickListener {
    public final BookingSliderActivity activity;
    public final int kind;
    public BookingSliderClickListener(BookingSliderActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void onClick(View v) {
        if (kind == 0) BookingSliderActivity.onStartIntegrationClick(activity, v);
        else BookingSliderActivity.onProductPageClick(activity, v);
    }
}
