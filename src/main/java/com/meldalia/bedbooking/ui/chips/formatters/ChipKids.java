/*
 * Renders a reservation's kids count as chip text. The constructor hands its arguments to Chip,
 * and format prints the stored int.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipKids extends Chip<Reservation> {
    public ChipKids(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // The value is printed unchanged in decimal, so 0 shows "0" rather than a blank chip.
        return Integer.toString(target.realmGet$kids());
    }
}
