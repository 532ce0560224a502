/*
 * Click listener dispatched by kind: 0 calls HeaderRenderThread.showMarkDayDialog with the clicked
 * view, and any other kind calls BBCalendarAbstract.showFilterPremiumLock.
 */
package com.meldalia.bedbooking.calendar;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

public final int kind;
@Override
public final void onClick(View view) {
switch (kind) {
case 0:
HeaderRenderThread.showMarkDayDialog(view);
return;
default:
BBCalendarAbstract.showFilterPremiumLock(view);
return;
    }
}
public ViewClickListener(int kind) {
this.kind = kind;
}
}
