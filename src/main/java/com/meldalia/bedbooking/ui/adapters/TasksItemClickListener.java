/*
 * Click listener carrying a task and its room for TasksAdapter. A kind of 0 forwards to
 * onEmailClicked, 1 to markCleaningDone, and any other value to onItemClicked. Unlike the sibling
 * listeners, these handlers take the clicked view first and the adapter last.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.models.Room;

public final class TasksItemClickListener implements View.OnClickListener {
    public final int kind;
    public final TasksAdapter adapter;
    public final ReservationToDo task;
    public final Room room;

    public TasksItemClickListener(TasksAdapter adapter, ReservationToDo task, Room room, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.task = task;
        this.room = room;
    }

    /**
     * Shortcut that fixes kind to 1, so the listener always calls markCleaningDone. The room comes
     * before the task here, the reverse of the general constructor.
     */
    public TasksItemClickListener(TasksAdapter adapter, Room room, ReservationToDo task) {
        this.kind = 1;
        this.adapter = adapter;
        this.room = room;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TasksAdapter.onEmailClicked(view, task, room, adapter);
                return;
            case 1:
                TasksAdapter.markCleaningDone(view, task, room, adapter);
                return;
            default:
                TasksAdapter.onItemClicked(view, task, room, adapter);
                return;
        }
    }
}
