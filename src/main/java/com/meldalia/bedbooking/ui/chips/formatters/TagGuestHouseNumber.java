/*
 * Supplies the reservation's street number field as chip text, passing the stored value through
 * unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestHouseNumber extends Chip<Reservation> {

    public TagGuestHouseNumber(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // A null or empty street number falls to the empty-string branch, so the @NonNull return
        // holds.
        if (!TextUtils.isEmpty(data.realmGet$streetNumber()))
            return data.realmGet$streetNumber();
        else
            return "";
    }
}
