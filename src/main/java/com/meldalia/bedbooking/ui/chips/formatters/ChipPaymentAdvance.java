/*
 * Shows the provision amount only for reservations whose prepayment type is 1. Type 0 shows a
 * dash, and any other type shows a question mark.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipPaymentAdvance extends Chip<Reservation> {
    public ChipPaymentAdvance(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // ChipPaymentDown uses the same switch with 0 and 1 swapped. For those two types exactly
        // one of the chips shows the provision and the other shows "-", and both show "?" for any
        // other value.
        switch (target.realmGet$prepaymentType()) {
            case 1:
                return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$provision()));
            case 0:
                return "-";
            default:
                return "?";
        }
    }
}
