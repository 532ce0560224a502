/*
 * Shows a non-cancelable dialog in which the user picks how many rooms to add, from 1 to
 * MAX_ROOMS, and a room capacity from a spinner, then adds them. The count field starts at 7 and
 * can be typed or stepped with plus and minus buttons; a text watcher and refreshAddAndSubDays
 * keep each button enabled only while a step stays in range. Confirming validates the count,
 * checks the room limit, sends an analytics event and starts a background thread with the count
 * and capacity, while finishAddingRooms stores the rooms, redraws the calendar, queues a sync and
 * dismisses. The hosting context must implement AddRoomsDialogListener.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.onboarding.DispatchRunnable;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.views.InputNumberWithMinAndMaxValueFilter;

public class AddRoomsDialogFragment extends AppCompatDialogFragment {
    public static final int ADD_ROOMS_REQUEST_CODE = 1;

    /**
     * Upper bound enforced on confirm and by the plus and minus buttons; typed input alone is
     * limited only by the field's filters.
     */
    private static final int MAX_ROOMS = 50;

    private View mRootView;
    private AddRoomsDialogListener mListener;
    private User mUser;
    private ProgressBar mProgressView;
    private EditText mRoomCountView;
    private AppCompatSpinner mCapacitySpinner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement AddRoomsDialogListener, attachment fails with a
            // ClassCastException naming the context.
            mListener = (AddRoomsDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AddRoomsDialogListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        mRootView = View.inflate(getActivity(), R.layout.dialog_add_rooms, null);

        // The active user is captured once here and later passed to RoomsHelper when the rooms are
        // stored.
        mUser = Users.instance().getActiveUser();

        initUi();

        Dialog addRoomsDialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setView(mRootView)
                .setCancelable(false)
                .setOnKeyListener(new AddRoomsKeyDispatcher(0))
                .create();
        // Besides being non-cancelable, the dialog is not closed by a tap outside it.
        addRoomsDialog.setCanceledOnTouchOutside(false);

        new MixPanelEventBuilder()
                .send(R.string.mixpanel_event_add_new_rooms_screen_view);

        return addRoomsDialog;

    }

    // Consumes the back key so the dialog cannot be closed with it
    static boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Any key other than back returns false and gets the default handling.
        return false;
    }

    public static void openDialog(@NonNull FragmentManager fragmentManager) {
        new AddRoomsDialogFragment().show(fragmentManager, "AddRoomsDialogFragment");
    }

    private void initUi() {
        setUpAddAndSubRooms();

        mRootView.findViewById(R.id.add_rooms).setOnClickListener(new AddRoomsClickListener(this, 0));
        mProgressView = mRootView.findViewById(R.id.progress);

        mCapacitySpinner = mRootView.findViewById(R.id.room_capacity_spinner);
        // Position 1 preselects the second entry of R.array.room_capacities; onAddRoomsClicked
        // parses the selected entry as the integer capacity.
        mCapacitySpinner.setSelection(1);

    }

    static void onAddRoomsClicked(AddRoomsDialogFragment fragment, View v) {
        fragment.onAddRoomsClicked(v);
    }

    private void onAddRoomsClicked(View v) {
        // An empty field counts as 0, which the range check below rejects.
        int numberOfRooms = TextUtils.isEmpty(mRoomCountView.getText())
                ? 0 : Integer.parseInt(mRoomCountView.getText().toString());
        int capacity = Integer.parseInt(getResources().getStringArray(R.array.room_capacities)[mCapacitySpinner.getSelectedItemPosition()]);

        // Example: 0 or 51 shows the maximum-rooms toast and leaves the dialog open; 8 goes on to
        // the room-limit check.
        if (numberOfRooms < 1 || numberOfRooms > MAX_ROOMS) {
            Toast.makeText(getActivity(), R.string.BED_5072_max_room, Toast.LENGTH_SHORT).show();
        } else if (RoomsHelper.isRoomLimitExceedWhileAddingRooms(numberOfRooms)){
            RoomLimitExceededDialogFragment roomLimitExceededDialogFragment = new RoomLimitExceededDialogFragment();
            roomLimitExceededDialogFragment.show(getChildFragmentManager(), null);
        }
        else{
            new MixPanelEventBuilder()
                    .putProperty(R.string.mixpanel_property_calendar_no_of_rooms, numberOfRooms)
                    .putProperty(R.string.mixpanel_property_room_no_of_people, capacity)
                    .send(R.string.mixpanel_event_add_new_rooms_completed);
            addRooms(numberOfRooms, capacity);
            // The listener is told right after the background thread starts, before
            // finishAddingRooms dismisses the dialog.
            mListener.onAddRoomsDialogClosed();
        }
    }

    private static void syncAfterAddingRooms() {
        Synchronizer.startSyncIfAuto();
    }

    private void setUpAddAndSubRooms() {
        mRoomCountView = mRootView.findViewById(R.id.reservation_number_of_days);
        // The filters are built with bounds 1 and 99 and a two-character limit, so a typed count
        // above MAX_ROOMS can reach the field and is rejected only on confirm.
        mRoomCountView.setFilters(new InputFilter[] {
                new InputNumberWithMinAndMaxValueFilter(1, 99), new InputFilter.LengthFilter(2)
        });
        mRoomCountView.addTextChangedListener(new CustomTextWatcher(mRoomCountView));
        // This text is set while the field is untagged and usually unfocused, so the watcher skips
        // it; the refreshAddAndSubDays call below sets the buttons for this value instead.
        mRoomCountView.setText("7");
        mRoomCountView.setSelection(mRoomCountView.getText().length());

        View addDay = (ImageButton) mRootView.findViewById(R.id.add_day);
        View subDay = (ImageButton) mRootView.findViewById(R.id.sub_day);

        addDay.setOnClickListener(new AddRoomsClickListener(this, 1));
        subDay.setOnClickListener(new AddRoomsClickListener(this, 2));

        refreshAddAndSubDays();
    }

    /**
     * Steps the count up by one, an empty field becoming 1. Example: 7 becomes 8.
     */
    static void onAddDayClicked(AddRoomsDialogFragment fragment, View v) {
        final int numberOfDays;
        if (TextUtils.isEmpty(fragment.mRoomCountView.getText())) {
            numberOfDays = 0;
        } else {
            numberOfDays = Integer.parseInt(fragment.mRoomCountView.getText().toString());
        }

        int newValue = numberOfDays + 1;

        // The tag marks the change as coming from a button, so the text watcher refreshes the
        // buttons even when the field is not focused; the watcher clears it again.
        fragment.mRoomCountView.setTag(Boolean.TRUE);
        if (newValue > 0) {
            fragment.mRoomCountView.setText(Integer.toString(newValue));
        } else {
            fragment.mRoomCountView.setText(null);
        }

        // Keeps the cursor after the last digit while the user is editing the field.
        if (fragment.mRoomCountView.isFocused()) {
            fragment.mRoomCountView.setSelection(fragment.mRoomCountView.getText().length());
        }
    }

    static void onSubDayClicked(AddRoomsDialogFragment fragment, View v) {
        final int numberOfDays;
        if (TextUtils.isEmpty(fragment.mRoomCountView.getText())) {
            numberOfDays = 0;
        } else {
            numberOfDays = Integer.parseInt(fragment.mRoomCountView.getText().toString());
        }

        // Counts above MAX_ROOMS drop straight to MAX_ROOMS, so one tap brings a typed 75 to 50;
        // otherwise 7 becomes 6, and 1 becomes 0, which empties the field.
        int newValue = numberOfDays > MAX_ROOMS ? MAX_ROOMS : numberOfDays - 1;

        fragment.mRoomCountView.setTag(Boolean.TRUE);
        if (newValue > 0) {
            fragment.mRoomCountView.setText(Integer.toString(newValue));
        } else {
            fragment.mRoomCountView.setText(null);
        }

        if (fragment.mRoomCountView.isFocused()) {
            fragment.mRoomCountView.setSelection(fragment.mRoomCountView.getText().length());
        }
    }

    public class CustomTextWatcher implements TextWatcher {

        private View mView;

        public CustomTextWatcher(View view) {
            mView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int newValue;
            final String text = ((EditText) this.mView).getText().toString();

            // Changes made while the field is unfocused are ignored unless a button tagged them;
            // typing happens with focus and passes.
            if (!mView.isFocused() && mView.getTag() == null) {
                return;
            }

            // The tag is consumed here, so the next unfocused change is ignored again.
            mView.setTag(null);

            if (TextUtils.isEmpty(text)) {
                newValue = 0;
            } else {
                newValue = Integer.parseInt(text);
            }

            onRoomCountChanged(AddRoomsDialogFragment.this);
        }
    }

    private static void onRoomCountChanged(AddRoomsDialogFragment fragment) {
        fragment.refreshAddAndSubDays();
    }

    /**
     * Minus is enabled only above 1 and plus only below MAX_ROOMS; an empty field counts as 0,
     * which disables minus. Example: 50 enables only minus, 1 only plus.
     */
    private void refreshAddAndSubDays() {
        ImageButton subDay = mRootView.findViewById(R.id.sub_day);
        ImageButton addDay = mRootView.findViewById(R.id.add_day);

        final int numberOfRooms;
        if (TextUtils.isEmpty(mRoomCountView.getText())) {
            numberOfRooms = 0;
        } else {
            numberOfRooms = Integer.parseInt(mRoomCountView.getText().toString());
        }

        subDay.setEnabled(numberOfRooms > 1);
        addDay.setEnabled(numberOfRooms < MAX_ROOMS);
    }

    private void addRooms(int numberOfRooms, int capacity) {
        // Progress is shown and touches are blocked before the thread starts, so the count cannot
        // be changed or confirmed again meanwhile.
        showProgress();
        new Thread(new DispatchRunnable(numberOfRooms, capacity, 2, this)).start();
    }
    /**
     * Stores the rooms for the user captured in onCreateDialog, redraws the calendar's rooms,
     * queues the automatic sync through the main activity's handler and closes the dialog. It uses
     * getActivity(), so the fragment must still be attached when this runs.
     */
    public static void finishAddingRooms(AddRoomsDialogFragment fragment, int numberOfRooms, int capacity) {

        RoomsHelper.addMultipleRooms(fragment.getActivity(), fragment.mUser, numberOfRooms, capacity);
        BBCalendar.getInstance().redrawRooms();
        BedBookingMainActivity.postViaHandler(AddRoomsDialogFragment::syncAfterAddingRooms);
        fragment.dismiss();
    }

    /**
     * Implemented by the hosting context and called once a confirmed count passes both checks and
     * the background thread has started.
     */
    public interface AddRoomsDialogListener {
        void onAddRoomsDialogClosed();
    }

    // Blocks touches on the dialog while rooms are being added
    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
        // Both arguments are FLAG_NOT_TOUCHABLE, so only that flag changes and other window flags
        // keep their values; getDialog() must be non-null, so this runs only while the dialog
        // exists.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
