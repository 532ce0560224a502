/*
 * Defers a RegularDateSelectorListener callback as a Runnable. Kind 0 casts the wrapped object to
 * Calendar and calls invokeDayClick; any other kind casts it to Date and calls invokeMonthScroll,
 * passing the owner in each case.
 */
package com.meldalia.bedbooking.calendar;

import java.util.Calendar;
import java.util.Date;

public final class RegularCalendarRunnable implements Runnable {

public final int kind;
public final RegularDateSelectorListener owner;
public final Object object;

public RegularCalendarRunnable(RegularDateSelectorListener owner, Object objectBeingWrapped, int kind) {

        this.kind = kind;

        this.owner = owner;

        object = objectBeingWrapped;

    }
    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                Calendar calendar = (Calendar)object;
                RegularDateSelectorListener.invokeDayClick(owner, calendar);
                return;
            }
            // If the kind doesn't match the wrapped type, ClassCastException is thrown when the
            // runnable runs, not when it is built.
            default: {
                Date scrollDate = (Date) object;

                RegularDateSelectorListener.invokeMonthScroll(owner, scrollDate);
                return;

            }

        }

    }

}
