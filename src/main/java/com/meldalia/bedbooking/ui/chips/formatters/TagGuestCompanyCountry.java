/*
 * Supplies the country of the company object reached through realmGet$companyReservation as chip
 * text, converting its stored code with CountryCodesHelper.getCountryName.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCompanyCountry extends Chip<Reservation> {

    public TagGuestCompanyCountry(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The name lookup runs only for a non-empty code; a null or empty code returns an empty
        // string and skips the helper.
        if (!TextUtils.isEmpty(data.realmGet$companyReservation().realmGet$country()))
            return CountryCodesHelper.getCountryName(data.realmGet$companyReservation().realmGet$country());
        else
            return "";
    }
}
