/*
 * Menu action listener whose click opens the notification drawer through the static
 * BedBookingMainActivity.instance, which must be set at click time; construction passes straight
 * to MenuItemStuffListener.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.listeners.MenuItemStuffListener;

class NotifDrawerClickListener extends MenuItemStuffListener
{
    @Override
    public void onClick(View v)
    {
        BedBookingMainActivity.instance.openNotifDrawer();
    }

    public NotifDrawerClickListener(final View target, final String titleFormat)
    {
        super(target, titleFormat);
    }
}
