/*
 * Runnable that, when run, calls one of two static refresh steps on ReservationsSummaryAdapter:
 * kind 0 calls reloadData and any other value calls refreshAdapter. It holds only the adapter, so
 * the chosen step can be scheduled to run later.
 */
package com.meldalia.bedbooking.ui.adapters;

public final class ReservationsSummaryRunnable implements Runnable {
    public final int kind;
    public final ReservationsSummaryAdapter adapter;

    public ReservationsSummaryRunnable(ReservationsSummaryAdapter reservationsSummaryAdapter, int i) {
        this.kind = i;
        this.adapter = reservationsSummaryAdapter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReservationsSummaryAdapter.reloadData(this.adapter);
                return;
            default:
                ReservationsSummaryAdapter.refreshAdapter(this.adapter);
                return;
        }
    }
}
