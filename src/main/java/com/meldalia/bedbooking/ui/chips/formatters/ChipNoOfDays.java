/*
 * Shows the length of stay as the day count that DateHelper.subDaysInTimestamp computes from the
 * reservation's end and start timestamps.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

import java.util.Locale;

public class ChipNoOfDays extends Chip<Reservation> {
    public ChipNoOfDays(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // End is passed first and start second; swapping them changes which timestamp the helper
        // subtracts from which.
        long days = DateHelper.subDaysInTimestamp(target.realmGet$endTime(), target.realmGet$startTime());
        // Formatting %d with the default locale renders the long using the device locale's digits.
        return String.format(Locale.getDefault(), "%d", days);
    }
}
