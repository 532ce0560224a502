/*
 * Shows a dialog where the user picks a date range and one or more free rooms, then reports the
 * choice to the host activity through CopyReservationListener. onCreateDialog takes the starting
 * dates from the host activity's own date fields, or from saved state, and asks
 * Rooms.getForCopyReservation for the rooms free in that range. Picking a date with the calendar
 * picker re-checks the range in updateCopyButton and, when the range is valid, queries the rooms
 * again. The positive button is bound only after the dialog is shown, so updateCopyButton does
 * nothing before then. All cancel paths report a null list with both dates 0.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.common.primitives.Longs;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.PremiumUsageAnnouncement;
import com.meldalia.bedbooking.ui.activities.KotlinInteropHelpers;
import com.meldalia.bedbooking.ui.adapters.CopyReservationDialogRoomListViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CopyReservationDialogFragment extends AppCompatDialogFragment {

    /**
     * Argument keys set by the caller; onCreateDialog reads ROOM_INDEX as an int and
     * RESERVATION_ORG as a long reservation id.
     */
    public static final String DATE_FROM_STRING = "dateFrom";
    public static final String DATE_TO_STRING = "dateTo";
    public static final String RESERVATION_ORG = "reservationOrgId";
    public static final String ROOM_INDEX = "roomIndex";
    /**
     * Saved-state keys; on recreation, LOCAL_INITIAL_DATE and LOCAL_END_DATE hold UTC millis that
     * replace the dates read from the host activity.
     */
    private static final String LOCAL_COPY_BTN_ENABLE = "copyButtonEnable";
    private static final String LOCAL_LAST_SELECTED_TO_COPY = "lastSelectedRoomsId";
    private static final String LOCAL_SELECTED_ROOMS = "selectedRooms";
    private static final String LOCAL_INITIAL_DATE = "initialDate";
    private static final String LOCAL_END_DATE = "endDate";
    private List<Long> mCopyRoomsListIds = new ArrayList<>();
    private CopyReservationDialogRoomListViewAdapter mAdapter;
    private CopyReservationListener mListener;
    private ListView mListView;
    private EditText mDateFromInput;
    private EditText mDateToInput;
    /**
     * Set to the current UTC calendar in onCreateDialog; showDatePicker clones it when a field is
     * empty, so a picker opened before onCreateDialog would fail.
     */
    private Calendar mPassedDate = null;
    private Reservation mReservation;

    private int mRoomIndex;
    // Set when the selected date range is invalid (end date not after start date)
    private boolean mReservedDateSelection = false;
    private Button mPositiveCopyButton;
    private long mPreviousStartDate;

    public interface CopyReservationListener {
        void onCopyReservationToRoom(List<Long> selectedRooms, long dateFrom, long dateTo);
    }

    /**
     * Passes 0 as the reservation id when there is no reservation; the list holds room id and
     * label pairs for the adapter.
     */
    private List<Pair<Long, String>> getRooms(Reservation currentReservation, int roomId, long startDate, long endDate) {
        long reservationId = 0;
        if (currentReservation != null) {
            //noinspection ConstantConditions
            reservationId = currentReservation.realmGet$id();
        }
        return Rooms.instance().getForCopyReservation(Users.instance().getActiveUserId(), startDate, endDate, roomId, reservationId, -1);
    }

    /**
     * Sends the adapter's selected room ids with both dates as millis parsed from the two fields,
     * shows the premium usage announcement, then dismisses.
     */
    private void copySelectedRooms(DialogInterface dialog, int which) {
        mListener.onCopyReservationToRoom(mAdapter.getSelected(), getDateFromMillis(), DateHelper.stringToCalendarUtc(mDateToInput.getText().toString()).getTimeInMillis());
        PremiumUsageAnnouncement.show(requireActivity(), "PUTresCopy_");
        dialog.dismiss();
    }

    /**
     * Reports a null list with zero dates, so the listener can tell a cancel from a copy.
     */
    private void cancelCopy(DialogInterface dialog, int which) {
        mListener.onCopyReservationToRoom(null, 0, 0);
        dialog.dismiss();
    }

    /**
     * The positive button exists only once the dialog is shown, so this runs from the show
     * listener; false keeps the invalid-range toast from appearing on this first check.
     */
    private void bindCopyButton(AlertDialog dialog, DialogInterface dialogInterface) {
        mPositiveCopyButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        updateCopyButton(mAdapter, false);
    }

    /**
     * Same null-and-zero report as cancelCopy, used when the dialog is cancelled with back or an
     * outside touch.
     */
    private void dismissWithoutCopy(DialogInterface dialog) {
        mListener.onCopyReservationToRoom(null, 0, 0);
        dialog.dismiss();
    }

    private void pickDateFrom(View view) {
        showDatePicker((EditText) view);
    }

    private void pickDateTo(View view) {
        showDatePicker((EditText) view);
    }

    /**
     * Static wrappers that forward to the matching private handler on the given fragment;
     * onCreateDialog wires the same handlers directly through lambdas.
     */
    public static void onDateFromClick(CopyReservationDialogFragment fragment, View view) {
        fragment.pickDateFrom(view);
    }

    public static void onDateToClick(CopyReservationDialogFragment fragment, View view) {
        fragment.pickDateTo(view);
    }

    public static void onPositiveButtonClick(CopyReservationDialogFragment fragment, DialogInterface dialog, int which) {
        fragment.copySelectedRooms(dialog, which);
    }

    public static void onNegativeButtonClick(CopyReservationDialogFragment fragment, DialogInterface dialog, int which) {
        fragment.cancelCopy(dialog, which);
    }

    public static void onDialogCancel(CopyReservationDialogFragment fragment, DialogInterface dialog) {
        fragment.dismissWithoutCopy(dialog);
    }

    public static void onDialogShow(CopyReservationDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.bindCopyButton(dialog, dialogInterface);
    }


    /**
     * Clears the invalid-range flag first so that updateCopyButton sets it again only if the new
     * range is still invalid; rooms are fetched again only for a valid range.
     */
    private void applyPickedDate(TextView textView, CalendarDatePickerDialogFragment calendarDatePickerDialogFragment, int year, int month, int day) {
        mReservedDateSelection = false;
        // Month is zero-based as in Calendar; the time of day from getInstance is passed through
        // normalizeTimeInDateUtc before the date is written to the field.
        Calendar calendar = UtcCalendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        textView.setText(DateHelper.dateToString(DateHelper.normalizeTimeInDateUtc(calendar)));

        updateCopyButton(mAdapter, true);
        if (!mReservedDateSelection) {
            // The query uses both fields, so picking either the start or the end date reloads the
            // room list for the whole range.
            List<Pair<Long, String>> rooms = getRooms(mReservation, mRoomIndex, getDateFromMillis(), KotlinInteropHelpers.parseDateMillis(mDateToInput));

            //noinspection unchecked
            Pair<Long, String>[] pairs = rooms.toArray(new Pair[rooms.size()]);
            mAdapter.setRooms(pairs);
            mAdapter.notifyDataSetChanged();
            // An empty result leaves the adapter with no rooms, and with nothing selectable the
            // copy button stays disabled.
            if (rooms.size() == 0) {
                Toast.makeText(getActivity(), R.string.reservation_move_no_free_rooms, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Preselects the date already in the field; an empty field falls back to mPassedDate plus one
     * day, e.g. 5 May UTC preselects 6 May.
     */
    private void showDatePicker(TextView textView) {
        String dateString = textView.getText().toString();
        Calendar calendar;
        if (!TextUtils.isEmpty(dateString)) {
            calendar = DateHelper.stringToCalendarUtc(dateString);
        } else {
            calendar = (Calendar) mPassedDate.clone();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        final int year = calendar.get(Calendar.YEAR);
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarDatePickerDialogFragment dialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((datePickerDialog, year1, monthOfYear1, dayOfMonth1) -> applyPickedDate(textView, datePickerDialog, year1, monthOfYear1, dayOfMonth1))
                .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
                .setPreselectedDate(year, monthOfYear, dayOfMonth)
                .setDoneText(getActivity().getString(R.string.ok))
                .setCancelText(getActivity().getString(R.string.cancel));
        // Both pickers use the tag "to"; the picked date goes to whichever field was passed in,
        // through the lambda above.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "to");
    }



    /**
     * Start date in millis parsed from the start field; the same value is used for queries,
     * validation and saved state.
     */
    public final long getDateFromMillis() {
        return KotlinInteropHelpers.parseDateMillis(mDateFromInput);
    }

    // Validates the date range and enables the copy button only for a valid range with selected rooms
    public final void updateCopyButton(CopyReservationDialogRoomListViewAdapter adapter, boolean dateSelected) {
        // Both are null until onCreateDialog has built the adapter and the show listener has bound
        // the button.
        if (adapter == null || mPositiveCopyButton == null) {
            return;
        }

        // If either field is empty the range is not checked and the invalid-range flag keeps its
        // previous value.
        if (!TextUtils.isEmpty(mDateFromInput.getText()) && !TextUtils.isEmpty(mDateToInput.getText())) {
            // The comparison is strict, so equal dates count as invalid: 1 June to 1 June shows
            // the error on both fields.
            if (KotlinInteropHelpers.parseDateMillis(mDateFromInput) < KotlinInteropHelpers.parseDateMillis(mDateToInput)) {
                mDateFromInput.setError(null);
                mDateToInput.setError(null);
            } else {
                mDateFromInput.setError(BedBookingApp.getAppContext().getResources().getString(R.string.reservation_error_end_date_before_start_date));
                mDateToInput.setError(BedBookingApp.getAppContext().getResources().getString(R.string.reservation_error_end_date_before_start_date));
                // The toast appears only for a date picked by the user, not for checks made from
                // item clicks or the first binding.
                if (dateSelected) {
                    Toast.makeText(getActivity(), R.string.reservation_error_end_date_before_start_date, Toast.LENGTH_SHORT).show();
                }
                mReservedDateSelection = true;
            }
        }

        // The flag is cleared only in applyPickedDate, so after an invalid range, selecting rooms
        // keeps the button disabled until a new date is picked.
        if (adapter.getSelected().size() == 0 || mReservedDateSelection) {
            mPositiveCopyButton.setEnabled(false);
        } else {
            mPositiveCopyButton.setEnabled(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (CopyReservationListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implement " + CopyReservationListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Longs.asList returns a fixed-size view of the array, so it is copied into an
            // ArrayList that can be changed.
            mCopyRoomsListIds = new ArrayList<>(Longs.asList(savedInstanceState.getLongArray(LOCAL_LAST_SELECTED_TO_COPY)));
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded; an AlertDialog is built below instead.
        super.onCreateDialog(savedInstanceState);
        Bundle bundle = getArguments();
        mRoomIndex = bundle.getInt(ROOM_INDEX);
        long reservationId = bundle.getLong(RESERVATION_ORG);
        EditText dateFromEditText = getActivity().findViewById(R.id.reservation_date_from);
        String dateFromString = dateFromEditText.getText().toString();
        EditText dateToEditText = getActivity().findViewById(R.id.reservation_date_to);
        String dateToString = dateToEditText.getText().toString();
        Calendar calendar = Calendar.getInstance();

        // Empty host fields fall back to today for the start and the start plus one day for the
        // end, e.g. 10 March and 11 March.
        if (TextUtils.isEmpty(dateFromString)) {
            dateFromString = DateHelper.timestampToStringUtc(calendar.getTimeInMillis());
        }
        if (TextUtils.isEmpty(dateToString)) {
            Calendar calendar2 = DateHelper.stringToCalendarUtc(dateFromString);
            calendar2.add(Calendar.DAY_OF_YEAR, 1);
            dateToString = DateHelper.timestampToStringUtc(calendar2.getTimeInMillis());
        }

        long dateFrom = DateHelper.stringToCalendarUtc(dateFromString).getTimeInMillis();
        long dateTo = DateHelper.stringToCalendarUtc(dateToString).getTimeInMillis();
        // Saved dates replace the host activity's dates so the range the user had picked survives
        // recreation.
        if (savedInstanceState != null) {
            dateFrom = savedInstanceState.getLong(LOCAL_INITIAL_DATE);
            dateTo = savedInstanceState.getLong(LOCAL_END_DATE);
        }
        mReservation = Reservations.instance().getById(reservationId);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.reservation_copy_title)
                .setPositiveButton(R.string.reservation_copy_btn, (dialog1, which) -> this.copySelectedRooms(dialog1, which))
                .setNegativeButton(R.string.cancel, (cancelDialog, which) -> this.cancelCopy(cancelDialog, which))
                .setView(R.layout.dialog_copy_reservation)
                .create();
        dialog.setOnShowListener(shownDialog -> bindCopyButton(dialog, shownDialog));
        dialog.setOnCancelListener(dialog1 -> dismissWithoutCopy(dialog1));
        // Showing the dialog here inflates its layout, so the findViewById calls below can find
        // the list and date fields.
        dialog.show();

        mPassedDate = UtcCalendar.getInstance();

        List<Pair<Long, String>> rooms = getRooms(mReservation, mRoomIndex, dateFrom, dateTo);
        //noinspection unchecked
        Pair<Long, String>[] pairs = rooms.toArray(new Pair[rooms.size()]);

        mListView = dialog.findViewById(R.id.listView);
        mDateFromInput = dialog.findViewById(R.id.reservation_date_from);
        mDateToInput = dialog.findViewById(R.id.reservation_date_to);

        // Room selection is restored only after the adapter exists, and the ids are matched
        // against the list just queried for the restored range.
        mAdapter = new CopyReservationDialogRoomListViewAdapter(getActivity(), R.layout.item_dialog_list, pairs);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(() -> {
            updateCopyButton(mAdapter, false);
        });

        if (savedInstanceState != null) {
            mAdapter.setSelectedList(Longs.asList(savedInstanceState.getLongArray(LOCAL_SELECTED_ROOMS)));
        }

        if (mDateFromInput != null) {
            String startDateString = DateHelper.timestampToStringUtc(dateFrom);
            mDateFromInput.setText(startDateString);
            // Both fields open the calendar picker on click instead of being typed into.
            mDateFromInput.setOnClickListener((view) -> {
                pickDateFrom(view);
            });
        }

        if (mDateToInput != null) {
            String dateToString1 = DateHelper.timestampToStringUtc(dateTo);
            mDateToInput.setText(dateToString1);
            mDateToInput.setOnClickListener((view) -> {
                pickDateTo(view);
            });
        }
        // Start date as it stood once the dialog was built.
        mPreviousStartDate = getDateFromMillis();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // When the instance is retained, clearing the dismiss message stops the dialog's teardown
        // from sending a dismiss back to this fragment.
        if (getDialog() != null) {
            if (getRetainInstance()) {
                getDialog().setDismissMessage(null);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        mListener.onCopyReservationToRoom(null, 0, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Requires that the dialog was shown, since the button is bound only by the show listener;
        // dates and room selection are saved only when the adapter exists.
        outState.putBoolean(LOCAL_COPY_BTN_ENABLE, mPositiveCopyButton.isEnabled());
        outState.putLongArray(LOCAL_LAST_SELECTED_TO_COPY, Longs.toArray(mCopyRoomsListIds));
        if (mAdapter != null) {
            outState.putLongArray(LOCAL_SELECTED_ROOMS, Longs.toArray(mAdapter.getSelected()));

            outState.putLong(LOCAL_INITIAL_DATE, getDateFromMillis());
            outState.putLong(LOCAL_END_DATE, DateHelper.stringToCalendarUtc(mDateToInput.getText().toString()).getTimeInMillis());
        }

        super.onSaveInstanceState(outState);
    }
}
