/*
 * Maps a reservation's registration state to chip text. Checked in and checked out get localized
 * labels, no registration is blank, and any value outside the three known constants gives "?".
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipRegistration extends Chip<Reservation> {
    public ChipRegistration(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Reservation.Registration constants serve as case labels, which Java allows only when
        // they are compile-time constants.
        switch(target.realmGet$registration()) {
            case Reservation.Registration.CHECK_IN:
                return context.getString(R.string.reservation_registration_checked_in);
            case Reservation.Registration.CHECK_OUT:
                return context.getString(R.string.reservation_registration_checked_out);
            case Reservation.Registration.NONE:
                return "";
            default:
                // The default branch catches every unrecognized registration value, so format
                // still returns a non-null string.
                return "?";
        }
    }
}
