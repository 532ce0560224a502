/*
 * Supplies the company name of the object reached through realmGet$companyReservation as chip
 * text, returned unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyName extends Chip<Reservation> {

    public TagGuestCompanyName(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The company object is read once for the check and once for the return; a null or empty
        // name gives an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$companyName()))
            return data.realmGet$companyReservation().realmGet$companyName();
        else
            return "";
    }
}
