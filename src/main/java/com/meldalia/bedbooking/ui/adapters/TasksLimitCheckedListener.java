package com.meldalia.bedbooking.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.ui.adapters.viewholders.TaskCardsViewHolders;

/**
 * Receives the result of a limit choice and passes it, together with the card's holder, task and
 * row position, to one of two TasksAdapter handlers. A kind of 0 calls handleStageLimitResult with
 * a not-paid card holder. Any other value calls handleRegistrationLimitResult with an
 * arrival/departure card holder, so the stored holder must be of that type.
 */
public final class TasksLimitCheckedListener implements Limit.OnLimitCheckedListener {
    public final int kind;
    public final TasksAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ReservationToDo task;
    public final int position;

    public TasksLimitCheckedListener(TasksAdapter adapter, RecyclerView.ViewHolder holder, ReservationToDo reservationToDo, int position, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = holder;
        this.task = reservationToDo;
        this.position = position;
    }

    @Override
    public final void onLimitChecked(int i, Limit limit, boolean checked) {
        switch (this.kind) {
            case 0:
                TasksAdapter.handleStageLimitResult(this.adapter, (TaskCardsViewHolders.ToDoNotPayedCardViewHolder) this.holder, this.task, this.position, i, limit, checked);
                return;
            default:
                TasksAdapter.handleRegistrationLimitResult(this.adapter, (TaskCardsViewHolders.ToDoArrDepCardViewHolder) this.holder, this.task, this.position, i, limit, checked);
                return;
        }
    }
}
