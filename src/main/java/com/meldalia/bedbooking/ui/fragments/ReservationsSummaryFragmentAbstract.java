/*
 * Shows the active user's reservations for one month in a list, either those starting in that
 * month or those created in it, chosen by a per-user preference that two radio buttons toggle.
 * Previous/next buttons and a month-year picker change the month, and all of them edit the shared
 * mSetMonth. reloadData shows the progress view and starts a background thread running
 * fetchReservations. That method queries the month range with the two sort flags and posts
 * applyLoadedData to the UI thread, which creates the adapter once and updates it afterwards.
 * onViewCreated must set mSetMonth and the label view before any load, label update or state save
 * uses them.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.ReservationsSummaryActivity;
import com.meldalia.bedbooking.ui.adapters.OnCardOperationListener;
import com.meldalia.bedbooking.ui.adapters.ReservationsSummaryAdapter;
import com.meldalia.bedbooking.ui.dialogs.fragments.NoticeDialogFragment;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Subclasses supply getPageType, which is passed to the adapter, and filter, which is called on
 * each fetched list before it is posted; the host activity must implement OnCardOperationListener
 * because card operations are forwarded to it by cast.
 */
public abstract class ReservationsSummaryFragmentAbstract extends BaseBedBookingFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        NoticeDialogFragment.onDialogPositiveClickListener,
        NoticeDialogFragment.onDialogNegativeClickListener,
        ReservationsSummaryActivity.SearchTextFilterResults,
        OnCardOperationListener {

    /**
     * Bundle keys. Only the month key is read back, in onViewCreated; the sort flags come back
     * from Preferences through the field initializers.
     */
    private static final String CURRENT_DATE_LONG = "CurrentDate";
    private static final String SORT_DATE_ADDED_INT = "SortDateAddedInt";
    private static final String SORT_DATE_FROM_INT = "SortDateFromInt";

    /**
     * Month being shown, normalized to UTC by DateHelper; navigation and the picker change it in
     * place, and it is the month passed to every reload.
     */
    private Calendar mSetMonth;
    private ReservationsSummaryAdapter mAdapter;
    private RecyclerViewEmptyViewSupport mRecyclerView;
    private View mView;
    private TextView mDateMonthTextView;
    /**
     * Mode last seen by the click handlers (true means starting in month), so the mode-change
     * event is sent only when a click really switches mode; it is resynced from Preferences in
     * onResume.
     */
    private boolean showStartingEnabled;
    /**
     * Sort flags: 1 or -1 picks a direction for that date and 0 turns it off; an inverting sort
     * call leaves only one of them non-zero, and both are persisted. The defaults sort by creation
     * date.
     */
    private int mSortDateCreatedInt = Preferences.getInt("reservation_sort_created", 1);
    private int mSortDateFromInt = Preferences.getInt("reservation_sort_from", 0);

    /**
     * Handed to the adapter when it is created; the newest page returns 0.
     */
    public abstract int getPageType();

    /**
     * Reloads the current month without redrawing the label; the radio button handlers call it
     * after changing the mode preference.
     */
    public void loadData() {
        reloadData(mSetMonth);
    }

    @Override
    public void onClick(View btn) {
        // Only the three month-navigation controls are handled here; subclasses check their own
        // ids first and fall back to this.
        switch (btn.getId()) {
            case R.id.reservation_history_date_prev_btn:
                gotoPreviewMonth();
                break;
            case R.id.reservation_history_date_next_btn:
                gotoNextMonth();
                break;
            case R.id.reservation_history_date_month:
                customDatePicker().show();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Month names come from resources, so the label is rebuilt in case the new configuration
        // changes them.
        updateMonthLabel(mSetMonth);
    }

    @Override
    public void onDialogNegativeClick(NoticeDialogFragment noticeDialogFragment) {
        // nothing to do
    }

    @Override
    public void onDialogPositiveClick(NoticeDialogFragment noticeDialogFragment) {
        // The dialog's data id is the reservation id; the record is read before deletion so its
        // fields can go into the analytics event.
        long reservationId = noticeDialogFragment.getDataId();
        Reservation reservation = Reservations.instance().getById(reservationId);

        // Deleting an already cancelled reservation sends no event; otherwise the user's deleted
        // counter goes up by one and the other properties record payment terms and contact field
        // lengths.
        if (reservation.realmGet$stage() != Reservation.Stage.CANCELLED) {
            getEventBuilder().putIncrementProperty(R.string.mixpanel_property_reservations_deleted, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_reservation_id, reservation.realmGet$serverId())
                    .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days,
                            reservation.realmGet$dateToPayDays())
                    .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date,
                            reservation.getDateToPay())
                    .putProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_days_reminder,
                            reservation.realmGet$dateToPayAfterStartDays())
                    .putIsNotZeroProperty(R.string.mixpanel_property_reservation_down_payment_time_to_pay_date_reminder,
                            reservation.getDateToPayAfterStart())
                    .putStrLenProperty(R.string.mixpanel_property_reservation_person_phone_length,
                            reservation.realmGet$clientPhone())
                    .putStrLenProperty(R.string.mixpanel_property_reservation_person_email_length,
                            reservation.realmGet$clientEmail())
                    .send(R.string.mixpanel_event_reservation_list_latest_delete_completed);
        }

        // The record is removed from storage first, then the host activity is told through
        // onReservationDelete.
        Reservations.instance().dropOrDeleteById(reservationId);
        onReservationDelete(reservationId);

        Toast.makeText(getActivity(), getText(R.string.reservation_deleted), Toast.LENGTH_SHORT).show();
        // Rows are removed in place instead of reloading; a row matches when its adapter item id
        // equals the reservation id.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItemId(i) == reservationId) {
                    adapter.notifyItemRemoved(i);
                    ((ReservationsSummaryAdapter) adapter).removeItem(i);
                    LogsHelper.d("ToDo List Remove Item(s)", "pos: " + i);
                    // After removeItem the next row shifts into index i, so i is stepped back to
                    // test that index again; every row with this id is removed.
                    i--;
                }
            }
            // Shows the empty view if the last row was removed; with no adapter yet, a full reload
            // is done instead.
            mRecyclerView.checkIfEmpty();
        } else
            onRefresh();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh keeps the selected month and just reloads it.
        reloadData(mSetMonth);
    }

    @Override
    public void onReservationDelete(long reservationId) {
        // Forwarded to the host activity, which must implement OnCardOperationListener or the cast
        // throws; nothing happens while the fragment is detached.
        if (getActivity() != null) {
            ((OnCardOperationListener)getActivity()).onReservationDelete(reservationId);
        }
    }

    @Override
    public void onReservationUpdate(long reservationId) {
        if (getActivity() != null)
        ((OnCardOperationListener)getActivity()).onReservationUpdate(reservationId);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, including the first one after onViewCreated.
        refresh();
        super.onResume();
        // Default true matches setupRadioButtons, so the click handlers start from the mode the
        // buttons show.
        showStartingEnabled = Preferences.getBoolean("show_starting_in_given_month" + Users.instance().getActiveUserId(), Boolean.TRUE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The month is saved as epoch millis and restored through UtcCalendar in onViewCreated.
        outState.putInt(SORT_DATE_ADDED_INT, mSortDateCreatedInt);
        outState.putInt(SORT_DATE_FROM_INT, mSortDateFromInt);
        outState.putLong(CURRENT_DATE_LONG, mSetMonth.getTimeInMillis());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        mRecyclerView = view.findViewById(R.id.reservation_history_cardListView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        View emptyView = view.findViewById(R.id.reservation_history_empty_include_layout);
        mRecyclerView.setEmptyView(emptyView);

        mDateMonthTextView = view.findViewById(R.id.reservation_history_date_month);
        view.findViewById(R.id.reservation_history_date_month).setOnClickListener(this);

        // An active user must exist here; its id selects the latest creation date used as the
        // starting month.
        User user = Users.instance().getActiveUser();
        // Starting month is the saved month after recreation, else the month of the user's newest
        // created reservation, else the current time; 0 from getLatestCreateDate means the user
        // has none.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_DATE_LONG)) {
            // Cloned so the calendar returned by UtcCalendar.getInstance is not changed.
            Calendar cal = (Calendar) UtcCalendar.getInstance().clone();
            cal.setTimeInMillis(savedInstanceState.getLong(CURRENT_DATE_LONG));
            mSetMonth = DateHelper.normalizeTimeInDateUtc(cal);
        } else {
            long latestTimestamp = Reservations.instance().getLatestCreateDate(user.realmGet$id());
            if(latestTimestamp != 0){
                mSetMonth = DateHelper.normalizeTimeInDateUtc(DateHelper.timestampToCalendar(latestTimestamp));
            } else {
                mSetMonth = (Calendar) Calendar.getInstance().clone();
                mSetMonth = DateHelper.normalizeTimeInDateUtc(mSetMonth);
            }
        }
        updateMonthLabel(mSetMonth);
        // With invert false the flags keep their values and are only persisted, then the list is
        // reloaded; if both flags are 0 no load happens here and onResume's refresh does it.
        if(mSortDateCreatedInt != 0) {
            sortByCreatedDate(true, false);
        }
        else if(mSortDateFromInt != 0) {
            sortByDateFrom(true, false);
        }

        ImageButton prev = view.findViewById(R.id.reservation_history_date_prev_btn);
        prev.setOnClickListener(this);

        ImageButton next = view.findViewById(R.id.reservation_history_date_next_btn);
        next.setOnClickListener(this);
        setupRadioButtons(view);
    }

    /**
     * Runs again on every reloadData, so the buttons always show the stored mode; the preference
     * is keyed by the active user id and defaults to starting in month.
     */
    public final void setupRadioButtons(View view) {
        boolean isStartingEnabled = Preferences.getBoolean("show_starting_in_given_month" + Users.instance().getActiveUserId(), Boolean.TRUE);
        RadioButton radioStartingAt = view.findViewById(R.id.radio_reservations_show_starting_at);
        RadioButton radioCreatedAt = view.findViewById(R.id.radio_reservations_show_added_in);
        radioStartingAt.setChecked(isStartingEnabled);
        radioCreatedAt.setChecked(!isStartingEnabled);
        // Each checked listener gets the opposite button and a mode index, 0 for created-at and 1
        // for starting-at.
        radioCreatedAt.setOnCheckedChangeListener(new ReservationsSummaryCheckedListener(this, radioStartingAt, 0));
        radioStartingAt.setOnCheckedChangeListener(new ReservationsSummaryCheckedListener(this, radioCreatedAt, 1));
        radioCreatedAt.setOnClickListener((view1) -> {
            // The event is sent only when the click changes the mode held in showStartingEnabled;
            // clicking the button that is already selected sends nothing.
            if (showStartingEnabled) {
                getListViewModeChangedEvent();
            }
            showStartingEnabled = false;
        });

        radioStartingAt.setOnClickListener((view1) -> {
            if (showStartingEnabled == false) {
                getListViewModeChangedEvent();
            }
            showStartingEnabled = true;
        });
    }

    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Only year and month are taken from the picker; the day of mSetMonth is set to 1 so
            // that a shorter month does not roll over into the next one.
            mSetMonth.set(Calendar.DATE, 1);
            mSetMonth.set(Calendar.YEAR, year);
            mSetMonth.set(Calendar.MONTH, monthOfYear);
            // Redraws the label and reloads the data for the picked month.
            refresh();
        }
    };

    private DatePickerDialog customDatePicker() {
        // The picker opens on day 1 of the shown month in the holo light theme.
        DatePickerDialog d = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, dateSetListener, mSetMonth.get(Calendar.YEAR), mSetMonth.get(Calendar.MONTH), 1);
        try {
            // hide the day spinner so only month and year can be picked
            d.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"))
                    .setVisibility(View.GONE);
        } catch (Exception ex) {
            // If the system "day" id is not found, the lookup gives null and setVisibility throws;
            // the error is logged and the picker is shown with its day field.
            Timber.e(ex);
        }
        return d;
    }

    /**
     * Acts only when the created-at button turns on: it stores false as the starting mode for the
     * active user, reloads, and unchecks the other button, so each switch is handled once, by the
     * button that became checked.
     */
    static void onCreatedAtChecked(ReservationsSummaryFragmentAbstract fragment, RadioButton startingButton, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Preferences.setBoolean("show_starting_in_given_month" + Users.instance().getActiveUserId(), false);
            fragment.loadData();
            startingButton.setChecked(!isChecked);
        }
    }

    /**
     * Counterpart of onCreatedAtChecked for the starting-at button; it stores true.
     */
    static void onStartingAtChecked(ReservationsSummaryFragmentAbstract fragment, RadioButton createdButton, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Preferences.setBoolean("show_starting_in_given_month" + Users.instance().getActiveUserId(), true);
            fragment.loadData();
            createdButton.setChecked(!isChecked);
        }
    }

    /**
     * The range starts on day 1 and ends on the last day, with hour 23, minute 59, second 59 and
     * millisecond 999 set. For example, day 30 for a 30-day month. The per-user mode preference decides
     * whether start date or creation date is matched.
     */
    private List<Reservation> getReservationsStartingOrCreatedAt(Calendar month) {
        DateInterval interval = new DateInterval();
        // A clone is used so working out the range leaves the caller's month unchanged.
        Calendar cal = (Calendar) month.clone();
        cal = DateHelper.normalizeTimeInDateUtc(cal);
        cal.set(Calendar.DATE, 1);
        interval.startDate = cal.getTimeInMillis();
        cal.set(Calendar.DATE, mSetMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        interval.endDate = cal.getTimeInMillis();
        // Both queries get the active user id, the same millisecond range and both sort flags;
        // they differ only in which date must fall in the range.
        if (Preferences.getBoolean("show_starting_in_given_month" + Users.instance().getActiveUserId(), Boolean.TRUE)) {
            return Reservations.instance().getWhichStartsInDateRangeWithSorting(
                    Users.instance().getActiveUserId(),
                    interval.startDate,
                    interval.endDate,
                    mSortDateCreatedInt,
                    mSortDateFromInt);
        } else {
            return Reservations.instance().getByCreateDateRange(
                    Users.instance().getActiveUserId(),
                    interval.startDate,
                    interval.endDate,
                    mSortDateCreatedInt,
                    mSortDateFromInt);
        }
    }



    /**
     * Holds the month's first and last millisecond.
     */
    private class DateInterval {
        long startDate;
        long endDate;
    }

    private void gotoNextMonth() {
        // Calendar.add clamps the day to the target month's length, e.g. day 31 of a 31-day month
        // becomes day 30 of a following 30-day month; the range query resets the day to 1 anyway.
        mSetMonth.add(Calendar.MONTH, 1);
        updateMonthLabel(mSetMonth);
        reloadData(mSetMonth);
    }

    private void gotoPreviewMonth() {
        mSetMonth.add(Calendar.MONTH, -1);
        updateMonthLabel(mSetMonth);
        reloadData(mSetMonth);
    }

    private static void applyLoadedData(ReservationsSummaryFragmentAbstract fragment, List list, CopyOnWriteArrayList rooms) {
        // Runs on the UI thread and hides the progress view that reloadData showed.
        fragment.findActivityViewById(R.id.progress).setVisibility(View.GONE);
        // The first load builds the adapter with the fragment as both listener arguments and the
        // current page type; later loads only replace the list through update, and the rooms list
        // from creation is kept.
        if (fragment.mAdapter == null) {
            fragment.mAdapter = new ReservationsSummaryAdapter(
                    fragment.getMainActivity(),
                    fragment,
                    fragment.mRecyclerView,
                    list,
                    rooms,
                    fragment,
                    fragment.getPageType());
            if (fragment.mRecyclerView != null) {
                fragment.mRecyclerView.setAdapter(fragment.mAdapter);
                fragment.mAdapter.notifyDataSetChanged();
            }
        } else {
            fragment.mAdapter.update(list);
        }
    }

    public static void fetchReservations(ReservationsSummaryFragmentAbstract fragment, Calendar month) {
        // Runs on the background thread started by reloadData, so both the reservation query and
        // the rooms query for the active user happen off the UI thread; rooms are copied into a
        // CopyOnWriteArrayList before being passed across.
        final List reservations = fragment.getReservationsStartingOrCreatedAt(month);
        final CopyOnWriteArrayList rooms = new CopyOnWriteArrayList<>(Rooms.instance().getAllFiltered(Users.instance().getActiveUserId()));

        // Subclass hook, called with the fetched list before it is posted.
        fragment.filter(reservations);

        final Activity activity = fragment.getActivity();
        // If the fragment is detached, the loaded data is dropped.
        if (activity != null) {
            activity.runOnUiThread(() -> applyLoadedData(fragment, reservations, rooms));
        }
    }

    private void getListViewModeChangedEvent() {
        // Sends the mode-changed event with the new and the previous mode, then sets the new mode
        // as the viewing-mode user property; the stored preference is read as the new mode and its
        // opposite as the previous one.
        getEventBuilder()
                .putProperty(
                        R.string.mixpanel_property_reservation_list_view_mode_changed_to ,
                        getListViewModeParamChangeTO())
                .putProperty(
                        R.string.mixpanel_property__reservation_list_viewing_mode,
                        getListViewModeParamChangingFrom())
                .send(R.string.mixpanel_event_reservation_list_mode_changed)
                .putProperty(
                        R.string.mixpanel_property__reservation_list_viewing_mode,
                        getListViewModeParamChangeTO())
                .applyAboveAsUserProperties();
    }

    /**
     * Both labels come from Preferences.isReservationStartingAtEnabled for the active user; this
     * one maps true to the starting label, and getListViewModeParamChangingFrom maps it the other
     * way.
     */
    private String getListViewModeParamChangeTO() {
        return getString(
                Preferences.isReservationStartingAtEnabled(Users.instance().getActiveUserId())
                        ? R.string.mixpanel_property__reservation_list_starting_in_given_month
                        : R.string.mixpanel_property__reservation_list_created_in_given_month);
    }

    private String getListViewModeParamChangingFrom() {
        return getString(
                !Preferences.isReservationStartingAtEnabled(Users.instance().getActiveUserId())
                        ? R.string.mixpanel_property__reservation_list_starting_in_given_month
                        : R.string.mixpanel_property__reservation_list_created_in_given_month);
    }

    public final void reloadData(Calendar setMonth) {
        // Progress is shown here and hidden only in applyLoadedData.
        findActivityViewById(R.id.progress).setVisibility(View.VISIBLE);
        // Radio buttons are resynced with the stored mode on every load.
        setupRadioButtons(mView);

        // Each call starts its own thread, and each thread posts its own result to the UI thread,
        // where the adapter's list is replaced in arrival order.
        Runnable runnable = () -> fetchReservations(this, setMonth);
        new Thread(runnable).start();
    }

    public final void updateMonthLabel(Calendar m) {
        String[] months = getResources().getStringArray(R.array.month_names);
        // Calendar.MONTH is 0-based and indexes the month name array directly, e.g. 0 picks the
        // first name; the name is lowercased and followed by a space and the year.
        String dateMonth = months[m.get(Calendar.MONTH)].toLowerCase() + " " + Integer.toString(m.get(Calendar.YEAR));
        mDateMonthTextView.setText(dateMonth);
    }

    @Override
    public void sortByCreatedDate(boolean refresh, boolean invert) {
        // With invert, date-from sorting is cleared and the created flag flips: -1 becomes 1,
        // while 1 or 0 becomes -1. Without invert nothing changes and the flags are only saved.
        if (invert) {
            mSortDateFromInt = 0;
        }
        if(mSortDateCreatedInt == -1) {
            if(invert) {
                mSortDateCreatedInt = 1;
            }
        } else {
            if(invert) {
                mSortDateCreatedInt = -1;
            }
        }

        // Both flags are persisted so the field initializers restore them next time.
        Preferences.setInt("reservation_sort_created", mSortDateCreatedInt);
        Preferences.setInt("reservation_sort_from", mSortDateFromInt);

        if (refresh) {
            reloadData(mSetMonth);
        }
    }

    @Override
    public void sortByDateFrom(boolean refresh, boolean invert) {
        // Counterpart of sortByCreatedDate with the roles swapped; e.g. created 1 and from 0
        // become created 0 and from -1 on an inverting call.
        if (invert){
            mSortDateCreatedInt = 0;
        }
        if(mSortDateFromInt == -1) {
            if(invert) {
                mSortDateFromInt = 1;
            }
        } else {
            if(invert) {
                mSortDateFromInt = -1;
            }
        }
        Preferences.setInt("reservation_sort_from", mSortDateFromInt);
        Preferences.setInt("reservation_sort_created", mSortDateCreatedInt);

        if (refresh) {
            reloadData(mSetMonth);
        }
    }

    /**
     * Used after a picker choice and on resume, when the label may also need redrawing.
     */
    public final void refresh() {
        updateMonthLabel(mSetMonth);
        reloadData(mSetMonth);
    }
}
