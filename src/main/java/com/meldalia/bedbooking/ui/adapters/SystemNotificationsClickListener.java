/*
 * Click listener for SystemNotificationsAdapter actions that need no item. A kind of 0 forwards to
 * openLoginPageClick, 1 to openPremiumClick, and any other value to openPaymentClick. Each handler
 * is given the adapter and the clicked view.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

public final class SystemNotificationsClickListener implements View.OnClickListener {
    public final int kind;
    public final SystemNotificationsAdapter adapter;

    public SystemNotificationsClickListener(SystemNotificationsAdapter systemNotificationsAdapter, int i) {
        this.kind = i;
        this.adapter = systemNotificationsAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SystemNotificationsAdapter.openLoginPageClick(this.adapter, view);
                return;
            case 1:
                SystemNotificationsAdapter.openPremiumClick(this.adapter, view);
                return;
            default:
                SystemNotificationsAdapter.openPaymentClick(this.adapter, view);
                return;
        }
    }
}
