/*
 * Shows the to-do tasks page for the active user. loadData shows the activity's progress view and
 * starts a FragmentRunnable on a new thread. The private loader queries Reservations for the to-do
 * list and posts the result to the main thread. onTodoListLoaded hides the progress view, then
 * either builds the adapter kept in the base class or feeds it the new list. onViewCreated
 * prepares the list view and its empty view before the first load.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.adapters.TasksAdapter;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.util.Calendar;
import java.util.List;

public class TasksTodoFragment extends TasksFragmentAbstract {

    public RecyclerViewEmptyViewSupport recyclerView;

    @Override
    public void loadData() {
        findActivityViewById(R.id.progress).setVisibility(View.VISIBLE);
        new Thread(new FragmentRunnable(this, 3)).start();
    }

    /**
     * Package-private static entry that forwards to the private loader, for code in this package
     * that holds only the fragment.
     */
    static void loadTodoReservations(TasksTodoFragment fragment) {
        fragment.loadTodoReservations();
    }

    /**
     * The same normalized DATE_NOW goes into the query and is handed on to the adapter, so the
     * list and its display agree on the day. With no active user, or a detached fragment, no
     * callback is posted and the progress view stays visible.
     */
    private void loadTodoReservations() {

        //get current date time without hours
        long DATE_NOW = DateHelper.normalizeTimeInDateUtc( Calendar.getInstance() ).getTimeInMillis();

        //load data
        User user = Users.instance().getActiveUser();
        if (user != null && getActivity() != null) {
            List<ReservationToDo> reservations = Reservations.instance().getForToDoList(
                    user.realmGet$id(),
                    user.realmGet$idWorker(),
                    DATE_NOW,
                    user.realmGet$scopes());

            // Adapter and view work must happen on the main thread, so the result is passed back
            // through runOnUiThread.
            getActivity().runOnUiThread(() -> onTodoListLoaded(reservations, DATE_NOW));
        }
    }

    private void onTodoListLoaded(List<ReservationToDo> reservations, final long dateNow) {
        findActivityViewById(R.id.progress).setVisibility(View.GONE);

        TasksAdapter adapter = getAdapter();
        // The first load builds the adapter, where the last argument 0 equals this page's
        // getPageType value, and stores it in the shared field. If the list view does not exist
        // yet, the adapter is kept anyway for the next load.
        if (adapter == null) {
            adapter = new TasksAdapter((TasksActivity) getActivity(), recyclerView, reservations,
                    dateNow, this, 0);
            this.adapter = adapter;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            // The existing adapter gets the new list and reloads its rooms. It is reattached only
            // when the list view holds some other adapter.
            adapter.update(reservations);
            adapter.reloadRooms();
            if (recyclerView != null && recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tasks_todo_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.todo_cardListView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        View emptyView = view.findViewById(R.id.todo_empty_include_layout);
        // The empty view is attached before loadData, so the list is fully configured when the
        // first result arrives.
        recyclerView.setEmptyView(emptyView);

        loadData();
    }

    @Override
    @TasksActivity.Page
    public int getPageType() {
        return 0;
    }
}
