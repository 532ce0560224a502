/*
 * Shows the reservation's service text, substituting the fixed code "OV" when no service is set.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.chips.Chip;

public class ChipServices extends Chip<Reservation> {
    public ChipServices(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // Both null and "" trigger the fallback, so this chip never renders blank for the service
        // field.
        return TextUtils.isEmpty(target.realmGet$service()) ? "OV" : target.realmGet$service();
    }
}
