/*
 * Supplies the post code of the company object reached through realmGet$companyReservation as chip
 * text, returned as stored.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyPostCode extends Chip<Reservation> {

    public TagGuestCompanyPostCode(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The company object is fetched for the check and again for the value; a null or empty
        // post code gives an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$postCode()))
            return data.realmGet$companyReservation().realmGet$postCode();
        else
            return "";
    }
}
