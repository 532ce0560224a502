/*
 * Relays a RadioGroup selection change on a task card to TasksAdapter, along with the card's
 * holder and task. A kind of 0 calls onStageRadioChecked with a not-paid card holder, and any
 * other value calls onRegistrationChecked with an arrival/departure card holder. The group and the
 * checked id are passed through unchanged.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.ui.adapters.viewholders.TaskCardsViewHolders;

public final class TasksRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final TasksAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ReservationToDo task;

    public TasksRadioCheckedListener(TasksAdapter adapter, RecyclerView.ViewHolder holder, ReservationToDo reservationToDo, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.holder = holder;
        this.task = reservationToDo;
    }

    /**
     * The integer received here is the id of the newly checked button, as RadioGroup reports it.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                TasksAdapter.onStageRadioChecked(this.adapter, (TaskCardsViewHolders.ToDoNotPayedCardViewHolder) this.holder, this.task, radioGroup, i);
                return;
            default:
                TasksAdapter.onRegistrationChecked(this.adapter, (TaskCardsViewHolders.ToDoArrDepCardViewHolder) this.holder, this.task, radioGroup, i);
                return;
        }
    }
}
