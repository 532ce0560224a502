package com.meldalia.bedbooking.ui.controlers;

import android.widget.CompoundButton;

/**
 * One listener class shared by several targets. window must match type, since a mismatched pair
 * throws ClassCastException on the first checked change.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener{
    public final int type;
    public final Object window;

    // type 0: week day check boxes, 1: status radio buttons. A Chip's own checked-change handling
    // stays inside the Material library, which has no such member to call from here.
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
    }
}
