/*
 * Builds a general confirmation dialog whose texts come from optional arguments and fall back to
 * room and reservation delete strings. It reports button clicks to listener interfaces, taking
 * them from a target fragment or else from the host activity. When the action argument is
 * "DeleteRoom", it swaps the plain message for a custom layout chosen by the active user's
 * property id, the iCalendar setting and how many reservations the room has. Those custom dialogs
 * get a single negative button. mId comes from the arguments, so hosts can read getDataId() when
 * handling a click.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;

public class NoticeDialogFragment extends AppCompatDialogFragment {

    /**
     * The keys with INT in their names are read with getLong, so callers must store longs under
     * them.
     */
    public static final String ARGS_INT_DATA_ID = "dataId";
    public static final String ARGS_INT_ROOM_ID = "roomId";
    public static final String ARGS_STRING_MESSAGE = "message";
    public static final String ARGS_STRING_TITLE = "title";
    public static final String ARGS_STRING_POSITIVE_TEXT_BTN = "positiveButtonText";
    public static final String ARGS_STRING_NEGATIVE_TEXT_BTN = "negativeButtonText";
    public static final String ARGS_STRING_ACTION = "action";
    public static final String ARGS_BOOLEAN_IS_BOOKING = "isBooking";
    public static final String ARGS_BOOLEAN_IS_I_CALENDAR = "isIcalendar";


    private onDialogPositiveClickListener mListenerPositive;
    private onDialogNegativeClickListener mListenerNegative;
    /**
     * Stays -1 unless the arguments contain ARGS_INT_DATA_ID.
     */
    private long mId = -1;

    /**
     * Incremented on each positive click, including clicks that happen after the listener has been
     * cleared.
     */
    private int mCount;

    /**
     * Interface for clicked positive button in dialog.
     */
    public interface onDialogPositiveClickListener {
        void onDialogPositiveClick(final NoticeDialogFragment dialog);
    }

    /**
     * Interface for clicked negative button int dialog
     */
    public interface onDialogNegativeClickListener {
        void onDialogNegativeClick(final NoticeDialogFragment dialog);
    }

    private void dispatchNegative(final DialogInterface dialogInterface, final int which) {
        mListenerNegative.onDialogNegativeClick(this);
    }

    /**
     * The listener is cleared after its first call, so a second positive click only increments
     * mCount and notifies nobody.
     */
    private void dispatchPositive(final DialogInterface dialogInterface, final int which) {
        mCount++;
        if (null != mListenerPositive) {
            mListenerPositive.onDialogPositiveClick(this);
            mListenerPositive = null;
        }
    }

    /**
     * Wired to the only button of the custom-layout dialogs, and it notifies the negative listener
     * just as dispatchNegative does.
     */
    private void dispatchCancelNegative(final DialogInterface dialogInterface, final int which) {
        mListenerNegative.onDialogNegativeClick(this);
    }

    /**
     * Static bridges that forward to the private dispatch methods of a given instance.
     */
    public static void onPositiveButtonClick(NoticeDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.dispatchPositive(dialogInterface, which);
    }

    public static void onNegativeButtonClick(NoticeDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.dispatchNegative(dialogInterface, which);
    }

    public static void onNeutralButtonClick(NoticeDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.dispatchCancelNegative(dialogInterface, which);
    }

    /**
     * Method to show {@link NoticeDialogFragment}, used by Method and Activity parameters.
     *
     * @param context  {@link AppCompatActivity} parent Activity to be called from
     * @param listener listener implemented by Activity and Object that fire event
     * @param args     {@link Bundle} arguments for the dialog
     * @param <T>      implemented {@link NoticeDialogFragment.onDialogPositiveClickListener} and {@link NoticeDialogFragment.onDialogNegativeClickListener}
     */
    public static <T extends Fragment & onDialogPositiveClickListener & onDialogNegativeClickListener> void showNoticeDialogFragment
    (@NonNull AppCompatActivity context, @NonNull T listener, @Nullable Bundle args) {
        DialogFragment dialogFragment = new NoticeDialogFragment();

        // Registering the listener as target fragment lets onCreate pick it before checking the
        // activity.
        dialogFragment.setTargetFragment(listener, 0);

        if (args != null) {
            dialogFragment.setArguments(args);
        }

        FragmentManager fragmentManager = context.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, "NoticeDialogFragment");
        // Committing while allowing state loss lets this run after the activity has saved its
        // state, but the dialog may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Valid only after onCreateDialog has run, since mId is set there.
     */
    public long getDataId() {
        return mId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolution order: the target fragment if one is set, otherwise an activity that
        // implements both interfaces; anything else raises ClassCastException with a combined
        // message.
        try {
            if (getTargetFragment() != null) {
                mListenerPositive = (onDialogPositiveClickListener) getTargetFragment();
                mListenerNegative = (onDialogNegativeClickListener) getTargetFragment();
            } else if (getActivity() instanceof onDialogPositiveClickListener && getActivity() instanceof onDialogNegativeClickListener) {
                mListenerPositive = (onDialogPositiveClickListener) getActivity();
                mListenerNegative = (onDialogNegativeClickListener) getActivity();
            } else {
                throw new ClassCastException("Activity must implement " + onDialogPositiveClickListener.class.getSimpleName()
                        + " and "
                        + onDialogNegativeClickListener.class.getSimpleName());
            }
        } catch (ClassCastException ex) {
            throw new ClassCastException("Calling Fragment or Activity must implement " + onDialogPositiveClickListener.class.getSimpleName()
                    + " and "
                    + onDialogNegativeClickListener.class.getSimpleName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each default below is replaced only by a non-empty argument, so passing an empty string
        // keeps the default.
        String message = getResources().getString(R.string.reservation_confirm_delete);
        String dialogTitle = getResources().getString(R.string.room_confirm_delete_title);
        String positiveBtnText = getResources().getString(R.string.delete);
        String negativeBtnText = getResources().getString(R.string.cancel);

        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_STRING_MESSAGE))) {
            message = getArguments().getString(ARGS_STRING_MESSAGE);
        }
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_STRING_TITLE))) {
            dialogTitle = getArguments().getString(ARGS_STRING_TITLE);
        }
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_STRING_POSITIVE_TEXT_BTN))) {
            positiveBtnText = getArguments().getString(ARGS_STRING_POSITIVE_TEXT_BTN);
        }
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_STRING_NEGATIVE_TEXT_BTN))) {
            negativeBtnText = getArguments().getString(ARGS_STRING_NEGATIVE_TEXT_BTN);
        }
        String action = "";
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_STRING_ACTION))) {
            action = getArguments().getString(ARGS_STRING_ACTION);
        }

        long selectedRoomId = 0;
        // Zero or negative ids leave selectedRoomId at 0.
        if (getArguments() != null && getArguments().getLong(ARGS_INT_ROOM_ID) > 0) {
            selectedRoomId = getArguments().getLong(ARGS_INT_ROOM_ID);
        }


        boolean isBooking = false;
        boolean isIcalendar = false;
        if (getArguments() != null) {
            isBooking = getArguments().getBoolean(ARGS_BOOLEAN_IS_BOOKING, false);
            // The iCalendar flag counts only while the active user has iCalendar enabled, so the
            // argument is ignored otherwise.
            if (Users.instance().isIcalendarEnabled()) {
                isIcalendar = getArguments().getBoolean(ARGS_BOOLEAN_IS_I_CALENDAR, false);
            }
        }

        final LayoutInflater inflater;
        boolean customDialog = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The match is case-insensitive, and the three branches are tried in order: a property id
        // above 0, then iCalendar, then a plain reservation-count warning.
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("DeleteRoom")) {
            inflater = getActivity().getLayoutInflater();
            if (Users.instance().getPropertyId() > 0) {
                // Only this branch sets customDialog; the iCalendar branch is detected later
                // through isIcalendar instead.
                customDialog = true;
                final View view = inflater.inflate(R.layout.dialog_booking_delete_room, (ViewGroup) getView(), false);

                ((ImageView) view.findViewById(R.id.booking_integration_status)).setImageResource(isBooking ? R.drawable.booking_active_big : R.drawable.booking_noactive_big);
                builder.setView(view);
            } else if (isIcalendar) {
                final View view = inflater.inflate(R.layout.dialog_booking_delete_room, (ViewGroup) getView(), false);

                ((ImageView) view.findViewById(R.id.booking_integration_status)).setImageResource(R.drawable.booking_active_big);
                ((ImageView) view.findViewById(R.id.logo)).setImageResource(R.drawable.ical_info);
                ((TextView) view.findViewById(R.id.text_delete_room_warning_title)).setText(R.string.icalendar_removing_room_title);
                ((TextView) view.findViewById(R.id.text_delete_room_warning)).setText(R.string.icalendar_removing_room_text);

                builder.setView(view);
            } else {
                // Example: if a room has 3 reservations, the warning text is formatted with 3 and
                // the plain message is nulled; with 0 reservations the plain confirm message
                // remains.
                final long resCount = Reservations.instance().getCountForRoomId(Users.instance().getActiveUserId(), selectedRoomId);
                message = getString(R.string.room_confirm_delete);
                if (resCount > 0) {
                    View view = inflater.inflate(R.layout.dialog_delete_room, (ViewGroup) getView(), false);

                    ((TextView) view.findViewById(R.id.text_delete_room_warning)).setText(BedBookingApp.getAppContext().getResources()
                            .getString(R.string.room_confirm_delete_warning, resCount));

                    //hide Booking integration warning
                    view.findViewById(R.id.booking).setVisibility(View.GONE);

                    if (Users.instance().getPropertyId() > 0) {
                        //show Booking integration warning
                        view.findViewById(R.id.booking).setVisibility(View.VISIBLE);
                        ((ImageView) view.findViewById(R.id.booking_integration_status)).setImageResource(R.drawable.booking_noactive_big);
                        builder.setView(view);
                    }

                    builder.setView(view);
                    message = null;
                }
            }
        }

        // An iCalendar flag also takes the else branch when the action is not DeleteRoom, so such
        // a dialog shows only a cancel button unless a message argument is set below.
        if (!customDialog && !isIcalendar) {
            builder.setMessage(message).setTitle(dialogTitle).setPositiveButton(positiveBtnText, this::dispatchPositive).setNegativeButton(negativeBtnText, this::dispatchNegative);
        } else {
            builder.setMessage(null).setTitle(null).setNegativeButton(negativeBtnText, this::dispatchCancelNegative);
        }

        if (getArguments() != null) {
            if (getArguments().containsKey(ARGS_INT_DATA_ID)) {
                mId = getArguments().getLong(ARGS_INT_DATA_ID, -1);
            }

            // Runs last, so a non-empty message argument is set even on custom-layout dialogs and
            // on the reservation warning whose message was nulled.
            if (getArguments().containsKey(ARGS_STRING_MESSAGE) && !"".equals(getArguments().getString(ARGS_STRING_MESSAGE))) {
                builder.setMessage(getArguments().getString(ARGS_STRING_MESSAGE));
            }
        }

        return builder.create();
    }
}
