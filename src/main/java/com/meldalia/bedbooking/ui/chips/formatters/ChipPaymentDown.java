/*
 * Shows the provision amount only for reservations whose prepayment type is 0. Type 1 shows a
 * dash, and any other type shows a question mark.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipPaymentDown extends Chip<Reservation> {
    public ChipPaymentDown(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // This mirrors ChipPaymentAdvance with the cases swapped, so the provision appears in only
        // one of the two chips. An unknown type still returns "?" and never null.
        switch (target.realmGet$prepaymentType()) {
            case 0:
                return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$provision()));
            case 1:
                return "-";
            default:
                return "?";
        }
    }
}
