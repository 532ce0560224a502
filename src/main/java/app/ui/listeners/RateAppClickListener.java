/*
 * One click listener class serves three RateAppDialog views. The kind given at construction
 * chooses which static dialog handler receives the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;

/**
 * Handles RateAppDialog clicks, delegating them to the dialog UI handlers.
 */
public final class RateAppClickListener implements View.OnClickListener {

    public final RateAppDialog dialog;
    public final int kind;

    public RateAppClickListener(RateAppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls through to the contact handler, so an unexpected kind
        // still triggers a handler rather than being ignored.
        switch (kind) {
            case 0:
                RateAppDialog.toggleDontShowAgain(dialog, view);
                break;
            case 1:
                RateAppDialog.onRateClick(dialog, view);
                break;
            default:
                RateAppDialog.onContactClick(dialog, view);
                break;
        }
    }
}
