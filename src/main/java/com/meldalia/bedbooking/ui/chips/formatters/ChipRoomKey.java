/*
 * Provides the room key chip text by passing the reservation's stored room key code through the
 * inherited encodeRegexChars.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipRoomKey extends Chip<Reservation> {
    public ChipRoomKey(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // There is no empty check here, so a missing key code is handled only by encodeRegexChars.
        return encodeRegexChars(target.realmGet$roomKeyCode());
    }
}
