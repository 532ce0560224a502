/*
 * Supplies the reservation's local number field as chip text, passing the stored value through
 * unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestLocalNumber extends Chip<Reservation> {

    public TagGuestLocalNumber(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // A null or empty local number becomes an empty string, which keeps the @NonNull return
        // contract.
        if (!TextUtils.isEmpty(data.realmGet$localNumber()))
            return data.realmGet$localNumber();
        else
            return "";
    }
}
