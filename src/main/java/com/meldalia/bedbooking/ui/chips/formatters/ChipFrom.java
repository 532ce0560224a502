/*
 * Shows the reservation start as the date string that DateHelper.timestampToStringUtc produces
 * from the stored start timestamp.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipFrom extends Chip<Reservation> {
    public ChipFrom(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Unlike DateToPay, this method does not filter out a zero timestamp; every value goes
        // straight to the formatter.
        return DateHelper.timestampToStringUtc(target.realmGet$startTime());
    }
}
