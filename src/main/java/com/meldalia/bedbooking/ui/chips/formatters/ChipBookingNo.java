/*
 * Shows the reservation's server id as the booking number, or a dash when no positive id is
 * stored.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipBookingNo extends Chip<Reservation> {
    public ChipBookingNo(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Only ids above zero are printed: 1523 renders "1523", while 0 or any negative id renders
        // "-".
        if (target.realmGet$serverId() > 0) {
            return Long.toString(target.realmGet$serverId());
        } else {
            return "-";
        }
    }
}
