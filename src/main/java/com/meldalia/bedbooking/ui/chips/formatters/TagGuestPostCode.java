/*
 * Supplies the reservation's post code field as chip text, with no reformatting of the stored
 * value.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagGuestPostCode extends Chip<Reservation> {

    public TagGuestPostCode(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // TextUtils.isEmpty is true for null or zero length; either case returns an empty string.
        if (!TextUtils.isEmpty(data.realmGet$postCode()))
            return data.realmGet$postCode();
        else
            return "";
    }
}
