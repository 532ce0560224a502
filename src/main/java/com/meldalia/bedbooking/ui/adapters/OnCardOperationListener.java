/*
 * Callback for reservation card actions, which update or delete by reservation id.
 */
package com.meldalia.bedbooking.ui.adapters;

public interface OnCardOperationListener {
    void onReservationUpdate(long rid);
    void onReservationDelete(long rid);
}
