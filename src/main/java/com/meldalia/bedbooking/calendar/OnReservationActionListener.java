/*
 * Touch, click and long-click listener that also offers modifyReservationSilence for a reservation
 * id.
 */
package com.meldalia.bedbooking.calendar;

import android.view.View;

interface OnReservationActionListener extends View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {

    boolean modifyReservationSilence(long reservationId);

}
