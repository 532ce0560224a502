/*
 * Click listener for a locked form: kind 0 goes through runEditAction and any other kind through
 * runDeleteAction, and both only run the same Runnable.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;
    public final int kind;

    public RunnableClickListener(Runnable action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdditionalServiceItemUi.runEditAction(this.action, view);
                return;
            default:
                AdditionalServiceItemUi.runDeleteAction(this.action, view);
                return;
        }
    }
}
