/*
 * Provides the client email chip text by passing the reservation's stored email through the
 * inherited encodeRegexChars.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipClientEmail extends Chip<Reservation> {
    public ChipClientEmail(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // There is no null or empty check here, so handling of a missing email is left to
        // encodeRegexChars.
        return encodeRegexChars(target.realmGet$clientEmail());
    }
}
