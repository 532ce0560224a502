/*
 * Supplies the reservation's nationality code as chip text, converted to a country name by
 * CountryCodesHelper.getCountryName.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestCountry extends Chip<Reservation> {

    public TagGuestCountry(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // The lookup runs only for a non-empty code; a null or empty nationality returns an empty
        // string without calling the helper.
        if (!TextUtils.isEmpty(data.realmGet$nationality()))
            return CountryCodesHelper.getCountryName(data.realmGet$nationality());
        else
            return "";
    }
}
