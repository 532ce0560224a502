/*
 * Supplies the reservation's passport field as chip text, returning the stored value unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestPassport extends Chip<Reservation> {

    public TagGuestPassport(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // Null and empty values both take the empty-string branch, so callers never receive null.
        if (!TextUtils.isEmpty(data.realmGet$passport()))
            return data.realmGet$passport();
        else
            return "";
    }
}
