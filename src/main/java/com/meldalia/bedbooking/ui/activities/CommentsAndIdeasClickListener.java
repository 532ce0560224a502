/*
 * Forwards a view click to one of three CommentsAndIdeasActivity handlers, chosen by the kind
 * given to the constructor.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

/**
 * Handles user clicks
 */
public final class CommentsAndIdeasClickListener implements View.OnClickListener {
    /**
     * ID of kind of action to handled
     */
    public final int kind;
    /**
     * Reference to main activity
     */
    public final CommentsAndIdeasActivity activity;

    public CommentsAndIdeasClickListener(CommentsAndIdeasActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the FAQ and kind 1 sends a suggestion; every other value, such as 2 or -1,
        // sends a bug report.
        switch (kind) {
            case 0: CommentsAndIdeasActivity.openFaq(activity, v); break;
            case 1: CommentsAndIdeasActivity.sendSuggestion(activity, v); break;
            default: CommentsAndIdeasActivity.sendBugReport(activity, v); break;
        }
    }
}
