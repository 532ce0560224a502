/*
 * One DialogInterface.OnClickListener class serves buttons across several dialogs, choosing a
 * static handler by the kind fixed in the constructor. Each handler receives the dialog and the
 * button index unchanged. Kind 0 is the Cancel button of the price dialog in
 * AdditionalServiceItemUi, and kinds 1 and 2 go to AdditionalServicesListDialogFragment. Kinds 3
 * to 11 go to other dialog fragments, while 12 to 15 and every other value go to
 * ContactChannelManagementDialogsKt.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import android.content.DialogInterface;

import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigAdvancePriceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.ConfigureGoogleMapsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.FieldsDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.MarkDayOnCalendarDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PremiumReminderDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceRecountDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PriceSourceDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.RoomLimitExceededDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.SubscriptionRenewAlertDialogFragment;
import com.urbanairship.preferencecenter.widget.ContactChannelManagementDialogsKt;

public final class DialogButtonDispatcher implements DialogInterface.OnClickListener {
    /**
     * Set once per instance; the creator must pass the number of the case it wants, because no
     * check tells the cases apart.
     */
    public final int kind;

    public DialogButtonDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                AdditionalServiceItemUi.dismissDialogClick(dialogInterface, i);
                return;
            case 1:
                AdditionalServicesListDialogFragment.onDismissClicked(dialogInterface, i);
                return;
            case 2:
                AdditionalServicesListDialogFragment.onCancelClicked(dialogInterface, i);
                return;
            case 3:
                ConfigAdvancePriceDialogFragment.onNegativeClick(dialogInterface, i);
                return;
            case 4:
                ConfigureGoogleMapsDialogFragment.onOkClick(dialogInterface, i);
                return;
            case 5:
                FieldsDialogFragment.onDismissClick(dialogInterface, i);
                return;
            case 6:
                MarkDayOnCalendarDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 7:
                PremiumReminderDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 8:
                PriceRecountDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 9:
                PriceSourceDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 10:
                RoomLimitExceededDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 11:
                SubscriptionRenewAlertDialogFragment.dismissDialog(dialogInterface, i);
                return;
            case 12:
                ContactChannelManagementDialogsKt.g(dialogInterface, i);
                return;
            case 13:
                ContactChannelManagementDialogsKt.f(dialogInterface, i);
                return;
            case 14:
                ContactChannelManagementDialogsKt.b(dialogInterface, i);
                return;
            case 15:
                ContactChannelManagementDialogsKt.d(dialogInterface, i);
                return;
            // Any value not listed, including negative numbers and numbers above 15, reaches this
            // call.
            default:
                ContactChannelManagementDialogsKt.c(dialogInterface, i);
                return;
        }
    }
}
