/*
 * Show listener shared by eleven dialog fragment classes in this package and by
 * ReservationFragment. It stores the fragment as a plain Fragment and the dialog as a Dialog. On
 * show it casts both back to the types the selector names, then calls that class's static
 * onDialogShow with the fragment, the dialog and the shown DialogInterface. The constructor
 * accepts only an AlertDialog, so the AlertDialog casts in cases 0 to 10 cannot fail; the fragment
 * cast can, if selector and fragment class disagree.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.meldalia.bedbooking.ui.fragments.ReservationFragment;

public final class MultiDialogShowListener implements DialogInterface.OnShowListener {
    public final int selector;
    /**
     * Stored as Dialog even though the constructor takes an AlertDialog; the default branch passes
     * it on without a cast.
     */
    public final Dialog dialog;
    public final Fragment fragment;

    public MultiDialogShowListener(Fragment fragment, AlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Selectors 0 to 10 map one-to-one to dialog fragment classes in alphabetical order of
        // class name, from ConfigAdvancePrice to SubscriptionRenewAlert; any other value, such as
        // 11 or -1, goes to ReservationFragment.
        switch (this.selector) {
            case 0:
                // If the fragment's class does not match the selector, this cast throws
                // ClassCastException when the dialog appears, and the same holds for every case
                // below.
                ConfigAdvancePriceDialogFragment.onDialogShow((ConfigAdvancePriceDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 1:
                ConfigPriceDialogFragment.onDialogShow((ConfigPriceDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 2:
                ConfigureGoogleMapsDialogFragment.onDialogShow((ConfigureGoogleMapsDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 3:
                CopyReservationDialogFragment.onDialogShow((CopyReservationDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 4:
                MarkDayOnCalendarDialogFragment.onDialogShow((MarkDayOnCalendarDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 5:
                MoveReservationDialogFragment.onDialogShow((MoveReservationDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 6:
                PremiumEndDialogFragment.onDialogShow((PremiumEndDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 7:
                PriceRecountDialogFragment.onDialogShow((PriceRecountDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 8:
                PriceSourceDialogFragment.onDialogShow((PriceSourceDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 9:
                RoomLimitExceededDialogFragment.onDialogShow((RoomLimitExceededDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            case 10:
                SubscriptionRenewAlertDialogFragment.onDialogShow((SubscriptionRenewAlertDialogFragment) this.fragment, (AlertDialog) this.dialog, dialogInterface);
                return;
            default:
                // ReservationFragment is the only target outside this package and the only one
                // that receives the dialog as a plain Dialog.
                ReservationFragment.onDialogShow((ReservationFragment) this.fragment, this.dialog, dialogInterface);
                return;
        }
    }
}
