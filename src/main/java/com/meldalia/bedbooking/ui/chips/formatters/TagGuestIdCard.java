/*
 * Supplies the reservation's id card field as chip text, returning the stored value as is.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestIdCard extends Chip<Reservation> {

    public TagGuestIdCard(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // TextUtils.isEmpty treats null like zero length, and both return an empty string.
        if (!TextUtils.isEmpty(data.realmGet$idCard()))
            return data.realmGet$idCard();
        else
            return "";
    }
}
