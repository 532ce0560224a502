/*
 * Provides the client name chip text by passing the reservation's stored name through the
 * inherited encodeRegexChars.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipClientName extends Chip<Reservation> {
    public ChipClientName(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // There is no empty check here, so a missing name is handled only by encodeRegexChars.
        return encodeRegexChars(target.realmGet$clientName());
    }
}
