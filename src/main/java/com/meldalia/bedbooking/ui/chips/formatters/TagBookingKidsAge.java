/*
 * Turns a reservation's stored kids ages into a comma-joined string for a chip, using
 * ReservationsHelper.makeArrayFromString to split the stored text.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagBookingKidsAge extends Chip<Reservation> {

    public TagBookingKidsAge(@NonNull String name, @StringRes int labelId, Class<Reservation> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation data) {
        // Both conditions are needed: zero kids, or a null or empty age text, yields an empty
        // string instead of the joined list.
        if (data.realmGet$kids() > 0 && !TextUtils.isEmpty(data.realmGet$kidsAge())) {
            return TextUtils.join(",", ReservationsHelper.makeArrayFromString(data.realmGet$kidsAge()));
        } else
            return "";
    }
}
