package com.meldalia.bedbooking.ui.fragments;

import android.view.MenuItem;

/**
 * Handles a menu item's action-view expand and collapse events.
 */
class ReservationMenuExpandListener implements MenuItem.OnActionExpandListener {

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning false blocks the expand, so the action view does not open.
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning false likewise blocks the collapse.
        return false;
    }
}
