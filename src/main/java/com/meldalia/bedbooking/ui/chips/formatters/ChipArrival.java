/*
 * Shows a reservation's arrival time as chip text. The stored 24-hour time string is converted
 * through DateHelper, and the result falls back to an empty string when the field is empty or
 * cannot be parsed.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

import java.text.ParseException;

import timber.log.Timber;

public class ChipArrival extends Chip<Reservation> {
    public ChipArrival(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither value ever reaches the
        // parser.
        if (TextUtils.isEmpty(target.realmGet$arrivalTime())) {
            return "";
        }

        try {
            return DateHelper.stringTime24HToLocalStringTime(target.realmGet$arrivalTime());
        } catch (ParseException e) {
            // A ParseException is logged through Timber and swallowed, so a malformed time shows
            // as a blank chip instead of failing the render.
            Timber.e(e);
            return "";
        }
    }
}
