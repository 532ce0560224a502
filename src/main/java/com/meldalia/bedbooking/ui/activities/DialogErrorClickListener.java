/*
 * Dispatches a dialog button click to one of three handlers, using kind to decide how the untyped
 * host and payload objects are cast.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.DialogInterface;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;
import com.urbanairship.contacts.ContactChannel;
import com.urbanairship.preferencecenter.widget.ContactChannelManagementDialogsKt;

import kotlin.jvm.functions.Function1;

public final class DialogErrorClickListener implements DialogInterface.OnClickListener {
    public final Object payload, host;
    public final int kind;
    public DialogErrorClickListener(int kind, Object host, Object payload) { this.kind = kind; this.host = host; this.payload = payload; }

    @Override public final void onClick(DialogInterface d, int w) {
        // Kinds 0 and 1 expect an activity host and a Throwable payload; any other kind expects a
        // Function1 host and a ContactChannel payload, passed with the dialog and button to
        // ContactChannelManagementDialogsKt.e. A mismatched type throws ClassCastException.
        switch (kind) {
            case 0: PaymentGooglePlayActivity.handleApiErrorReportClick((PaymentGooglePlayActivity) host, (Throwable) payload, d, w); break;
            case 1: PremiumOfferActivity.handleApiErrorReportClick((PremiumOfferActivity) host, (Throwable) payload, d, w); break;
            default: ContactChannelManagementDialogsKt.e((Function1) host, (ContactChannel) payload, d, w); break;
        }
    }
}
