/*
 * Click listener whose three payload slots are plain Objects, so one class can serve unrelated
 * targets. Kinds 0 and 1 are the email actions of the errors and reservation-summary adapters,
 * each with a Room. Kind 2 is the rooms report detail toggle with a View, and the rest go to a
 * preference-center contact dialog with a Function1. Each case casts adapter, item and extra to
 * its target's types, so they must be supplied as that case expects.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.urbanairship.preferencecenter.data.Item;
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView;
import com.urbanairship.preferencecenter.widget.ContactChannelManagementDialogsKt;

import kotlin.jvm.functions.Function1;

public final class MixedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final Object extra;

    public MixedClickListener(Object adapter, Object item, Object extra, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ErrorsAdapter.onEmailClick((ErrorsAdapter) adapter, (ErrorsAdapter.ErrorItem) item, (Room) extra, view);
                return;
            case 1:
                ReservationsSummaryAdapter.sendEmail((ReservationsSummaryAdapter) adapter, (Reservation) item, (Room) extra, view);
                return;
            case 2:
                // Here extra is a View rather than a Room.
                RoomsReportAdapter.toggleDetails((RoomsReportAdapter) adapter, (Reservation) item, (View) extra, view);
                return;
            // Every kind outside 0–2 lands here. In this case adapter is a
            // ContactChannelDialogInputView, not a list adapter, item is an Item.ContactManagement
            // and extra is a Function1.
            default:
                ContactChannelManagementDialogsKt.a((ContactChannelDialogInputView) adapter, (Item.ContactManagement) item, (Function1) extra, view);
                return;
        }
    }
}
