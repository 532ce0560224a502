/*
 * Renders a reservation's provision date as chip text through DateHelper.timestampToStringUtc.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagBookingPrepaymentDate extends Chip<Reservation> {

    public TagBookingPrepaymentDate(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // A stored value of 0 means no date was set; it yields an empty string and the helper is
        // not called.
        if (data.getProvisionDate() != 0)
            return DateHelper.timestampToStringUtc(data.getProvisionDate());
        else
            return "";
    }
}
