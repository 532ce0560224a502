/*
 * Click listener bound to one ConfigAdvancePriceDialogFragment that calls one of two instance
 * methods on it, chosen by the selector.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

public final class ConfigAdvancePriceClickListener implements View.OnClickListener {
    public final int selector;
    public final ConfigAdvancePriceDialogFragment fragment;

    public ConfigAdvancePriceClickListener(ConfigAdvancePriceDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls helpClick; every other value calls prepaymentClick, each with the
        // clicked view.
        switch (this.selector) {
            case 0:
                this.fragment.helpClick(view);
                return;
            default:
                this.fragment.prepaymentClick(view);
                return;
        }
    }
}
