package com.meldalia.bedbooking.ui.controlers;

import android.view.View;

/**
 * Routes a click to one AddAndSubDay action: 0 increments, 1 decrements, 2 clears, and any other
 * value goes to onDatePickerClick.
 */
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
                AddAndSubDay.incrementDays(day, view);
                break;
            case 1:
                AddAndSubDay.decrementDays(day, view);
                break;
            case 2:
                AddAndSubDay.clearDates(day, view);
                break;
            default:
                AddAndSubDay.onDatePickerClick(day, view);
        }
    }
}
