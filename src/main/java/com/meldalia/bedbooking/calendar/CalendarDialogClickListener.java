/*
 * Forwards a dialog button click, with the dialog and the button index, to
 * BBCalendarAbstract.dismissDialog; it keeps no state.
 */
package com.meldalia.bedbooking.calendar;

import android.content.DialogInterface;

public final class CalendarDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BBCalendarAbstract.dismissDialog(dialog, which);
    }
}
