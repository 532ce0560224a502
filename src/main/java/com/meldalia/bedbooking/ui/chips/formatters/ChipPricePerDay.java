/*
 * Shows the reservation's per-day price as a formatted amount. The stored value goes through
 * PriceHelper.fromDbToDecimal and then PriceHelper.formatDecimal.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipPricePerDay extends Chip<Reservation> {
    public ChipPricePerDay(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // A zero per-day price is formatted like any other amount rather than blanked.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$pricePerDay()));
    }
}
