package com.meldalia.bedbooking.calendar;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.controlers.additionalServices.AdditionalServiceItemUi;

/**
 * The meaning of the three untyped values depends on kind. Kind 0 needs a BBCalendarAbstract, a
 * Reservation and a Context. Any other kind needs an AdditionalServiceItemUi, an AppCompatEditText
 * and a String. A mismatch throws ClassCastException on click, not at construction.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

public final int kind;
public final Object myobject;
public final Object reservation;
public final Object myobject2;

public DialogActionListener(Object mine, Object reserv, Object mine2, int kind) {
this.kind = kind;
myobject = mine;
reservation = reserv;
myobject2 = mine2;
}

@Override
public final void onClick(DialogInterface dialogInterface, int which) {
    switch (kind) {
    case 0:
        BBCalendarAbstract.confirmMoveReservation(((BBCalendarAbstract) myobject), ((Reservation) reservation),
                                                  ((Context) myobject2), dialogInterface, which);
        return;
    default:
        AdditionalServiceItemUi.confirmPriceEdit(((AdditionalServiceItemUi) myobject),
                                                 ((AppCompatEditText) reservation), ((String) myobject2), dialogInterface,
                                                 which);
        return;
    }
}
}
