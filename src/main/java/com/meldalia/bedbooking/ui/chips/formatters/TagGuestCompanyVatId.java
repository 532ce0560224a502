/*
 * Supplies the VAT number of the company object reached through realmGet$companyReservation as
 * chip text, returned unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyVatId extends Chip<Reservation> {

    public TagGuestCompanyVatId(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The company object is read for the check and again for the value; a null or empty VAT
        // number maps to an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$vatNumber()))
            return data.realmGet$companyReservation().realmGet$vatNumber();
        else
            return "";
    }
}
