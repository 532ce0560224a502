/*
 * Totals the prices of the reservation's additional services and shows the sum as a formatted
 * amount. The double total is converted to a whole cent value before taking the same PriceHelper
 * path as the other price chips.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.helpers.PriceHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagBookingAdditionalServices extends Chip<Reservation> {
    public TagBookingAdditionalServices(@NonNull String name, @StringRes int titleRes, Class<Reservation> target) {
        super(name, titleRes, target);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Reservation target) {
        // The sum starts at zero, so a null or empty service list still formats as a zero amount.
        double servicesSum = 0;
        // This null check guards the loop, and an empty list simply skips it.
        if (target.realmGet$additionalServices() != null) {
            for (ReservationAdditionalService additionalService: target.realmGet$additionalServices()) {
                // Prices are added as doubles, so 12.25 and 0.25 give 12.5 before the scaling
                // below.
                servicesSum += additionalService.realmGet$price();
            }
        }
        // The double sum is scaled by 100 and rounded to the nearest whole cent: 12.5 becomes 1250,
        // and 0.019 becomes 2.
        return PriceHelper.formatDecimal(PriceHelper.fromDbToDecimal(Math.round(servicesSum *100)));
    }
}
