/*
 * Runnable without a target: kind 0 hides the calendar loading bar through
 * RunnableList.hideLoading, and any other kind calls BBCalendarRegular.scrollToActualDay.
 */
package com.meldalia.bedbooking.calendar;

public final class ContentRunnable implements Runnable {

public final int kind;

public ContentRunnable(int kind) {
this.kind = kind;
}

@Override
public final void run() {
switch (kind) {
case 0:
RoomsAndDaysRenderThread.RunnableList.hideLoading();
return;
default:
BBCalendarRegular.scrollToActualDay();
return;
}
}
}
