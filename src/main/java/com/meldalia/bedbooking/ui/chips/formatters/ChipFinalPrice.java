/*
 * Shows the reservation's final price as a formatted amount. The stored price goes through
 * PriceHelper.fromDbToDecimal and then PriceHelper.formatDecimal.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipFinalPrice extends Chip<Reservation> {
    public ChipFinalPrice(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // A zero price is not filtered out and is formatted like any other amount, unlike the zero
        // check in ChipLocalTax.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$price()));
    }
}
