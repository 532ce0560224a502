/*
 * Supplies the city of the company object reached through realmGet$companyReservation as chip
 * text, unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyCity extends Chip<Reservation> {

    public TagGuestCompanyCity(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The company object is read once for the check and again for the return; a null or empty
        // city yields an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$city()))
            return data.realmGet$companyReservation().realmGet$city();
        else
            return "";
    }
}
