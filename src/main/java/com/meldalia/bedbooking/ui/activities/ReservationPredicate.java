/*
 * Stateless predicate for CollectionUtils that casts each element to Reservation and returns
 * RoomsReportActivity.isStageNotFive for it.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.CollectionUtils;

public final class ReservationPredicate implements CollectionUtils.Predicate {
    @Override
    public final boolean apply(Object reservation) {
        return RoomsReportActivity.isStageNotFive((Reservation) reservation);
    }
}
