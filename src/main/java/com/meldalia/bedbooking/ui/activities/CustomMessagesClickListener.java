package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles user clicks
 */
public final class CustomMessagesClickListener implements View.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final CustomMessagesActivity activity;

    public CustomMessagesClickListener(CustomMessagesActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 handles the flag click. Any other value is treated as navigation.
        if (kind == 0) CustomMessagesActivity.handleFlagClick(activity, v);
        else CustomMessagesActivity.handleNavigationClick(activity, v);
    }
}
