/*
 * Shows the reservation end as the date string that DateHelper.timestampToStringUtc produces from
 * the stored end timestamp.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipTo extends Chip<Reservation> {
    public ChipTo(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Like ChipFrom, this method does not filter out zero; the end timestamp is always passed
        // to the formatter.
        return DateHelper.timestampToStringUtc(target.realmGet$endTime());
    }
}
