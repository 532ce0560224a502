/*
 * Shows the reservation's status label, as resolved by StatusLabelHelper.getByReservation, passed
 * through encodeRegexChars.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.calendar.helpers.StatusLabelHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipReservationStage extends Chip<Reservation> {
    public ChipReservationStage(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // This is the only chip here that hands the Context to another class. The helper's result
        // then goes through encodeRegexChars like the free-text fields.
        return encodeRegexChars(StatusLabelHelper.getByReservation(context, target));
    }
}
