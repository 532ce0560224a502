/*
 * Routes a view click to one of the four AddAndSubDay operations, chosen by the fixed action code,
 * so one listener class can serve several buttons.
 */
package com.meldalia.bedbooking.ui.controlers;

import android.view.View;

public final class AddAndSubDayClickListener implements View.OnClickListener {

    public final int action;
    public final AddAndSubDay day;

    public AddAndSubDayClickListener(AddAndSubDay day, int action) {
        this.action = action;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                day.incrementDays(view);
                break;
            case 1:
                day.decrementDays(view);
                break;
            case 2:
                day.clearDates(view);
                break;
            // Any code other than 0, 1 or 2, including a negative one, opens the date picker.
            default:
                day.onDatePickerClick(view);
        }
    }
}
