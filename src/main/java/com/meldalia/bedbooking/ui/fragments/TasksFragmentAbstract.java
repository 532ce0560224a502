/*
 * Base for the task list pages. It holds the TasksAdapter that each subclass creates on its first
 * load, and it forwards card operations to the host activity. Subclasses supply the page type and
 * the load routine.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.adapters.OnCardOperationListener;
import com.meldalia.bedbooking.ui.adapters.TasksAdapter;

public abstract class TasksFragmentAbstract extends BaseBedBookingFragment
    implements OnCardOperationListener {

    public TasksAdapter adapter;

    public TasksAdapter getAdapter() {
        return adapter;
    }

    @TasksActivity.Page
    public abstract int getPageType();

    public abstract void loadData();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * The host activity must implement OnCardOperationListener or the cast throws. While the
     * fragment is detached, the event is dropped.
     */
    @Override
    public void onReservationUpdate(long reservationId) {
        if (getActivity() != null) {
            ((OnCardOperationListener) getActivity()).onReservationUpdate(reservationId);
        }
    }

    @Override
    public void onReservationDelete(long reservationId) {
        if (getActivity() != null) {
            ((OnCardOperationListener) getActivity()).onReservationDelete(reservationId);
        }
    }
}
