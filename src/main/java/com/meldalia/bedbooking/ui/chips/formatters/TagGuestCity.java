/*
 * Supplies the reservation's city field as chip text, passing the stored value through unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCity extends Chip<Reservation> {

    public TagGuestCity(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // TextUtils.isEmpty treats null like an empty string, so both give an empty result.
        if (!TextUtils.isEmpty(data.realmGet$city()))
            return data.realmGet$city();
        else
            return "";
    }
}
