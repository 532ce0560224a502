/*
 * Routes a view click to one of two static calendar handlers picked by kind, passing the stored
 * calendar and the clicked view.
 */
package com.meldalia.bedbooking.calendar;

import android.view.View;

public final class CalendarClickListener implements View.OnClickListener {

public final int kind;
public final BBCalendarAbstract calendar;

public CalendarClickListener(BBCalendarAbstract calendar, int kind) {
this.kind = kind;
this.calendar = calendar;
}

@Override
public final void onClick(View view) {
    switch (kind) {
    case 0:
        BBCalendarAbstract.onFilterButtonClick(calendar, view);
        return;
    // Every kind other than 0, negative values included, goes to the remove handler.
    default:
        BBCalendarAbstract.onFilterRemoveClick(calendar, view);
        return;
    }
}
}
