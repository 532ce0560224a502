/*
 * Runs the main booking screen. It puts a day or month calendar on its views, keeps the toolbar's
 * search, sync items and notification badge, and routes toolbar and drawer selections to screens
 * or web pages. The calendar lives in the global BBCalendar instance: setUpCalendar replaces it,
 * and the search, date picker, day marking and premium switch reach it through
 * BBCalendar.getInstance(). Many paths hand the fragment to helper runnables and listeners
 * (CalendarDeferredAction, CalendarMenuItemAction, DispatchRunnable, CalendarCallbacks). The
 * public static methods take the fragment as their first argument, so those helpers can reach its
 * private members. The broadcast receivers and the auto-sync timer follow onResume and onPause,
 * and the inventory query is disposed in onDestroy; refreshNotificationCounters gathers the counts
 * that updateWarningLevel draws.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.BBCalendarAbstract;
import com.meldalia.bedbooking.calendar.BBCalendarMonth;
import com.meldalia.bedbooking.calendar.BBCalendarRegular;
import com.meldalia.bedbooking.calendar.Constants;
import com.meldalia.bedbooking.calendar.helpers.DispatchRunnable;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.UserCalendars;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.CollectionUtils;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.misc.IntegrationsApi;
import com.meldalia.bedbooking.misc.PrivacyPolicy;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.BedBookingOptionClickListener;
import com.meldalia.bedbooking.ui.activities.ExportActivity;
import com.meldalia.bedbooking.ui.activities.FinancialReportActivity;
import com.meldalia.bedbooking.ui.activities.IntegrationsActivity;
import com.meldalia.bedbooking.ui.activities.LongClickDispatchListener;
import com.meldalia.bedbooking.ui.activities.MessageListActivity;
import com.meldalia.bedbooking.ui.activities.PaymentListActivity;
import com.meldalia.bedbooking.ui.activities.RegistrationBookActivity;
import com.meldalia.bedbooking.ui.activities.ReservationActivity;
import com.meldalia.bedbooking.ui.activities.ReservationsSummaryActivity;
import com.meldalia.bedbooking.ui.activities.RoomActivity;
import com.meldalia.bedbooking.ui.activities.RoomsReportActivity;
import com.meldalia.bedbooking.ui.activities.SyncErrorsActivity;
import com.meldalia.bedbooking.ui.activities.SystemNotificationsActivity;
import com.meldalia.bedbooking.ui.activities.TasksActivity;
import com.meldalia.bedbooking.ui.activities.UserProfileActivity;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.adapters.SuggestionsAdapter;
import com.meldalia.bedbooking.ui.dialogs.fragments.PremiumEndDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.PremiumReminderDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.RoomLimitExceededDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.SubscriptionRenewAlertDialogFragment;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The main screen: the booking calendar (day or month grid) of the active user's rooms, its toolbar
 * (search, notifications, sync) and the router of both drawers' items to their screens or web pages.
 */
public class BedBookingCalendarFragment extends BaseBedBookingFragment implements PremiumLockOwner {
    public static final String TAG = "BedBookingCalendarFragment";
    public static final String FRAGMENT_TAG = Constants.CALENDAR_FRAGMENT_TAG;

    /**
     * Column order read by SuggestionsAdapter and onSuggestionClick: 4 room id, 5 start time, 7 local id.
     */
    private static final String[] COLUMNS = {"_id", "ClientName", "ClientPhone", "ClientEmail", "RoomId",
            "StartTime", "EndTime", "_id", "booking_id", "iCalendar", "stage"};

    /**
     * Static, so it outlives any one fragment. onCreateOptionsMenu points it at the newest
     * inflated menu, and it keeps that menu until the next inflation replaces it.
     */
    private static final SyncIconHolder sSyncIconHolder = new SyncIconHolder();

    @Inject
    RoomServiceImpl mRoomServiceImpl;
    @Inject
    CalendarServiceImpl mCalendarService;
    @Inject
    MiscServiceImpl mMiscService;
    @Inject
    LicenseServiceImpl mLicenseService;
    @Inject
    Sync mSync;

    /**
     * Filled by refreshNotificationCounters and setSyncErrorCount, with total set by
     * updateWarningLevel. getNotifCounters hands out this same object, so readers see later
     * updates without asking again.
     */
    private final NotifCounters mNotifCounters = new NotifCounters();
    private int mNotificationCount;
    /**
     * Failed plus warning integrations; any non-zero value turns the badge orange unless there are
     * sync errors.
     */
    private int mWarningCount;
    /**
     * Written only through setSyncErrorCount; a non-zero value makes the badge red.
     */
    private int mSyncErrorCount;
    private int mTodoCount;
    private Menu mMenu;
    private SearchView mSearchView;
    private SuggestionsAdapter mSuggestionsAdapter;
    /**
     * Starts as a task that is never executed, so its status is PENDING and the first keystroke
     * cancels nothing; each query change replaces it with a new running task.
     */
    private AsyncTask<String, Void, MatrixCursor> mSearchTask = new SearchTask();
    /**
     * Non-null only while the auto-sync timer is scheduled. startWhatChangedTimer uses that to
     * avoid a second timer, and onPause cancels and clears it.
     */
    private Timer mWhatChangedTimer;
    /**
     * Created at most once per fragment by switchVersion and disposed in onDestroy.
     */
    private QueryPurchaseInventory mQueryPurchaseInventory;
    /**
     * Set before the privacy dialog's sync starts and cleared in onDialogFinish, so repeated calls
     * while the dialog is pending do nothing.
     */
    private boolean mIsPrivacyDialogShown;
    /**
     * Set once a trial dialog is shown and never cleared, so each fragment instance shows at most
     * one trial dialog.
     */
    private boolean mIsTrialDialogShown;
    /**
     * Registered in onResume and unregistered in onPause. The pairing matters because
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private final SyncStatusReceiver mSyncStatusReceiver = new SyncStatusReceiver(this);
    private final BroadcastReceiver mTodoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as 0 tasks. The drawer badge is updated first, then the
            // totals and the toolbar badge are recomputed with the new count.
            mTodoCount = intent.getIntExtra("todo_task_number", 0);
            if (BedBookingMainActivity.instance != null) {
                BedBookingMainActivity.instance.updateBadgeInNotifDrawerForTodo(mTodoCount);
            }
            refreshNotificationCounters();
        }
    };

    /**
     * The toolbar menu of the calendar, for the broadcasts that change its sync items.
     */
    public static class SyncIconHolder {
        /**
         * Null until the first onCreateOptionsMenu.
         */
        public Menu menu;
    }

    /**
     * What the notifications drawer counts; total is what the toolbar's badge shows.
     */
    public static class NotifCounters {
        public int todo;
        public int newest;
        public int systemNotifications;
        public int integrations;
        public int syncErrors;
        /**
         * notifications + warnings + sync errors, written by updateWarningLevel even before the
         * toolbar menu exists.
         */
        public int total;
    }

    public static SyncIconHolder getSyncIconHolder() {
        return sSyncIconHolder;
    }

    /**
     * Returns the live object, not a copy, so callers see every later refresh.
     */
    public NotifCounters getNotifCounters() {
        return mNotifCounters;
    }

    // ------------------------------------------------------------------------------------------ lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected fields are null until this runs, so nothing may use the services before
        // onCreate.
        BedBookingApp.appComponent.inject(this);
        // Without this, the host does not call this fragment's onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView must be set here, because setUpCalendar in onViewCreated builds the calendar on
        // it.
        rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date label opens the day picker.
        view.findViewById(R.id.actualDate).setOnClickListener(this::showDatePicker);
        // The mode comes from the per-user preference, so each account keeps its own day or month
        // choice.
        setUpCalendar(isMonthViewEnabled());
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getActivity();
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(context, mSyncStatusReceiver,
                new IntentFilter("com.meldalia.bedbooking.action.UPDATE_SYNC_ERROR_ICON"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(context, mTodoReceiver,
                new IntentFilter("com.meldalia.bedbooking.action.UPDATE_TODO_ICON"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The host must be BedBookingMainActivity; any other host fails this cast.
        BedBookingMainActivity activity = (BedBookingMainActivity) getActivity();
        activity.updateAccountNameAndItsPrivilegesInDrawer();
        activity.setupDrawerForAirbnbIntegration(); // after the call above, which shows the item also on old plans
        activity.updateCalendarModeSwitchMenuItem();
        // Both actions run after onResume returns, posted through the activity's handler in this
        // order.
        BedBookingMainActivity.postViaHandler(new CalendarDeferredAction(this, 8));
        BedBookingMainActivity.postViaHandler(new CalendarDeferredAction(this, 9));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the two registrations in onResume.
        getActivity().unregisterReceiver(mSyncStatusReceiver);
        getActivity().unregisterReceiver(mTodoReceiver);
        // The timer thread stops while the screen is paused. Clearing the field lets
        // startWhatChangedTimer schedule a fresh one later.
        if (mWhatChangedTimer != null) {
            mWhatChangedTimer.cancel();
            mWhatChangedTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing and clearing it ends the store query that switchVersion started.
        if (mQueryPurchaseInventory != null) {
            mQueryPurchaseInventory.dispose();
            mQueryPurchaseInventory = null;
        }
    }

    /**
     * The host is gone or going (BaseBedBookingFragment's isActivityUnavailable stays true once stopped).
     */
    private boolean isGone() {
        return getActivity() == null || getActivity().isFinishing();
    }

    private boolean isMonthViewEnabled() {
        User user = Users.instance().getActiveUser();
        // The key includes the user's id. With no active user, or no stored value, the day view is
        // used.
        return user != null && Preferences.getBoolean("calendarMonthViewEnabled_" + user.realmGet$id(), Boolean.FALSE);
    }

    /**
     * Puts the day or month calendar on this fragment's views and draws the rooms and reservations.
     */
    private void setUpCalendar(boolean monthView) {
        // Both kinds wrap the same rootView; the flag only picks the class.
        BBCalendarAbstract calendar = monthView ? new BBCalendarMonth(rootView) : new BBCalendarRegular(rootView);
        // From here on BBCalendar.getInstance() returns this calendar, which the search, date
        // picker, day marking and premium switch act on.
        BBCalendar.changeInstance(calendar);
        // Cleared so the new calendar performs its first scroll again.
        BBCalendarRegular.isInitialScrollPerformed = false;
        calendar.resetFab();
        User user = Users.instance().getActiveUser();
        View fab = rootView.findViewById(R.id.fab_add_reservation);
        // With no active user, the add button keeps no listeners.
        if (user != null) {
            // hasRooms is captured now. onUserClick counts rooms again when it is false, so a room
            // added later is still seen.
            boolean hasRooms = Rooms.instance().getTotalCount(user.realmGet$id()) > 0;
            fab.setOnClickListener(new BedBookingOptionClickListener(this, user, hasRooms));
            fab.setOnLongClickListener(new LongClickDispatchListener(1, this, user));
        }
        calendar.redrawRoomsAndCalendar();
    }

    private void switchCalendarMode(boolean monthView) {
        User user = Users.instance().getActiveUser();
        // With no active user, or with the requested mode already set, nothing changes.
        if (user == null || monthView == isMonthViewEnabled()) {
            return;
        }
        // Saved first, so isMonthViewEnabled already returns the new mode when the menu item is
        // updated.
        Preferences.setBoolean("calendarMonthViewEnabled_" + user.realmGet$id(), monthView);
        ((BedBookingMainActivity) getActivity()).updateCalendarModeSwitchMenuItem();
        // The old instance clears its views before setUpCalendar replaces it; after that call,
        // getInstance returns the new one.
        BBCalendar.getInstance().clearCalendarViews();
        setUpCalendar(monthView);
        // the old view's scroll, read in the new view's box width, would pass its end and move the date months on
        BBCalendarRegular.scrollToActualDay();
    }

    private void startWhatChangedTimer() {
        // Guards are checked in order: a timer already running, a gone host, the auto-sync
        // interval off in either the build constant or the synchronizer setting, or no active
        // user.
        if (mWhatChangedTimer != null || isGone() || !Constants.IS_AUTO_SYNC_INTERVAL_ENABLED || !Synchronizer.isAutoSyncIntervalEnabled()
                || Users.instance().getActiveUser() == null) {
            return;
        }
        UserCalendar userCalendar = UserCalendars.forCurrentUser().get();
        if (userCalendar == null) {
            // Without a stored calendar the timer is not started now. The calendar is fetched from
            // the server, and this method has to be called again to schedule the timer.
            mCalendarService.getCalendar().subscribe(new BedBookingCalendarConsumer(3), new BedBookingCalendarConsumer(7));
            return;
        }
        // The first run comes after the start delay plus one interval, then one run each interval.
        // For example, a 10 s delay and a 60 s interval give a first run at 70 000 ms, then one
        // every 60 000 ms. The task runs on the Timer's own thread, not the main thread.
        mWhatChangedTimer = new Timer();
        mWhatChangedTimer.schedule(new WhatChangedTask(this, userCalendar),
                TimeUnit.SECONDS.toMillis(Constants.AUTO_SYNC_START_DELAY + Constants.AUTO_SYNC_INTERVAL_IN_SECONDS),
                TimeUnit.SECONDS.toMillis(Constants.AUTO_SYNC_INTERVAL_IN_SECONDS));
    }

    // ------------------------------------------------------------------------------------------ toolbar

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.main_calendar, menu);
        mMenu = menu;
        // Both fields hold the same menu; the static holder lets code without this fragment reach
        // the sync items.
        sSyncIconHolder.menu = menu;
        View notifications = menu.findItem(R.id.notifications).getActionView();
        new NotifDrawerClickListener(notifications, getString(R.string.menu_title_notifications));
        setUpSearch(menu);
        // Counts gathered before the menu existed were only stored; this draws them on the new
        // badge.
        updateWarningLevel(mNotificationCount, mWarningCount, mSyncErrorCount);
        Synchronizer.updateSyncErrors(Users.instance().getActiveUser());
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setUpSearch(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView.setQueryHint(getText(R.string.search_title));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView does nothing more;
                // results come only from text changes.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A running search is cancelled; its row loop checks isCancelled.
                if (mSearchTask != null && mSearchTask.getStatus() == AsyncTask.Status.RUNNING) {
                    mSearchTask.cancel(true);
                }
                // Every change starts a new background search, including an empty query. An empty
                // query yields an empty cursor and so clears the suggestions.
                mSearchTask = new SearchTask().execute(newText);
                return true;
            }
        });
        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // false leaves selection to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // SearchView takes a CursorAdapter, whose getItem returns the cursor moved to that
                // row; openFoundReservation reads it by column index.
                openFoundReservation((Cursor) mSuggestionsAdapter.getItem(position));
                // Collapses the search once the reservation is opened.
                menu.findItem(R.id.action_search).collapseActionView();
                return true;
            }
        });
    }

    /**
     * Shows the found reservation's first day in the calendar and opens the reservation.
     */
    private void openFoundReservation(Cursor cursor) {
        // Column 4 holds the reservation's room id, turned into the room index the reservation
        // screen expects. -1 means no such room, and nothing opens.
        int roomIndex = Rooms.instance().getIndexByAnyIdNotFiltered(Users.instance().getActiveUserId(), cursor.getLong(4));
        if (roomIndex == -1) {
            return;
        }
        // Column 5 is the start timestamp; the calendar jumps to that day before the reservation
        // screen opens over it.
        Calendar start = DateHelper.timestampToCalendar(cursor.getLong(5));
        BBCalendar.getInstance().onDateSet(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Intent intent = new Intent(getActivity(), ReservationActivity.class);
        intent.putExtra("date", start);
        intent.putExtra("roomIndex", roomIndex);
        intent.putExtra("reservationId", cursor.getLong(7));
        // Started from the activity, so the result reaches the activity's onActivityResult, not
        // this fragment's.
        getActivity().startActivityForResult(intent, com.meldalia.bedbooking.misc.Constants.RESERVATION_RETURN_CODE);
    }

    /**
     * Finds the active user's reservations by guest name, e-mail, phone or number
     * (SearchReservationEngine) and shows them as the search's suggestions.
     */
    public class SearchTask extends AsyncTask<String, Void, MatrixCursor> {
        @Override
        protected MatrixCursor doInBackground(String... params) {
            // Always returns a cursor with COLUMNS. It is empty when the query is empty or when
            // the task is cancelled before the first row.
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            if (TextUtils.isEmpty(params[0])) {
                return cursor;
            }
            // Only the active user's reservations are searched.
            List<Reservation> found = Reservations.instance().getBySearchText(Users.instance().getActiveUserId(),
                    params[0], new CalendarCallbacks(this));
            for (Reservation reservation : found) {
                // Checked per row, so a search cancelled by a newer keystroke stops early and
                // returns the rows built so far.
                if (isCancelled()) {
                    return cursor;
                }
                // Row order must match COLUMNS: the server id goes first under _id, the local id
                // at index 7, and the iCalendar flag is stored as 1 or 0.
                cursor.addRow(new Object[]{reservation.realmGet$serverId(), reservation.realmGet$clientName(),
                        reservation.realmGet$clientPhone(), reservation.realmGet$clientEmail(), reservation.realmGet$idRoom(),
                        reservation.realmGet$startTime(), reservation.realmGet$endTime(), reservation.realmGet$id(),
                        reservation.realmGet$bookingIdReservation(), reservation.realmGet$icalendar() ? 1 : 0,
                        reservation.realmGet$stage()});
            }
            return cursor;
        }

        @Override
        protected void onPostExecute(MatrixCursor cursor) {
            // A search superseded by a newer one, a menu not yet created or a gone host leaves the
            // suggestions as they are.
            if (isCancelled() || mSearchView == null || isGone()) {
                return;
            }
            if (mSuggestionsAdapter == null) {
                // The adapter is built once with the toolbar's themed context. Later results
                // replace its cursor, and CursorAdapter.changeCursor closes the previous one.
                mSuggestionsAdapter = new SuggestionsAdapter(getActionBar().getThemedContext(), cursor);
                mSearchView.setSuggestionsAdapter(mSuggestionsAdapter);
            } else {
                mSuggestionsAdapter.changeCursor(cursor);
            }
        }
    }

    // ------------------------------------------------------------------------------------------ menu items

    /**
     * The toolbar's items and, handed on by BedBookingMainActivity, the items of both drawers.
     * Drawer items locked by a premium feature show the premium lock instead.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A detached or finishing host handles nothing; false lets other handlers see the item.
        if (isGone()) {
            return false;
        }
        int id = item.getItemId();
        if (id == R.id.sync_status) {
            Synchronizer.startSync(false);
        } else if (id == R.id.sync_errors) {
            SyncErrorsActivity.start(getActivity());
        } else if (id == R.id.menu_month) {
            switchCalendarMode(true);
        } else if (id == R.id.menu_regular) {
            switchCalendarMode(false);
        } else if (id == R.id.add_room) {
            // The room limit is checked on the licence as the server has it now.
            Synchronizer.startSyncIfAutoBeforeAction(getActivity(), new CalendarDeferredAction(this, 0));
        } else if (id == R.id.menu_item_reservation_list || id == R.id.reservations_summary_notification) {
            // Two ids, the drawer entry and the notifications entry, open the same reservation
            // list.
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_RESERVATION_LIST, new CalendarDeferredAction(this, 1));
        } else if (id == R.id.export) {
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_EXPORT_RESERVATIONS, new CalendarDeferredAction(this, 2));
        } else if (id == R.id.finances_report) {
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_FINANCIAL_REPORT, new CalendarDeferredAction(this, 3));
        } else if (id == R.id.menu_rooms_report) {
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_ROOM_REPORT, new CalendarDeferredAction(this, 4));
        } else if (id == R.id.finances_payments) {
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_PAYMENT_LIST, new CalendarDeferredAction(this, 5));
        } else if (id == R.id.menu_registration_book) {
            onPremiumFeatureClick(PremiumFeature.MAIN_MENU_GUEST_BOOK, new CalendarDeferredAction(this, 6));
        } else if (id == R.id.menu_todo_list) {
            onPremiumFeatureClick(PremiumFeature.TASKS, new CalendarDeferredAction(this, 7));
        } else if (id == R.id.menu_profile) {
            UserProfileActivity.start(getActivity());
        } else if (id == R.id.integrations || id == R.id.system_notifications || id == R.id.message_center) {
            // These three screens open directly, with no premium check.
            openNotificationsItem(id);
        } else if (id == R.id.menu_upgrade || id == R.id.airbnb || id == R.id.booking_com || id == R.id.icalendar) {
            // The item does what its icon does (BedBookingMainActivity wires the icon).
            new CalendarMenuItemAction(this, item, 20).run();
        } else {
            // Any other id opens a web page if getWebPageAction knows it, gated by its premium
            // feature when getWebPageFeature gives one. For example, R.id.settings_global maps to
            // page 19 with no feature, so it opens at once, while R.id.menu_item_clients maps to 0
            // and MAIN_MENU_CLIENTS.
            PremiumFeature feature = getWebPageFeature(id);
            int page = getWebPageAction(id);
            if (page < 0) {
                // Ids with no page go to the base class, which decides the return value.
                return super.onOptionsItemSelected(item);
            }
            Runnable openPage = new CalendarMenuItemAction(this, item, page);
            if (feature == null) {
                openPage.run();
            } else {
                onPremiumFeatureClick(feature, openPage);
            }
        }
        return true;
    }

    private void openNotificationsItem(int id) {
        if (id == R.id.integrations) {
            IntegrationsActivity.start(getActivity());
        } else if (id == R.id.system_notifications) {
            SystemNotificationsActivity.start(getActivity());
        } else {
            startActivity(new Intent(getActivity(), MessageListActivity.class));
        }
    }

    /**
     * The CalendarMenuItemAction that opens the item's web page, or -1 for an item with none.
     */
    private static int getWebPageAction(int id) {
        // The index in this array is the code passed to CalendarMenuItemAction, so reordering it
        // changes which page each item opens.
        final int[] items = {R.id.menu_item_clients, R.id.menu_templates, R.id.menu_item_set_prices,
                R.id.menu_item_configure_price_list, R.id.menu_item_prepayment, R.id.menu_item_additional_services,
                R.id.menu_statistics, R.id.menu_statistics_reservations, R.id.local_tax, R.id.menu_item_invoices_open,
                R.id.menu_item_invoices_taxes, R.id.menu_item_invoices_tax_values, R.id.booking_engine, R.id.configuration,
                R.id.menu_item_payment_methods, R.id.facilities, R.id.workers, R.id.main_menu_notifications,
                R.id.main_menu_license, R.id.settings_global};
        for (int i = 0; i < items.length; i++) {
            if (items[i] == id) {
                return i;
            }
        }
        // No match; onOptionsItemSelected then falls back to the base class.
        return -1;
    }

    @Nullable
    private static PremiumFeature getWebPageFeature(int id) {
        // Ids with no entry here, such as R.id.booking_engine and R.id.settings_global, get null
        // and open without a premium check. The three invoice items share one feature.
        if (id == R.id.menu_item_clients) return PremiumFeature.MAIN_MENU_CLIENTS;
        if (id == R.id.menu_templates) return PremiumFeature.MAIN_MENU_MESSAGE_TEMPLATES;
        if (id == R.id.menu_item_set_prices) return PremiumFeature.MAIN_MENU_SET_PRICES;
        if (id == R.id.menu_item_configure_price_list) return PremiumFeature.MAIN_MENU_PRICING_CONFIGURATION;
        if (id == R.id.menu_item_prepayment) return PremiumFeature.MAIN_MENU_PREPAYMENT;
        if (id == R.id.menu_item_additional_services) return PremiumFeature.MAIN_MENU_ADDITIONAL_SERVICES;
        if (id == R.id.menu_statistics) return PremiumFeature.MAIN_MENU_STATISTICS;
        if (id == R.id.menu_statistics_reservations) return PremiumFeature.MAIN_MENU_OCCUPANCY_REPORT;
        if (id == R.id.local_tax) return PremiumFeature.MAIN_MENU_LOCAL_TAX_REPORT;
        if (id == R.id.menu_item_invoices_open || id == R.id.menu_item_invoices_taxes
                || id == R.id.menu_item_invoices_tax_values) return PremiumFeature.DYNAMIC_INVOICES;
        if (id == R.id.configuration) return PremiumFeature.MAIN_MENU_BOOKING_SYSTEM_CONFIGURATION;
        if (id == R.id.menu_item_payment_methods) return PremiumFeature.MAIN_MENU_PAYMENT_METHODS;
        if (id == R.id.facilities) return PremiumFeature.MAIN_MENU_AMENITIES;
        if (id == R.id.workers) return PremiumFeature.DYNAMIC_WORKERS;
        if (id == R.id.main_menu_notifications) return PremiumFeature.MAIN_MENU_NOTIFICATIONS;
        if (id == R.id.main_menu_license) return PremiumFeature.MAIN_MENU_LICENSE_NUMBER;
        return null;
    }

    private void openWebPage(MenuItem item, String page) {
        // The page title is the item's title, and the URL comes from the page key.
        WebViewActivity.start(getActivity(), item.getTitle().toString(), WebAppLinkHelper.getMobileUrlFor(page));
    }

    private void addRoom() {
        User user = Users.instance().getActiveUser();
        // Permission is checked before the room limit, so a user without room-editing rights gets
        // the toast even when the limit is reached.
        if (user == null || !ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_EDIT_ROOMS)) {
            Toast.makeText(getActivity(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
        } else if (RoomsHelper.isRoomLimitExceed()) {
            new RoomLimitExceededDialogFragment().show(getChildFragmentManager(), null);
        } else {
            RoomActivity.start(getActivity());
        }
    }

    /**
     * The host must implement PremiumLockOwner; the lock is drawn by the activity.
     */
    @Override
    public void showPremiumLock() {
        ((PremiumLockOwner) getActivity()).showPremiumLock();
    }

    // Web pages of the drawer items, in the order of getWebPageAction.
    public static void openClientsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.CLIENTS);
    }

    public static void openTemplatesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.TEMPLATES);
    }

    public static void openSetPricesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.PRICE_LIST_SET_PRICES);
    }

    public static void openPriceListConfigurationPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.PRICE_LIST_CONFIGURATION);
    }

    public static void openPrepaymentPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.PRICE_PREPAYMENT);
    }

    public static void openAdditionalServicesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.PRICE_ADDITIONAL);
    }

    public static void openStatisticsOverviewPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.STATISTICS_OVERVIEW);
    }

    public static void openReservationStatisticsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.STATSISTICS_RESERVATIONS);
    }

    public static void openLocalTaxReportPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.STATISTICS_LOCAL_TAX_REPORT);
    }

    public static void openInvoiceReportPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.INVOICE_REPORT);
    }

    public static void openInvoiceTaxesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.INVOICE_TAXES);
    }

    public static void openInvoiceTaxRatesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.INVOICE_TAXES_RATES);
    }

    public static void openWidgetsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.WIDGETS);
    }

    public static void openOfferDescriptionPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.DESCRIPTION);
    }

    public static void openPaymentMethodsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.PRICE_PAYMENT_method);
    }

    public static void openFacilitiesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.FACILITIES);
    }

    public static void openEmployeesPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.EMPLOYEES);
    }

    public static void openNotificationsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.NOTIFICATIONS);
    }

    public static void openLicensePage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.LICENSE);
    }

    public static void openSettingsPage(BedBookingCalendarFragment fragment, MenuItem item) {
        fragment.openWebPage(item, WebAppLinkHelper.SETTINGS);
    }

    /**
     * Needs an item whose action view has a child with R.id.icon; performClick runs whatever
     * listener that icon has.
     */
    public static void clickActionViewIcon(BedBookingCalendarFragment fragment, MenuItem item) {
        item.getActionView().findViewById(R.id.icon).performClick();
    }

    public static void logUnknownMenuItem(BedBookingCalendarFragment fragment, MenuItem item) {
        // Only logs; the item does nothing else.
        Timber.w("%s: no action for menu item %s", TAG, item.getTitle());
    }

    // Screens of the drawer items.
    public static void addRoom(BedBookingCalendarFragment fragment) {
        // A static entry for callers holding the fragment, since addRoom is private.
        fragment.addRoom();
    }

    public static void startReservationsSummary(BedBookingCalendarFragment fragment) {
        ReservationsSummaryActivity.start(fragment.getActivity());
    }

    public static void startExport(BedBookingCalendarFragment fragment) {
        ExportActivity.start(fragment.getActivity());
    }

    public static void startFinancialReport(BedBookingCalendarFragment fragment) {
        FinancialReportActivity.start(fragment.getActivity());
    }

    public static void startRoomsReport(BedBookingCalendarFragment fragment) {
        RoomsReportActivity.start(fragment.getActivity());
    }

    public static void startPaymentList(BedBookingCalendarFragment fragment) {
        PaymentListActivity.start(fragment.getActivity());
    }

    public static void startRegistrationBook(BedBookingCalendarFragment fragment) {
        RegistrationBookActivity.start(fragment.getActivity());
    }

    public static void startTasks(BedBookingCalendarFragment fragment) {
        TasksActivity.start(fragment.getActivity());
    }

    public static void refreshNotificationCounters(BedBookingCalendarFragment fragment) {
        fragment.refreshNotificationCounters();
    }

    public static void startWhatChangedTimer(BedBookingCalendarFragment fragment) {
        fragment.startWhatChangedTimer();
    }

    // ------------------------------------------------------------------------------------------ calendar

    /**
     * A tap or long press on a room of the rooms column (BedBookingMainActivity hands on both) opens the room.
     */
    public boolean onLongClick(View view) {
        // Only views tagged with a Room are handled; returning false lets default handling go on.
        if (!(view.getTag() instanceof Room) || isGone()) {
            return false;
        }
        User user = Users.instance().getActiveUser();
        // Returns true after the toast, so the press counts as consumed.
        if (user == null || !ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_EDIT_ROOMS)) {
            Toast.makeText(getActivity(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
            return true;
        }
        // The room, taken from the view's tag, is opened later on the activity's handler, not
        // inside this click.
        BedBookingMainActivity.postViaHandler(new DispatchRunnable(7, this, view.getTag()));
        return true;
    }

    public static void processRoom(BedBookingCalendarFragment fragment, Room room) {
        // The host may have gone between posting and running.
        if (!fragment.isGone()) {
            RoomActivity.start(fragment.getActivity(), room.realmGet$id());
        }
    }

    /**
     * A room the server answered for (RoomConsumer kind 0) opens as it is stored here.
     */
    public static void onRoomResult(BedBookingCalendarFragment fragment, Room room, Room result) {
        // result is not used; the room given here is opened.
        BedBookingMainActivity.postViaHandler(new DispatchRunnable(7, fragment, room));
    }

    public static void onRoomError(BedBookingCalendarFragment fragment, Room room, Throwable e) {
        // A failed request still opens the given room, after logging the error.
        Timber.w(e);
        BedBookingMainActivity.postViaHandler(new DispatchRunnable(7, fragment, room));
    }

    /**
     * The add button: a new reservation for today in the first room, or a new room while there is none.
     */
    public static void onUserClick(BedBookingCalendarFragment fragment, User user, boolean hasRooms, View view) {
        // Rooms are counted again only when none existed at setup. If there are still none, the
        // add button adds a room instead of a reservation.
        if (!hasRooms && Rooms.instance().getTotalCount(user.realmGet$id()) == 0) {
            fragment.addRoom();
            return;
        }
        if (!ScopeHelper.userCanEditOrSaveReservation(user)) {
            Toast.makeText(view.getContext(), R.string.BED_3621_no_permission, Toast.LENGTH_SHORT).show();
            return;
        }
        // The new reservation starts on today's date normalized in UTC, in room index 0.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing ReservationActivity in
        // the task.
        fragment.onPremiumFeatureClick(PremiumFeature.CALENDAR_ADD_RESERVATION, () -> {
            Intent intent = new Intent(fragment.getActivity(), ReservationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("date", DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()));
            intent.putExtra("roomIndex", 0);
            intent.putExtra("openCancelled", false);
            fragment.getActivity().startActivityForResult(intent, com.meldalia.bedbooking.misc.Constants.RESERVATION_RETURN_CODE);
        });
    }

    /**
     * A long press on the add button adds a room.
     */
    public static boolean onUserLongClick(BedBookingCalendarFragment fragment, User user, View view) {
        // view is unused; a long press always goes through addRoom's checks.
        fragment.addRoom();
        return true;
    }

    /**
     * The corner above the rooms column chooses the day the calendar shows.
     */
    private void showDatePicker(View view) {
        // A clone, so the picker reads the shown date without touching the shared calendar.
        Calendar calendar = (Calendar) BBCalendarAbstract.utcCalendar.clone();
        CalendarDatePickerDialogFragment picker = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarCallbacks(this))
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        picker.setOnDismissListener(new BedBookingSetupFilter(0));
        // The tag lets the child fragment manager find the open picker.
        picker.show(getChildFragmentManager(), "calendarDatePicker");
    }

    public static void onDateSelected(BedBookingCalendarFragment fragment, CalendarDatePickerDialogFragment dialog,
                                      int year, int monthOfYear, int dayOfMonth) {
        // The chosen date goes straight to the current calendar instance. monthOfYear follows
        // Calendar.MONTH, as the preselected date above does.
        BBCalendar.getInstance().onDateSet(year, monthOfYear, dayOfMonth);
    }

    public static void onDialogDismissed(DialogInterface dialog) {
        Timber.d("date picker dismissed");
    }

    /**
     * MarkDayOnCalendarDialogFragment's choice, already stored by BedBookingMainActivity: redrawn here and
     * sent to the server, which keeps the marked days (the sync takes them from there).
     */
    @SuppressLint("CheckResult")
    public void onMarkDayOnCalendar(long dateMillis, boolean isMarked) {
        // The local drawing changes first. The server call follows only when the user has a stored
        // calendar; otherwise the change stays local.
        BBCalendar.getInstance().markDayOnCalendar(dateMillis, isMarked);
        UserCalendar userCalendar = UserCalendars.forCurrentUser().get();
        if (userCalendar == null) {
            return;
        }
        // Marking and unmarking take the same arguments; the flag only picks which request is
        // subscribed.
        long calendarId = userCalendar.realmGet$idCalendar();
        (isMarked ? mCalendarService.markDay(calendarId, dateMillis) : mCalendarService.unMarkDay(calendarId, dateMillis))
                .subscribe(new BedBookingCalendarConsumer(2), new BedBookingCalendarConsumer(7));
    }

    public static void handleLoadResult(Object result) {
        Timber.d("%s: %s", TAG, result);
    }

    public static void handleLoadError(Throwable e) {
        Timber.w(e);
    }

    public static void handleCalendarLoaded(Object calendar) {
        // The fetched calendar is stored before any work for the fragment is posted.
        UserCalendars.forCurrentUser().add((UserCalendar) calendar);
        // With no host activity or no calendar fragment, the calendar is only stored.
        BedBookingCalendarFragment fragment = BedBookingMainActivity.instance == null ? null
                : BedBookingMainActivity.instance.getCalendarFragment();
        if (fragment != null) {
            BedBookingMainActivity.postViaHandler(new CalendarDeferredAction(fragment, 9));
        }
    }

    public static void handleSyncResult(Object result) {
        Timber.d("%s: sync %s", TAG, result);
    }

    public static void handleSyncError(Object e) {
        // The argument must be a Throwable; anything else fails this cast.
        Timber.w((Throwable) e);
    }

    // ------------------------------------------------------------------------------------------ notifications

    /**
     * Counts what the notifications drawer lists and shows it there and on the toolbar's badge.
     */
    public void refreshNotificationCounters() {
        BedBookingMainActivity activity = BedBookingMainActivity.instance;
        User user = Users.instance().getActiveUser();
        if (activity == null || user == null) {
            return;
        }
        // Deleted notifications are left out of the total given to the drawer.
        List<SystemNotification> notifications = Users.instance().getNonDeleteNotifications(user.realmGet$id());
        int unseen = CollectionUtils.filter(notifications, new BedBookingSetupFilter(0)).size();
        activity.updateBadgeInNotifDrawerForSysInformation(notifications.size(), unseen);
        Synchronizer.SuperClass newest = Synchronizer.getNewReservations();
        // New reservations count only when they belong to the active user and their id list
        // exists; otherwise the count is 0.
        int newestCount = newest != null && newest.userId == user.realmGet$id() && newest.serverReservationsIds != null
                ? newest.serverReservationsIds.size() : 0;
        activity.updateBadgeInNotifDrawerForNewest(newestCount);
        activity.updateBadgeInNotifDrawerForIntegrations();
        activity.updateBadgeMessageCenter();
        IntegrationsCounters integrations = IntegrationsApi.getIntegrationCounters(user.realmGet$id());
        mNotifCounters.todo = mTodoCount;
        mNotifCounters.newest = newestCount;
        mNotifCounters.systemNotifications = unseen;
        mNotifCounters.integrations = integrations.failed + integrations.warning + integrations.success;
        mNotificationCount = mTodoCount + newestCount + unseen + integrations.success;
        mWarningCount = integrations.failed + integrations.warning;
        updateWarningLevel(mNotificationCount, mWarningCount, mSyncErrorCount);
    }

    public static boolean shouldShowNotification(SystemNotification notification) {
        // Only notifications with status NEW count as to be shown.
        return notification.realmGet$status() == SystemNotification.Status.NEW;
    }

    public static int getNotificationCount(BedBookingCalendarFragment fragment) {
        return fragment.mNotificationCount;
    }

    public static int getWarningCount(BedBookingCalendarFragment fragment) {
        return fragment.mWarningCount;
    }

    public static void setSyncErrorCount(BedBookingCalendarFragment fragment, int count) {
        // Only stores the count. The badge changes on the next updateWarningLevel, so callers have
        // to call that afterwards.
        fragment.mSyncErrorCount = count;
        fragment.mNotifCounters.syncErrors = count;
    }

    public static void updateWarningLevel(BedBookingCalendarFragment fragment, int notifications, int warnings, int syncErrors) {
        fragment.updateWarningLevel(notifications, warnings, syncErrors);
    }

    /**
     * The toolbar's badge: the sum, coloured by the worst level (sync errors, then warnings).
     */
    private void updateWarningLevel(int notifications, int warnings, int syncErrors) {
        // The total is stored even when the menu or its notifications item is missing, so
        // NotifCounters stays current.
        int total = notifications + warnings + syncErrors;
        mNotifCounters.total = total;
        if (mMenu == null || mMenu.findItem(R.id.notifications) == null) {
            return;
        }
        TextView badge = mMenu.findItem(R.id.notifications).getActionView().findViewById(R.id.badge);
        badge.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        // The text is capped above 9: 12 shows 9+. A total of 0 hides the badge with INVISIBLE,
        // which keeps its space in the layout.
        badge.setText(total > 9 ? "9+" : String.valueOf(total));
        // Sync errors outrank warnings, which outrank plain notifications. mutate() gives this
        // badge its own drawable state, so the new colour does not spread to other views sharing
        // the background.
        int color = syncErrors > 0 ? R.color.error_red : warnings > 0 ? R.color.button_color_orange : R.color.green_temporary;
        ((GradientDrawable) badge.getBackground().mutate()).setColor(ContextCompat.getColor(badge.getContext(), color));
    }

    public static void onMenuViewClick(Menu menu, View view) {
        // The view's id must equal a menu item's id; performIdentifierAction then runs that item
        // as a selection.
        menu.performIdentifierAction(view.getId(), 0);
    }

    // ------------------------------------------------------------------------------------------ premium, privacy

    /**
     * The trial's reminder in its last days, or once its end; called after each premium check.
     */
    public void showTrial30Dialog() {
        if (isGone() || mIsTrialDialogShown) {
            return;
        }
        int userId = Users.instance().getActiveUserId();
        License license = Licenses.instance().getByUserId(userId);
        // Only trial licences get these dialogs.
        if (license == null || !license.realmGet$isTrial()) {
            return;
        }
        // While the trial is still running, the reminder shows when it is allowed and at most 3
        // days remain: 3 days left shows it, 4 do not.
        if (PremiumVerifier.isIt30DaysPremium(userId)) {
            if (PremiumReminderDialogFragment.isReminderAllowed() && PremiumReminderDialogFragment.calculateHowManyDaysLeft() <= 3) {
                mIsTrialDialogShown = true;
                new PremiumReminderDialogFragment().show(getChildFragmentManager(), "PremiumReminderDialogFragment");
            }
        } else if (!Preferences.getBoolean("showTestPremiumPopUp_" + userId + "_" + license.realmGet$licenseValidTo()
                + PremiumEndDialogFragment.STOP_SUFFIX, false)) {
            // After the trial, the stop flag is keyed by user and licence end, so a later trial
            // with a new end date is asked about again.
            mIsTrialDialogShown = true;
            PremiumEndDialogFragment dialog = new PremiumEndDialogFragment();
            Bundle args = new Bundle();
            // The dialog receives the licence's end as its start-date argument.
            args.putLong(PremiumEndDialogFragment.ARGS_DATE_START, license.realmGet$licenseValidTo());
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "PremiumEndDialogFragment");
        }
    }

    /**
     * Premium came or went: the locks of the calendar follow, and a store subscription is checked for
     * renewal.
     */
    public void switchVersion(boolean isPro) {
        if (isGone()) {
            return;
        }
        // Filter icons and the add button are redrawn to match the new premium state.
        BBCalendar.getInstance().refreshFilterIcons();
        BBCalendar.getInstance().resetFab();
        // The store inventory is queried at most once per fragment, and only when premium is on
        // and isIt30DaysPremium is false.
        if (isPro && !PremiumVerifier.isIt30DaysPremium() && mQueryPurchaseInventory == null) {
            mQueryPurchaseInventory = new QueryPurchaseInventory(getActivity());
            mQueryPurchaseInventory.start(new CalendarCallbacks(this));
        }
    }

    public static void onInventoryQueried(BedBookingCalendarFragment fragment, QueryPurchaseInventory.QueryInventoryResponse response) {
        // Nothing shows unless the query succeeded, found purchases and reported renewal off.
        if (fragment.isGone() || response.result == null || !response.result.isSuccess()
                || response.inventory == null || response.inventory.getAllPurchases().isEmpty()
                || response.isSubscriptionRenewalEnabled) {
            return;
        }
        // The tag check keeps a second alert from stacking on one already shown.
        if (fragment.getChildFragmentManager().findFragmentByTag(SubscriptionRenewAlertDialogFragment.DIALOG_TAG) == null) {
            new SubscriptionRenewAlertDialogFragment().show(fragment.getChildFragmentManager(), SubscriptionRenewAlertDialogFragment.DIALOG_TAG);
        }
    }

    /**
     * Debug builds (a long press on the premium item): the licence is read again from the server.
     */
    @SuppressLint("CheckResult")
    public void extendLicense() {
        // When isItDebugOnRC is false, this does nothing.
        if (BuildInfo.isItDebugOnRC()) {
            // Results are handled on the main thread.
            mLicenseService.getLicense()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BedBookingCalendarConsumer(6), new BedBookingCalendarConsumer(7));
        }
    }

    public static void applyLicense(License license) {
        // The licence is stored for the active user, then the host activity is restarted when one
        // exists.
        Licenses.instance().addLicense(Users.instance().getActiveUserId(), license);
        if (BedBookingMainActivity.instance != null) {
            BedBookingMainActivity.instance.restart();
        }
    }

    /**
     * After a sync that found the terms not yet accepted: the acceptance dialog, once the sync is over.
     */
    public void waitForEndOfSyncAndShowPrivacyDialog() {
        // If the dialog is already pending, the host is gone or the terms are already confirmed,
        // nothing happens.
        if (mIsPrivacyDialogShown || isGone() || PrivacyPolicy.isPrivacyPoliceConfirmed()) {
            return;
        }
        mIsPrivacyDialogShown = true;
        // The dialog is built inside the runnable that startSyncIfAutoBeforeAction runs, using
        // this fragment's activity and inflater at that time.
        Synchronizer.startSyncIfAutoBeforeAction(getActivity(),
                () -> new PrivacyPolicy(getActivity(), new CalendarCallbacks(this)).showConfirmationDialog(getLayoutInflater()));
    }

    @SuppressLint("CheckResult")
    public static void onDialogFinish(BedBookingCalendarFragment fragment, boolean isConfirmed) {
        // Cleared whether or not the terms were accepted, so a later sync can ask again.
        fragment.mIsPrivacyDialogShown = false;
        // After acceptance, a basic sync runs on the io scheduler when the network is up; without
        // network, nothing is sent now.
        if (isConfirmed && NetworkHelper.isNetworkAvailable()) {
            fragment.mSync.startBasicRx(true)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new BedBookingCalendarConsumer(5), new BedBookingCalendarConsumer(4));
        }
    }
}
