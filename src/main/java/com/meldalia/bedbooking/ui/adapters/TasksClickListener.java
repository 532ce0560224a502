/*
 * Click listener tied to one ReservationToDo in TasksAdapter, routing the click to the adapter's
 * static action for that task. A kind of 0 shows the notice dialog, 1 places a phone call, and 2
 * shows the arrival reservation. Kinds 3 and 4 open the check-in and check-out limits, and any
 * other value shows the payment reservation.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import com.meldalia.bedbooking.data.ReservationToDo;

public final class TasksClickListener implements View.OnClickListener {
    public final int kind;
    public final TasksAdapter adapter;
    public final ReservationToDo task;

    public TasksClickListener(TasksAdapter tasksAdapter, ReservationToDo reservationToDo, int i) {
        this.kind = i;
        this.adapter = tasksAdapter;
        this.task = reservationToDo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TasksAdapter.showNoticeDialog(this.adapter, this.task, view);
                return;
            case 1:
                TasksAdapter.onPhoneCallClicked(this.adapter, this.task, view);
                return;
            case 2:
                TasksAdapter.showArrivalReservation(this.adapter, this.task, view);
                return;
            case 3:
                TasksAdapter.onCheckInLimitsClicked(this.adapter, this.task, view);
                return;
            case 4:
                TasksAdapter.onCheckOutLimitsClicked(this.adapter, this.task, view);
                return;
            // Every kind outside 0–4, for example 5, reaches showPaymentReservation.
            default:
                TasksAdapter.showPaymentReservation(this.adapter, this.task, view);
                return;
        }
    }
}
