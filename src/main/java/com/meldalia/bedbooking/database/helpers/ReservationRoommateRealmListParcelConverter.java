/*
 * Fixes RealmListParcelConverter to ReservationRoommate elements, giving a concrete converter
 * class for roommate lists.
 */
package com.meldalia.bedbooking.database.helpers;

import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.misc.RealmListParcelConverter;

public class ReservationRoommateRealmListParcelConverter
        extends RealmListParcelConverter<ReservationRoommate> {

}
