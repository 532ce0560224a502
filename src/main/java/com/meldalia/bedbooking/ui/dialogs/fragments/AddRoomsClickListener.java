/*
 * Routes a view click on the add-rooms dialog to one of three static handlers, picked by the
 * selector given to the constructor. The fragment is handed on so the static handler can act on
 * that instance.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;

public final class AddRoomsClickListener implements View.OnClickListener {
    public final int selector;
    public final AddRoomsDialogFragment fragment;

    public AddRoomsClickListener(AddRoomsDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onAddRoomsClicked and 1 calls onAddDayClicked; any other value, not only 2,
        // reaches onSubDayClicked.
        switch (this.selector) {
            case 0:
                AddRoomsDialogFragment.onAddRoomsClicked(this.fragment, view);
                return;
            case 1:
                AddRoomsDialogFragment.onAddDayClicked(this.fragment, view);
                return;
            default:
                AddRoomsDialogFragment.onSubDayClicked(this.fragment, view);
                return;
        }
    }
}
