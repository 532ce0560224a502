/*
 * Fixes the element type of RealmListParcelConverter to ReservationAdditionalService, so there is
 * a concrete, non-generic converter class for that list.
 */
package com.meldalia.bedbooking.database.helpers;

import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.misc.RealmListParcelConverter;

public class ReservationAdditionalServiceRealmListParcelConverter
        extends RealmListParcelConverter<ReservationAdditionalService> {
}
