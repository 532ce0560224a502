/*
 * One dialog button listener type shared by five dialog fragment classes. The fragment is stored
 * under the common AppCompatDialogFragment type, and the selector tells onClick which concrete
 * class to cast it to and which handler to call.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    /**
     * Its runtime class must match the selector, or the cast in onClick throws ClassCastException
     * when the button is pressed.
     */
    public final AppCompatDialogFragment fragment;

    public MultiDialogClickListener(AppCompatDialogFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 is AdditionalServicesList, 1 ConfigPrice, 2 Fields, 3 MarkDayOnCalendar, and any other
        // value PremiumReminder.
        switch (this.selector) {
            case 0:
                AdditionalServicesListDialogFragment.onDialogButtonClick((AdditionalServicesListDialogFragment) this.fragment, dialogInterface, which);
                return;
            // Cases 1, 3 and the default call instance methods on the cast fragment; cases 0 and 2
            // call static handlers that take the fragment as their first argument.
            case 1:
                ((ConfigPriceDialogFragment) this.fragment).okClick(dialogInterface, which);
                return;
            case 2:
                FieldsDialogFragment.onDialogButtonClick((FieldsDialogFragment) this.fragment, dialogInterface, which);
                return;
            case 3:
                ((MarkDayOnCalendarDialogFragment) this.fragment).applyMarkedDay(dialogInterface, which);
                return;
            default:
                ((PremiumReminderDialogFragment) this.fragment).openPaymentFaq(dialogInterface, which);
                return;
        }
    }
}
