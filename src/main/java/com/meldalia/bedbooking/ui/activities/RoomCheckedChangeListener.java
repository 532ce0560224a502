/*
 * Stateless checkbox listener that passes the button and its new checked state straight to
 * RoomActivity.onDontShowExitPromptChanged.
 */
package com.meldalia.bedbooking.ui.activities;

import android.widget.CompoundButton;

public final class RoomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean checked) {
        RoomActivity.onDontShowExitPromptChanged(btn, checked);
    }
}
