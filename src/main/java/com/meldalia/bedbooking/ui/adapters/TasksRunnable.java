/*
 * Runnable holding only a TasksAdapter: kind 0 calls reloadAndNotifyChanged and any other value
 * calls reloadData, so the chosen reload can be scheduled to run later.
 */
package com.meldalia.bedbooking.ui.adapters;

public final class TasksRunnable implements Runnable {
    public final int kind;
    public final TasksAdapter adapter;

    public TasksRunnable(TasksAdapter adapter, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TasksAdapter.reloadAndNotifyChanged(adapter);
                return;
            default:
                TasksAdapter.reloadData(adapter);
                return;
        }
    }
}
