/*
 * Stateless menu-item listener that hands the item to a static BedBookingMainActivity method and
 * returns that method's result as the consumed flag.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.MenuItem;

public final class BedBookingMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem mi) {
        return BedBookingMainActivity.toggleOrphanTestGroup(mi);
    }
}
