/*
 * Implements three callback interfaces in one class: a search-cancellation check, bottom
 * navigation selection, and purchase-inventory completion. The interface a caller uses, together
 * with mode, decides how target is cast, so a given instance only works for the interface its mode
 * was chosen for.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;

public final class MultiTargetCallback
        implements ReservationsInterface.SearchTextGetStatus,
                   BottomNavigationView.OnNavigationItemSelectedListener,
                   QueryPurchaseInventory.FinishListener {
    public final int mode;
    public final Object target;

    public MultiTargetCallback(Object t, int md) {
        mode = md;
        target = t;
    }

    /**
     * Ignores mode and always treats target as a ReservationsSummaryActivity.SearchTask, reporting
     * whether that task has been cancelled.
     */
    @Override
    public boolean getStatus() {
        return ((ReservationsSummaryActivity.SearchTask) target).isCancelled();
    }

    @Override
    public void onFinished(QueryPurchaseInventory.QueryInventoryResponse resp) {
        // Mode 3 delivers the inventory response to PremiumActivity; any other mode sends it to
        // WidgetInfoActivity.
        switch (mode) {
            case 3:
                PremiumActivity.onInventoryQueried((PremiumActivity) target, resp);
                break;

            default:
                WidgetInfoActivity.dispatchInventoryResponse((WidgetInfoActivity) target, resp);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem mi) {
        switch (mode) {
            case 1:
                return FinancialReportActivity.onTabSelected((FinancialReportActivity) target, mi);

            case 2:
                return PaymentListActivity.onBottomNavItemSelected((PaymentListActivity) target, mi);

            default:
                return RegistrationBookActivity.onBottomNavigationItemSelected(
                        (RegistrationBookActivity) target, mi);
        }
    }
}
