/*
 * Provides the client phone chip text: the stored phone string unchanged, or an empty string when
 * none is set.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipClientPhone extends Chip<Reservation> {
    public ChipClientPhone(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // TextUtils.isEmpty covers null as well as "", so a missing phone becomes "" and the
        // @NonNull return holds. Unlike email and name, the phone is not passed through
        // encodeRegexChars.
        if (TextUtils.isEmpty(target.realmGet$clientPhone())) {
            return "";
        }
        return target.realmGet$clientPhone();
    }
}
