/*
 * Shows the local tax chip in one of three ways. It uses a localized "included" label when the tax
 * is included, blank when the tax amount is zero, and otherwise the amount formatted through
 * PriceHelper.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipLocalTax extends Chip<Reservation> {
    public ChipLocalTax(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // The included flag is checked first, so the label wins even when a non-zero tax amount is
        // stored.
        if (target.realmGet$localTaxIncluded()) {
            return context.getString(R.string.reservation_local_tax_included);
        } else if (target.realmGet$localTax() == 0) {
            // A zero amount gives "" rather than a formatted zero.
            return "";
        }
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(target.realmGet$localTax()));
    }
}
