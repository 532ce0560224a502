package com.meldalia.bedbooking.ui.controlers;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * One listener class shared by several targets. window must match type, since a mismatched pair
 * throws ClassCastException on the first checked change.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener{
    public final int type;
    public final Object window;

    // type 0: week day check boxes, 1: status radio buttons, otherwise the target is a Chip
    public CheckedChangeDispatcher(Object window,
                                   int type) {
        this.type = type;
        this.window = window;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (type == 0)
            RoomServiceInForm.onWeekdayChecked((RoomServiceInForm) window, button, isChecked);
        else if (type == 1)
            RoomServiceInForm.onStatusChecked((RoomServiceInForm) window, button, isChecked);
        else
            Chip.a((Chip) window, button, isChecked);
    }
}
