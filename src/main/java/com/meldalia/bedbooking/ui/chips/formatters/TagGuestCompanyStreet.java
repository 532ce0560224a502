/*
 * Supplies the street of the company object reached through realmGet$companyReservation as chip
 * text, returned as stored.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyStreet extends Chip<Reservation> {

    public TagGuestCompanyStreet(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The company object is read twice, for the check and for the value; a null or empty
        // street maps to an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$street()))
            return data.realmGet$companyReservation().realmGet$street();
        else
            return "";
    }
}
