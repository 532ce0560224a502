/*
 * Shows the date from getDateToPayAfterStart, formatted by DateHelper.timestampToStringUtc, or a
 * blank string when that value is zero.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class DayToPayAfterStart extends Chip<Reservation> {
    public DayToPayAfterStart(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Zero counts as unset. Without this check the formatter would receive 0 and output a date
        // string instead of leaving the chip blank.
        if (target.getDateToPayAfterStart() == 0) {
            return "";
        }
        return DateHelper.timestampToStringUtc(target.getDateToPayAfterStart());
    }
}
