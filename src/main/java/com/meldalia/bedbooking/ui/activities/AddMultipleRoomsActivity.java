/*
 * Collects a room count and one capacity, then adds that many rooms for the active user on a
 * worker thread. The plus and minus buttons change the count through setRoomCount, which also
 * re-enables or disables them. The add button checks the count against MAX_ROOMS and the licence
 * room limit, then disables itself and starts the thread. finishAddingRooms stores the rooms,
 * redraws the calendar and closes the screen with RESULT_OK.
 */
package com.meldalia.bedbooking.ui.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.onboarding.DispatchRunnable;
import com.meldalia.bedbooking.ui.dialogs.fragments.RoomLimitExceededDialogFragment;
import com.meldalia.bedbooking.ui.views.InputNumberWithMinAndMaxValueFilter;

/**
 * Screen form of AddRoomsDialogFragment: adds a chosen number of rooms, all with one capacity, for
 * the active user. Its buttons reach it through AddRoomsClickListener.
 */
public class AddMultipleRoomsActivity extends BaseBedBookingActivity {

    /**
     * Cap for both the plus button and the add check, below the 99 the input filter accepts, so a
     * typed 80 is refused on add and clamped by minus.
     */
    private static final int MAX_ROOMS = 50;

    private EditText mRoomCountView;
    private AppCompatSpinner mCapacitySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_rooms);

        mRoomCountView = findViewById(R.id.reservation_number_of_days);
        // The length filter caps input at two characters and the min/max filter is given 1 and 99,
        // so MAX_ROOMS is enforced only by the buttons and onAddRoomsClick.
        mRoomCountView.setFilters(new InputFilter[] {
                new InputNumberWithMinAndMaxValueFilter(1, 99), new InputFilter.LengthFilter(2)
        });
        // Starts at seven rooms and at the spinner's second capacity entry (index 1).
        mRoomCountView.setText("7");
        mCapacitySpinner = findViewById(R.id.room_capacity_spinner);
        mCapacitySpinner.setSelection(1);

        findViewById(R.id.add_day).setOnClickListener(new AddRoomsClickListener(this, 0));
        findViewById(R.id.sub_day).setOnClickListener(new AddRoomsClickListener(this, 1));
        findViewById(R.id.add_rooms).setOnClickListener(new AddRoomsClickListener(this, 2));
        refreshAddAndSubRooms();

        getEventBuilder().send(R.string.mixpanel_event_add_new_rooms_screen_view);
    }

    private int getRoomCount() {
        // An empty field reads as 0, which onAddRoomsClick refuses and onAddDayClick turns into 1.
        return TextUtils.isEmpty(mRoomCountView.getText()) ? 0 : Integer.parseInt(mRoomCountView.getText().toString());
    }

    private void setRoomCount(int count) {
        // A count of 0 or less clears the field instead of showing 0; every change made here also
        // refreshes the buttons.
        mRoomCountView.setText(count > 0 ? Integer.toString(count) : null);
        refreshAddAndSubRooms();
    }

    // Minus is enabled only above 1 and plus only below MAX_ROOMS, as in the dialog.
    private void refreshAddAndSubRooms() {
        int count = getRoomCount();
        findViewById(R.id.sub_day).setEnabled(count > 1);
        findViewById(R.id.add_day).setEnabled(count < MAX_ROOMS);
    }

    public static void onAddDayClick(AddMultipleRoomsActivity activity, View v) {
        activity.setRoomCount(activity.getRoomCount() + 1);
    }

    public static void onSubtractDayClick(AddMultipleRoomsActivity activity, View v) {
        int count = activity.getRoomCount();
        // A count above MAX_ROOMS jumps straight to MAX_ROOMS (80 becomes 50); otherwise one is
        // subtracted, and from 1 the field would be cleared.
        activity.setRoomCount(count > MAX_ROOMS ? MAX_ROOMS : count - 1);
    }

    /**
     * Same checks as the dialog: 1..MAX_ROOMS rooms, within the licence's room count.
     */
    public static void onAddRoomsClick(AddMultipleRoomsActivity activity, View v) {
        int numberOfRooms = activity.getRoomCount();
        // The capacity is the room_capacities entry at the spinner's position parsed as an int, so
        // each entry of that array must be a plain number.
        int capacity = Integer.parseInt(activity.getResources().getStringArray(R.array.room_capacities)[activity.mCapacitySpinner.getSelectedItemPosition()]);

        // Range first, then the licence limit; rooms are added only when both pass.
        if (numberOfRooms < 1 || numberOfRooms > MAX_ROOMS) {
            Toast.makeText(activity, R.string.BED_5072_max_room, Toast.LENGTH_SHORT).show();
        } else if (RoomsHelper.isRoomLimitExceedWhileAddingRooms(numberOfRooms)) {
            new RoomLimitExceededDialogFragment().show(activity.getSupportFragmentManager(), null);
        } else {
            activity.getEventBuilder()
                    .putProperty(R.string.mixpanel_property_calendar_no_of_rooms, numberOfRooms)
                    .putProperty(R.string.mixpanel_property_room_no_of_people, capacity)
                    .send(R.string.mixpanel_event_add_new_rooms_completed);
            ((ProgressBar) activity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
            // Stops a second tap from starting another thread that would add the same rooms again.
            activity.findViewById(R.id.add_rooms).setEnabled(false);
            new Thread(new DispatchRunnable(numberOfRooms, capacity, 1, activity)).start();
        }
    }

    /**
     * Runs on a worker thread: stores the rooms, redraws the calendar, posts the sync and closes.
     */
    public static void finishAddingRooms(AddMultipleRoomsActivity activity, int numberOfRooms, int capacity) {
        // The rooms are stored before the calendar redraws and before the startup task is posted
        // to the main screen.
        RoomsHelper.addMultipleRooms(activity, Users.instance().getActiveUser(), numberOfRooms, capacity);
        BBCalendar.getInstance().redrawRooms();
        BedBookingMainActivity.postViaHandler(new StartupTaskRunnable(1));
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * Posted after the rooms are stored, like the dialog's sync after adding rooms.
     */
    public static void afterPremiumSubscriptionCheck() {
        Synchronizer.startSyncIfAuto();
    }
}
