/*
 * Routes a dialog button click to one of four static handlers on PremiumOfferActivity, chosen by
 * the kind code fixed at construction, and passes along the activity, the dialog and the clicked
 * button index.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the handler: 0, 1 and 2 each pick a specific handler, and any other value falls
     * through to the billing retry handler.
     */
    public final int kind;
    public final PremiumOfferActivity activity;
    
    public DialogClickListener(PremiumOfferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                PremiumOfferActivity.handleMoveToPaymentHelpClick(this.activity, dialogInterface, i);
                return;
            }
            case 1: {
                PremiumOfferActivity.handleMoveToPaymentRetryClick(this.activity, dialogInterface, i);
                return;
            }
            case 2: {
                PremiumOfferActivity.handleBillingHelpClick(this.activity, dialogInterface, i);
                return;
            }
        }
        PremiumOfferActivity.handleBillingRetryClick(this.activity, dialogInterface, i);
    }
}
