/*
 * Click listener holding one reservation of ReservationsSummaryAdapter and routing the click to
 * the adapter's static action for it. A kind of 0 opens the reservation, 1 shows it, 2 shows the
 * notice dialog, and any other value calls the client. Each handler receives the adapter, the
 * reservation and the clicked view.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import com.meldalia.bedbooking.database.models.Reservation;

public final class ReservationsSummaryClickListener implements View.OnClickListener {
    public final int kind;
    public final ReservationsSummaryAdapter adapter;
    public final Reservation reservation;

    public ReservationsSummaryClickListener(ReservationsSummaryAdapter reservationsSummaryAdapter, Reservation reservation, int i) {
        this.kind = i;
        this.adapter = reservationsSummaryAdapter;
        this.reservation = reservation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReservationsSummaryAdapter.openReservation(this.adapter, this.reservation, view);
                return;
            case 1:
                ReservationsSummaryAdapter.showReservation(this.adapter, this.reservation, view);
                return;
            case 2:
                ReservationsSummaryAdapter.showNoticeDialog(this.adapter, this.reservation, view);
                return;
            // Any kind other than 0–2, for example 3, reaches callClient.
            default:
                ReservationsSummaryAdapter.callClient(this.adapter, this.reservation, view);
                return;
        }
    }
}
