/*
 * Shows the stay deposit as a formatted amount. The stored database value is converted by
 * PriceHelper.fromDbToDecimal and then rendered by PriceHelper.formatDecimal.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipDeposit extends Chip<Reservation> {
    public ChipDeposit(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // There is no zero check here, so a zero deposit is still formatted as an amount rather
        // than left blank.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$stayDeposit()));
    }
}
