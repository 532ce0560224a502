/*
 * Limit-choice listener for a single task with no holder or position. A kind of 0 forwards the
 * result to handleCheckInLimitResult and any other value to handleCheckOutLimitResult, passing the
 * integer, the Limit and the checked flag unchanged.
 */
package com.meldalia.bedbooking.ui.adapters;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.models.Limit;

public final class TasksLimitListener implements Limit.OnLimitCheckedListener {
    public final int kind;
    public final TasksAdapter adapter;
    public final ReservationToDo task;

    public TasksLimitListener(TasksAdapter tasksAdapter, ReservationToDo reservationToDo, int i) {
        this.kind = i;
        this.adapter = tasksAdapter;
        this.task = reservationToDo;
    }

    @Override
    public final void onLimitChecked(int i, Limit limit, boolean checked) {
        switch (this.kind) {
            case 0:
                TasksAdapter.handleCheckInLimitResult(this.adapter, this.task, i, limit, checked);
                return;
            default:
                TasksAdapter.handleCheckOutLimitResult(this.adapter, this.task, i, limit, checked);
                return;
        }
    }
}
