/*
 * Acts as an RxJava Consumer whose kind, fixed at construction, picks which
 * BookingIntegrationActivity callback receives each emitted value, cast to the type that callback
 * takes.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.database.models.License;

import io.reactivex.functions.Consumer;

public final class BookingIntegrationConsumer implements Consumer {
    public final BookingIntegrationActivity activity;
    public final int kind;
    public BookingIntegrationConsumer(BookingIntegrationActivity a, int kind) { this.kind = kind; activity = a; }

    @Override public final void accept(Object o) {
        // The casts are unchecked, so a value of the wrong type for the kind throws
        // ClassCastException; any kind other than 0 to 2 treats the value as a String.
        switch (kind) {
            case 0: BookingIntegrationActivity.onEmailError(activity, (Throwable) o); break;
            case 1: BookingIntegrationActivity.onLicenseReceived(activity, (License) o); break;
            case 2: BookingIntegrationActivity.onPremiumRefreshError(activity, (Throwable) o); break;
            default: BookingIntegrationActivity.onEmailSent(activity, (String) o); break;
        }
    }
}
