/*
 * Shows what remains of the price after the provision is subtracted, converted and formatted
 * through PriceHelper.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipPaymentOnPlace extends Chip<Reservation> {
    public ChipPaymentOnPlace(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // The subtraction runs on the stored values before conversion: a price of 50000 and a
        // provision of 15000 pass 35000 to fromDbToDecimal. The prepayment type is not checked
        // here.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$price() - target.realmGet$provision()));
    }
}
