/*
 * Renders a reservation's pay-on-place date as chip text by passing the stored timestamp to
 * DateHelper.timestampToStringUtc.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagBookingPayOnPlaceDate extends Chip<Reservation> {

    public TagBookingPayOnPlaceDate(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // A timestamp of 0 is treated as no date set, so it gives an empty string and is not
        // passed to the helper.
        if (data.getPaymentOnPlaceDate() != 0)
            return DateHelper.timestampToStringUtc(data.getPaymentOnPlaceDate());
        else
            return "";
    }
}
