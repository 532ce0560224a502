/*
 * Turns one footer action into a Runnable, so a single class serves all footer links: the index
 * fixed at construction selects which FooterListener callback run invokes.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

public final class FooterClickRunnable implements Runnable {

    public final int index;
    public final PremiumOfferFooterViewHolder.FooterListener listener;

    public FooterClickRunnable(PremiumOfferFooterViewHolder.FooterListener footerListener, int index) {
        this.index = index;
        this.listener = footerListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 means compare and 1 means terms; any other value, including a negative one,
        // falls through to privacy.
        switch (index) {
            case 0:
                listener.onCompareClick();
                break;
            case 1:
                listener.onTermsClick();
                break;
            default:
                listener.onPrivacyClick();
                break;
        }
    }
}
