/*
 * Renders a reservation's provision amount as chip text in two steps: PriceHelper.fromDbToDecimal
 * converts the stored value, then PriceHelper.formatDecimal turns it into text.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagBookingPrepayment extends Chip<Reservation> {

    public TagBookingPrepayment(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // There is no empty-value branch here, unlike the date chips, so a zero amount is still
        // formatted.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(data.realmGet$provision()));
    }
}
