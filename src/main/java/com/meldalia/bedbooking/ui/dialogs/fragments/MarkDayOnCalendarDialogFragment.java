/*
 * Lets the user mark or unmark one calendar day for one user through a single checkbox.
 * onCreateDialog reads the day timestamp and user id from the arguments and records the current
 * marked state from Users. Each time the dialog is shown, setupCheckBox labels the row and sets
 * the box to that recorded state; tapping the label toggles the box. OK reports the result to the
 * hosting activity's MarkDayOnCalendarListener only when the state changed, and cancel just
 * dismisses.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;

public class MarkDayOnCalendarDialogFragment extends AppCompatDialogFragment {
    public static final String ARGS_DAY_TIMESTAMP = "dayTimestamp";
    public static final String ARGS_USER_ID = "userId";
    private MarkDayOnCalendarListener mListener;
    private long mDayTimestamp;
    private boolean mIsDayMarked;
    private int mUserId;

    public interface MarkDayOnCalendarListener {
        void onMarkDayOnCalendar(long dayTimestamp, boolean isMark);
    }

    /**
     * Negative-button handler; the button index is ignored.
     */
    public static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails at attach time, with a message
            // naming its class.
            mListener = (MarkDayOnCalendarListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName()
                    + " must implement " + MarkDayOnCalendarListener.class.getSimpleName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Bundle args = getArguments();
        // Arguments must be set before the dialog is created; a missing timestamp or user id reads
        // as 0.
        mDayTimestamp = args.getLong(ARGS_DAY_TIMESTAMP);
        mUserId = args.getInt(ARGS_USER_ID);
        // The marked state is captured once here. applyMarkedDay compares against this snapshot,
        // not against a fresh lookup.
        mIsDayMarked = Users.instance().isDayMarked(mUserId, mDayTimestamp);
        AlertDialog dialog =
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.calendar_mark_day_dialog_title)
                        .setPositiveButton(R.string.ok, this::applyMarkedDay)
                        .setNegativeButton(R.string.cancel, MarkDayOnCalendarDialogFragment::dismissDialog)
                        .setView(R.layout.item_multiple_choice)
                        .create();
        dialog.setOnShowListener(dialogInterface -> setupCheckBox(dialog, dialogInterface));
        // The dialog is shown here, so the show listener and setupCheckBox run before it is
        // returned.
        dialog.show();
        return dialog;
    }

    void applyMarkedDay(DialogInterface dialogInterface, int i) {
        AlertDialog ad = (AlertDialog) dialogInterface;
        CheckBox checkBox = ad.findViewById(R.id.checkbox);
        // Example: a marked day (true) that the user unchecks calls the listener with false;
        // leaving the box checked makes no call.
        if (mIsDayMarked != checkBox.isChecked())
            mListener.onMarkDayOnCalendar(mDayTimestamp, checkBox.isChecked());
        dialogInterface.dismiss();
    }

    /**
     * Wired to the label's click listener so tapping the text flips the box, just like tapping the
     * box itself.
     */
    static void toggleCheckBox(CheckBox checkBox, View view) {
        checkBox.toggle();
    }

    private void setupCheckBox(AlertDialog dialog, DialogInterface dialogInterface) {
        // The layout's room_name text view is reused as the checkbox label.
        TextView textView = dialog.findViewById(R.id.room_name);
        CheckBox checkBox = dialog.findViewById(R.id.checkbox);

        textView.setText(R.string.calendar_mark_day_dialog_check);
        textView.setOnClickListener(view -> toggleCheckBox(checkBox, view));
        // Runs on every show, resetting the box to the state recorded at creation.
        checkBox.setChecked(mIsDayMarked);
    }

    public static void onDialogShow(MarkDayOnCalendarDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.setupCheckBox(dialog, dialogInterface);
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the view teardown from
        // dismissing the dialog across a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
