/*
 * Handles navigation drawer selections for the main activity, passing the DrawerLayout along so
 * the static handler it calls can act on the drawer, and returns that handler's boolean, which
 * NavigationView uses to decide whether to show the item as selected.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class BedBookingNavigationListener
        implements NavigationView.OnNavigationItemSelectedListener {
    public final int mode;
    public final BedBookingMainActivity activity;
    public final DrawerLayout drawer;

    public BedBookingNavigationListener(BedBookingMainActivity act, DrawerLayout dl, int md) {
        mode = md;
        activity = act;
        drawer = dl;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Mode 0 picks the main drawer handler; every other value picks the notifications drawer
        // handler.
        switch (mode) {
            case 0:
                return BedBookingMainActivity.onDrawerItemSelected(activity, drawer, item);

            default:
                return BedBookingMainActivity.onNotifDrawerItemSelected(activity, drawer, item);
        }
    }
}
