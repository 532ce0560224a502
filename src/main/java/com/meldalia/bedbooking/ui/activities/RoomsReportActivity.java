/*
 * Builds a per-room report of the reservations that start within a chosen date range. Two
 * read-only date fields are prefilled with the first of the current month and today. A tap or
 * focus on either opens a calendar picker, and the picked date is written back as text. Search
 * checks that the start is not after the end; loadData then reads the active user's rooms, sorts
 * them, gathers each room's reservations in the range through ReservationPredicate and hands the
 * items to a RoomsReportAdapter. Listener classes reach the private handlers through the static
 * bridge methods.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.CollectionUtils;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.ScreenOrientationHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.adapters.RoomsReportAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.RecyclerViewEmptyViewSupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class RoomsReportActivity extends BaseBedBookingActivity
{

    /**
     * The text shown is the only record of each chosen date. Validation, loading and the picker
     * all read it back from these fields.
     */
    private EditText mDateFromView;
    private EditText mDateToView;

    private RecyclerViewEmptyViewSupport mRecyclerView;
    /**
     * Created on the first valid search and reused through update on later ones.
     */
    private RoomsReportAdapter mAdapter;

    public static void start(Context context)
    {
        context.startActivity(new Intent(context, RoomsReportActivity.class));
    }

    /**
     * Fills both fields from one UTC calendar: first the end field with today, then the start
     * field after the same calendar is moved to day 1. On the 17th of a month, for example, the
     * range runs from the 1st to the 17th.
     */
    private void initDatePickers()
    {
        mDateToView = findViewById(R.id.reservation_date_to);
        mDateFromView = findViewById(R.id.reservation_date_from);

        Calendar cal = UtcCalendar.getInstance();
        mDateToView.setText(DateHelper.dateToString(cal));

        cal.set(Calendar.DAY_OF_MONTH, 1);
        mDateFromView.setText(DateHelper.dateToString(cal));

        mDateFromView.clearFocus();
        // TYPE_NULL keeps the soft keyboard from editing the text, so dates are entered through
        // the picker.
        mDateFromView.setInputType(InputType.TYPE_NULL);
        mDateToView.clearFocus();
        mDateToView.setInputType(InputType.TYPE_NULL);

        mDateFromView.setOnFocusChangeListener(new RoomsReportFocusListener(this, 0));
        findViewById(R.id.reservation_date_from_layout).setOnClickListener(new RoomsReportClickListener(this, 1));
        mDateFromView.setOnClickListener(new RoomsReportClickListener(this, 2));

        mDateToView.setOnFocusChangeListener(new RoomsReportFocusListener(this, 1));
        findViewById(R.id.reservation_date_to_layout).setOnClickListener(new RoomsReportClickListener(this, 3));
        mDateToView.setOnClickListener(new RoomsReportClickListener(this, 4));
    }

    private void initUi()
    {
        initDatePickers();

        findViewById(R.id.search).setOnClickListener(new RoomsReportClickListener(this, 0));

        mRecyclerView = findViewById(R.id.registration_book_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    // Static bridges through which the listener classes reach the handlers.

    static void onSearchClicked(RoomsReportActivity activity, View v) {
        activity.onSearchClicked(v);
    }

    static void onDateFromLayoutClicked(RoomsReportActivity activity, View v) {
        activity.onDateFromLayoutClicked(v);
    }

    static void onDateFromClicked(RoomsReportActivity activity, View v) {
        activity.onDateFromClicked(v);
    }

    static void onDateToLayoutClicked(RoomsReportActivity activity, View v) {
        activity.onDateToLayoutClicked(v);
    }

    static void onDateToClicked(RoomsReportActivity activity, View v) {
        activity.onDateToClicked(v);
    }

    static void onDateFromFocusChanged(RoomsReportActivity activity, View v, boolean hasFocus) {
        activity.onDateFromFocusChanged(v, hasFocus);
    }

    static void onDateToFocusChanged(RoomsReportActivity activity, View v, boolean hasFocus) {
        activity.onDateToFocusChanged(v, hasFocus);
    }

    /**
     * v.getId() is the id of the field that gained focus, so the picker writes back into that same
     * field. Losing focus does nothing.
     */
    private void onDateFromFocusChanged(View v, boolean hasFocus)
    {
        if (hasFocus) showDatePicker(v.getId());
    }

    private void onDateFromLayoutClicked(View v)
    {
        showDatePicker(R.id.reservation_date_from);
    }

    private void onDateFromClicked(View v)
    {
        showDatePicker(R.id.reservation_date_from);
    }


    private void onDateToFocusChanged(View v, boolean hasFocus)
    {
        if (hasFocus) showDatePicker(v.getId());
    }

    private void onDateToLayoutClicked(View v)
    {
        showDatePicker(R.id.reservation_date_to);
    }

    private void onDateToClicked(View v)
    {
        showDatePicker(R.id.reservation_date_to);
    }

    /**
     * An invalid range leaves the list as it was; only a valid one reloads it.
     */
    private void onSearchClicked(View v)
    {
        boolean areDatesValid = areDatesValid();
        if (areDatesValid)
        {
            loadData();
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rooms_report);

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(appBarLayout, EdgeToEdgeUtil.TOP, false);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM, false);

        /** Инициализируем toolbar */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /** Отображаем значок */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScreenOrientationHelper.manageScreenOrientation(this);
        /**Инициализируем UI*/
        initUi();
        getEventBuilder().send(R.string.mixpanel_event_room_report_screen_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume()
    {
        ScreenOrientationHelper.manageScreenOrientation(this);
        super.onResume();
    }

    /**
     * Rejects the range only when both fields have text and the start parses to a later time than
     * the end. Equal dates or an empty field pass. For example, a start of the 20th and an end of
     * the 10th puts the error on both fields and shows a toast, while the 10th to the 10th returns
     * true.
     */
    private boolean areDatesValid()
    {
        // Проверяем, не пустые ли значения
        if ((!TextUtils.isEmpty(mDateFromView.getText()) && !TextUtils.isEmpty(mDateToView.getText()))
                &&
                (KotlinInteropHelpers.parseDateMillis(mDateFromView) > KotlinInteropHelpers.parseDateMillis(mDateToView)))
        {
            /** Пользователь указал дату 'от' больше даты 'до'*/
            String errorMsg = getString(R.string.reservation_error_end_date_before_start_date);
            mDateFromView.setError(errorMsg);
            mDateToView.setError(errorMsg);
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Reaching here clears any error left by an earlier failed check.
        mDateFromView.setError(null);
        mDateToView.setError(null);
        return true;
    }

    /**
     * Orders rooms by ascending position. Integer.compare avoids the overflow that subtracting two
     * ints could give.
     */
    static int compareByPosition(final Room lhs, final Room rhs)
    {
        final int lhsPosition = lhs.realmGet$position();
        final int rhsPosition = rhs.realmGet$position();
        return Integer.compare(lhsPosition, rhsPosition);
    }

    /**
     * True for every stage except CANCELLED.
     */
    static boolean isStageNotFive(Reservation reservation)
    {
        return reservation.realmGet$stage() != Reservation.Stage.CANCELLED;
    }

    /**
     * Sets the picked day on a UTC calendar and writes it as text into the field the picker was
     * opened for. monthOfYear goes into Calendar.MONTH as is, so it counts from 0, which is the
     * same scale showDatePicker used for the preselected month.
     */
    private void onDateSet(final int id, final CalendarDatePickerDialogFragment fragment,
                           int year, int monthOfYear, int dayOfMonth)
    {
        /* Устанавливаем выбранное значение */
        Calendar selectedDate = UtcCalendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, monthOfYear);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        selectedDate = DateHelper.normalizeTimeInDateUtc(selectedDate);
        final TextView editText = findViewById(id);
        editText.setText(DateHelper.dateToString(selectedDate));
    }

    /**
     * Does nothing when there is no active user. Each room, in sorted order, gets one item even
     * when none of its reservations fall in the range, so rooms without reservations still appear
     * in the report.
     */
    private void loadData()
    {
        final User activeUser = Users.instance().getActiveUser();
        if (activeUser != null)
        {
            // Both dates are parsed from the field text on each search, so the query uses what the
            // fields show at that moment.
            long dateFrom = KotlinInteropHelpers.parseDateMillis(mDateFromView);
            long dateTo = KotlinInteropHelpers.parseDateMillis(mDateToView);

            List<Room> rooms = Rooms.instance().getAllNotFiltered(Users.instance().getActiveUserId());
            Collections.sort(rooms, new RoomReportComparator());

            ArrayList<RoomsReportAdapter.RoomsReportDataItem> dataItems = new ArrayList<>();
            for (Room room : rooms)
            {
                RoomsReportAdapter.RoomsReportDataItem dataItem = new RoomsReportAdapter.RoomsReportDataItem();
                dataItem.roomType = room.realmGet$type();
                dataItem.roomName = room.realmGet$name();

                // The lookup matches the room by both its local id and its server id, and returns
                // reservations that start between dateFrom and dateTo.
                final List<Reservation> reservationsInRoom = Reservations.instance().getWhichStartsInDateRangeAndByRoomId(activeUser.realmGet$id(), dateFrom, dateTo, room.realmGet$id(), room.realmGet$serverId());
                List<Reservation> reservationExclStage5 = CollectionUtils.filter(reservationsInRoom, new ReservationPredicate());
                dataItem.reservationInRoom.addAll(reservationExclStage5);
                dataItems.add(dataItem);
            }

            // The first search creates the adapter and attaches it when the list view exists;
            // later searches pass the new items to update instead.
            if (mAdapter != null)
                mAdapter.update(dataItems);
            else
            {
                mAdapter = new RoomsReportAdapter(dataItems);
                if (mRecyclerView != null)
                {
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the calendar picker preselected on the field's current date. Focus is cleared from
     * both fields first, so a later focus gain fires the focus listener again. When the text is
     * empty, the picker opens on year 1, month 1 and day 1. If the text cannot be parsed, the
     * exception is logged and whatever values were set before it are used.
     */
    private void showDatePicker(final int fieldId)
    {
        /**Убираем фокус от полей дат*/
        mDateFromView.clearFocus();
        mDateToView.clearFocus();

        final TextView date = findViewById(fieldId);
        int year = 1;
        int monthOfYear = 1;
        int dayOfMonth = 1;

        try
        {
            String dateStr = date.getText().toString();

            if (TextUtils.isEmpty(dateStr))
            {
            }
            else
            {
                Calendar cal = DateHelper.stringToCalendarUtc(dateStr);
                // Calendar.MONTH counts from 0, and this value goes straight to
                // setPreselectedDate.
                year = cal.get(Calendar.YEAR);
                monthOfYear = cal.get(Calendar.MONTH);
                dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            }
        }
        catch (Exception e)
        { Timber.e(e);}

        // The lambda captures fieldId, so the chosen date goes back into the field that opened the
        // picker.
        new CalendarDatePickerDialogFragment().setOnDateSetListener((dialog, selectedYear, selectedMonth, selectedDay) -> onDateSet(fieldId, dialog, selectedYear, selectedMonth, selectedDay)).setThemeCustom(R.style.MyCustomBetterPickersDialogs).setPreselectedDate(year, monthOfYear, dayOfMonth).setDoneText(getString(R.string.ok)).setCancelText(getString(R.string.cancel)).show(getSupportFragmentManager(), "");
    }

}
