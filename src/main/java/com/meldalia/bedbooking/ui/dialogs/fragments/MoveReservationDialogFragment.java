/*
 * Shows a single-choice list of rooms for moving one reservation and reports the outcome to the
 * host activity through MoveReservationListener. Choosing a room checks it against the
 * reservation's date range, and the result enables or disables the positive button and records the
 * chosen id in newRoomIdTmp. Confirming sends that id, while the cancel button and cancelling the
 * dialog send MOVE_CANCEL. The button's enabled state and the last chosen id are saved in
 * onSaveInstanceState and restored in onCreate, then applied again once the recreated dialog is
 * shown.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import java.util.Locale;

public class MoveReservationDialogFragment extends AppCompatDialogFragment {

    /**
     * Value passed to the listener in place of a room id on every cancel path (the negative
     * button, onCancel and the dialog's cancel listener).
     */
    public static final int MOVE_CANCEL = -2;

    /**
     * These two keys are private to the saved-state round trip between onSaveInstanceState and
     * onCreate.
     */
    private static final String LOCAL_MOVE_BTN_ENABLE = "moveButtonEnable";
    private static final String LOCAL_LAST_SELECTED_ID = "lastSelectedId";
    /**
     * The caller must put all five of these keys in the arguments, because onCreateDialog reads
     * getArguments() without a null check.
     */
    public static final String ROOM_NAMES_ARRAY = "roomNamesArray";
    public static final String ROOM_NAMES_IDS_ARRAY = "roomNamesIds";
    public static final String RESERVATION_ID = "resId";
    public static final String DATE_FROM_STRING = "dateFrom";
    public static final String DATE_TO_STRING = "dateTo";

    /**
     * Starts false, so on a first show the move button stays disabled until a room passes the
     * check.
     */
    private boolean allowMove = false;

    private MoveReservationListener mListener;

    private Button positiveMoveButton;

    /**
     * Holds the id of the last room that passed the check, or 0 after a failed check or a cleared
     * selection.
     */
    private long newRoomIdTmp;

    /*
    Container Activity must implement this interface
     */
    public interface MoveReservationListener {
        void onMoveReservationToRoom(long newRoomId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casting the host activity fails for hosts that do not implement the interface, and
            // that failure is rethrown with a message naming the interface.
            mListener = (MoveReservationListener) activity;
        } catch (Exception e) {
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implements " + MoveReservationListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored here, before onCreateDialog runs, so bindPositiveButton can apply allowMove
        // when the dialog appears.
        if (savedInstanceState != null) {
            allowMove = savedInstanceState.getBoolean(LOCAL_MOVE_BTN_ENABLE);
            newRoomIdTmp = savedInstanceState.getLong(LOCAL_LAST_SELECTED_ID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final Bundle args = getArguments();
        final String[] roomNamesArray = args.getStringArray(ROOM_NAMES_ARRAY);
        // Assumed to line up index for index with roomNamesArray, because a list position is used
        // directly as an index into this array.
        final long[] roomIds = args.getLongArray(ROOM_NAMES_IDS_ARRAY);
        final String dateFrom = args.getString(DATE_FROM_STRING);
        final String dateTo = args.getString(DATE_TO_STRING);
        final long resId = args.getLong(RESERVATION_ID);

        final AlertDialog.Builder moveResDlgBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.reservation_move_title);
        final String direction = LanguageHelper.getSupportedLanguage(Locale.getDefault());
        final String moveText;
        if (direction.equals("ru")) {
            moveText = getResources().getString(R.string.reservation_move_btn);
        } else {
            moveText = getResources().getString(R.string.reservation_move_btn);
        }
        // A checked item of -1 means no row starts selected.
        final AlertDialog alertDialog = moveResDlgBuilder.setPositiveButton(moveText, this::confirmMove)
                .setNegativeButton(getActivity().getResources().getString(R.string.cancel), this::cancelMove)
                .setSingleChoiceItems(roomNamesArray, -1, (dialog, which) -> {

                    if (which != AdapterView.INVALID_POSITION) {
                        final long newRoomId = roomIds[which];
                        // Both date strings are parsed as UTC calendars and turned into epoch
                        // millis for the range query.
                        final long dateFromMillis = DateHelper.stringToCalendarUtc(dateFrom).getTimeInMillis();
                        final long dateToMillis = DateHelper.stringToCalendarUtc(dateTo).getTimeInMillis();
                        // The query receives the active user, the date range, the candidate room
                        // and this reservation's id.
                        final boolean roominForReservation = Rooms.instance().isRoomOccupiedInProvidedDateRange
                                (Users.instance().getActiveUserId(), dateFromMillis, dateToMillis, newRoomId, resId);

                        // A true result enables the move button and stores the room; a false
                        // result disables it, resets the id to 0 and shows an error toast.
                        if (roominForReservation) {
                            positiveMoveButton.setEnabled(true);
                            newRoomIdTmp = newRoomId;

                        } else {
                            positiveMoveButton.setEnabled(false);
                            newRoomIdTmp = 0L;
                            Toast.makeText(getActivity(), R.string.reservation_move_error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        positiveMoveButton.setEnabled(false);
                        newRoomIdTmp = 0L;
                    }

                })
                .create();
        // AlertDialog creates its buttons only when it is shown, so the positive button is looked
        // up in the show listener.
        final DialogInterface.OnShowListener dialogShowListener = dialogInterface -> bindPositiveButton(alertDialog, dialogInterface);
        alertDialog.setOnShowListener(dialogShowListener);
        alertDialog.setOnCancelListener(this::dismissCancel);

        alertDialog.show();
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message keeps a retained dialog from being dismissed when its
            // view is torn down.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        mListener.onMoveReservationToRoom(MOVE_CANCEL);
    }

    private void bindPositiveButton(final AlertDialog alertDialog, final DialogInterface dialogInterface) {
        positiveMoveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // After recreation this reapplies the saved state; on a first show it disables the button.
        positiveMoveButton.setEnabled(allowMove);
    }

    private void confirmMove(final DialogInterface dialogInterface, final int which) {
        // The id sent here is the one stored by the last successful check.
        mListener.onMoveReservationToRoom(newRoomIdTmp);
        dialogInterface.dismiss();
    }

    private void cancelMove(final DialogInterface dialogInterface, final int which) {
        mListener.onMoveReservationToRoom(MOVE_CANCEL);
        dialogInterface.dismiss();
    }

    private void dismissCancel(final DialogInterface dialogInterface) {
        mListener.onMoveReservationToRoom(MOVE_CANCEL);
        dialogInterface.dismiss();
    }

    /**
     * Static bridges that forward to the private handlers for a given fragment instance.
     */
    public static void onPositiveButtonClick(MoveReservationDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.confirmMove(dialogInterface, which);
    }

    public static void onNegativeButtonClick(MoveReservationDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.cancelMove(dialogInterface, which);
    }

    public static void onDialogCancel(MoveReservationDialogFragment fragment, DialogInterface dialogInterface) {
        fragment.dismissCancel(dialogInterface);
    }

    public static void onDialogShow(MoveReservationDialogFragment fragment, AlertDialog alertDialog, DialogInterface dialogInterface) {
        fragment.bindPositiveButton(alertDialog, dialogInterface);
    }

    @Override
    public void onSaveInstanceState(final Bundle localBundle) {
        // This reads the live button state, so positiveMoveButton must already have been set by
        // the show listener.
        localBundle.putBoolean(LOCAL_MOVE_BTN_ENABLE, positiveMoveButton.isEnabled());
        localBundle.putLong(LOCAL_LAST_SELECTED_ID, newRoomIdTmp);
        super.onSaveInstanceState(localBundle);
    }
}
