/*
 * Shows a time picker and reports the chosen time, together with a caller-supplied input id, to
 * the host activity through OnTimeSetListener. The start time, input id and 24-hour mode come from
 * the arguments. A missing or negative hour or minute falls back to the current time. A static
 * flag records whether any instance is currently resumed.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

public class TimePickerFragment extends AppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * inputId lets one activity tell which of its fields the picked time belongs to.
     */
    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int inputId);
    }

    /**
     * Shared by all instances; it is true between onResume and onPause.
     */
    private static boolean showing = false;

    /**
     * @return whether the dialog is currently showing
     */
    public static boolean isShowing() {
        return showing;
    }

    private OnTimeSetListener listener;

    private int hour;
    private int minute;
    private int inputId;

    private boolean use24hFormat;

    public TimePickerFragment() {
        // -1 marks "not set" until the arguments or the clock fill these in.
        hour = minute = inputId = -1;
        use24hFormat = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement this interface; otherwise attaching fails with a
            // ClassCastException that names the activity.
            listener = (OnTimeSetListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onTimeSetListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            hour = args.getInt("hour", -1);
            minute = args.getInt("minute", -1);
            inputId = args.getInt("inputId", -1);
            use24hFormat = args.getBoolean("24hformat", true);
        }

        // Example: arguments with hour 14 but no minute leave minute at -1, so both hour and
        // minute are replaced with the current time.
        if (hour <= -1 || minute <= -1) {
            Time time = new Time();
            time.setToNow();
            hour = time.hour;
            minute = time.minute;
        }

        return new TimePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, hour, minute, use24hFormat);
    }

    @Override
    public void onPause() {
        super.onPause();
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        showing = true;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The listener receives the picked time plus the inputId from the arguments, or -1 if none
        // was given.
        listener.onTimeSet(view, hour, minute, inputId);
    }
}
