/*
 * Supplies the reservation's street field as chip text, passing the stored value through
 * unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestStreet extends Chip<Reservation> {

    public TagGuestStreet(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // A null or empty street maps to an empty string, so the @NonNull return contract holds.
        if (!TextUtils.isEmpty(data.realmGet$street()))
            return data.realmGet$street();
        else
            return "";
    }
}
