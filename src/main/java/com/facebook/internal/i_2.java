package com.facebook.internal;

import android.view.View;

import com.meldalia.bedbooking.ui.controlers.RoomServiceInForm;

/**
 * The app's own click listener (the release build's R8 placed it under this package name); kind 7
 * routes the room-service form's text labels to RoomServiceInForm.onTextLabelClick.
 */
public final class i_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        RoomServiceInForm.onTextLabelClick((RoomServiceInForm) target, v);
    }
}
