/*
 * Runnable dispatched by kind: 0 and 1 cast target to BBCalendarAbstract for showProgress or
 * hideCalendarLoading, and any other kind casts it to a TableRow for HeaderRenderThread.addRow.
 */
package com.meldalia.bedbooking.calendar;

import android.widget.TableRow;

public final class CalendarRunnable implements Runnable {

public final int kind;
public final Object target;

public CalendarRunnable(Object object, int kind) {
this.kind = kind;
target = object;
}

@Override
public final void run() {
switch (kind) {
case 0:
BBCalendarAbstract.showProgress((BBCalendarAbstract) target);
return;
case 1:
BBCalendarAbstract.hideCalendarLoading((BBCalendarAbstract) target);
return;
default:
HeaderRenderThread.addRow((TableRow) target);
return;
}
}
}
