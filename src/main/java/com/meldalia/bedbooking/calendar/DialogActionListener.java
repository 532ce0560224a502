/*
 * Dialog button listener that carries three untyped values and routes the click by kind. Kind 0
 * treats them as calendar, reservation and context for confirmMoveReservation; any other kind
 * treats them as a service item, an edit text and a string for confirmPriceEdit. The dialog and
 * button index are passed on in both cases.
 */
package com.meldalia.bedbooking.calendar;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServiceItemUi;

public final class DialogActionListener implements DialogInterface.OnClickListener {

public final int kind;
public final Object target;
public final Object arg;
public final Object extra;

public DialogActionListener(Object target, Object arg, Object extra, int kind) {
this.kind = kind;
this.target = target;
this.arg = arg;
this.extra = extra;
}

@Override
public final void onClick(DialogInterface dialogInterface, int which) {
    switch (kind) {
    case 0:
        // If the stored values don't match the kind, the cast throws ClassCastException here, on
        // click, not at construction.
        BBCalendarAbstract.confirmMoveReservation(((BBCalendarAbstract) target), ((Reservation) arg),
                                                  ((Context) extra), dialogInterface, which);
        return;
    default:
        AdditionalServiceItemUi.confirmPriceEdit(((AdditionalServiceItemUi) target),
                                                 ((AppCompatEditText) arg), ((String) extra), dialogInterface,
                                                 which);
        return;
    }
}
}
