/*
 * Renders a reservation's persons count as chip text. The constructor hands name, title resource
 * and target class to Chip, and format prints the stored int.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipAdults extends Chip<Reservation> {
    public ChipAdults(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // The count is printed as-is in decimal, so 0 shows "0" and a negative value keeps its
        // sign.
        return Integer.toString(target.realmGet$persons());
    }
}
