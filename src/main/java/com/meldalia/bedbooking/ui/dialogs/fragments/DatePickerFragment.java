/*
 * Wraps the platform DatePickerDialog in a dialog fragment and passes the picked date, along with
 * the inputId argument, to an OnDateSetListener. A listener set through setOnDateSetListener takes
 * precedence; otherwise onAttach takes the target fragment if it implements the interface, or else
 * the activity. showDialogFromFragment stores day, month and year in the arguments and makes the
 * calling fragment the target. onCreateDialog builds a UTC calendar from those arguments or from
 * today. On devices matched by isBrokenSamsungDevice, it wraps the context so that a string lookup
 * failing on a format conversion is retried with %s.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.Calendar;
import java.util.IllegalFormatConversionException;

public class DatePickerFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Argument keys; showDialogFromFragment does not set ARGS_INPUT_ID, so on that path inputId
     * stays -1 when passed to the listener.
     */
    public static final String ARGS_YEAR = "year";
    public static final String ARGS_MONTH = "month";
    public static final String ARGS_DAY = "day";
    public static final String ARGS_INPUT_ID = "inputId";

    private static final String TAG = DatePickerFragment.class.getSimpleName();
    /**
     * -1 means not set; onCreateDialog replaces all three date fields with the values the dialog
     * actually opens on.
     */
    public int day = -1;
    public int month = -1;
    public int year = -1;
    public int inputId = -1;

    private OnDateSetListener mListener;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Month is zero-based, as Calendar returns it, and is passed through unchanged;
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state.
     */
    public static <T extends Fragment & OnDateSetListener> void showDialogFromFragment(@NonNull AppCompatActivity activity, @NonNull T fragment, @NonNull Calendar calendar) {

        DatePickerFragment mDatePickerFragment = new DatePickerFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(ARGS_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        mBundle.putInt(ARGS_MONTH, calendar.get(Calendar.MONTH));
        mBundle.putInt(ARGS_YEAR, calendar.get(Calendar.YEAR));
        mDatePickerFragment.setTargetFragment(fragment, 0);
        mDatePickerFragment.setArguments(mBundle);
        FragmentManager mFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.add(mDatePickerFragment, "DatePickerFragment");
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Both bounds are inclusive.
     */
    private static boolean isBetweenAndroidVersions(int low, int hi) {
        final int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= low && sdkVersion <= hi;
    }

    /**
     * True only when the manufacturer string matches case-insensitively and the SDK level is
     * LOLLIPOP through LOLLIPOP_MR1.
     */
    private static boolean isBrokenSamsungDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") && isBetweenAndroidVersions(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The null check keeps a listener given to setOnDateSetListener before attach; if
            // neither the target nor the activity implements the interface, the cast throws and is
            // rethrown with a message.
            if (mListener == null) {
                Fragment target = getTargetFragment();
                mListener = target instanceof OnDateSetListener ? (OnDateSetListener) target : (OnDateSetListener) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onDateSetListener");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogsHelper.d(TAG, "onConfigurationChanged:" + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? "Landscape" : "Portrait/Other") + " " + newConfig.screenWidthDp + "x" + newConfig.screenHeightDp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle mBundle = getArguments();

        if (mBundle != null) {
            // Each missing key reads as -1.
            day = mBundle.getInt(DatePickerFragment.ARGS_DAY, -1);
            month = mBundle.getInt(DatePickerFragment.ARGS_MONTH, -1);
            year = mBundle.getInt(DatePickerFragment.ARGS_YEAR, -1);
            inputId = mBundle.getInt(DatePickerFragment.ARGS_INPUT_ID, -1);
        }

        Calendar mCalendar = UtcCalendar.getInstance();

        // The picker opens on the argument date only when all three values are set; otherwise it
        // opens on today's UTC date.
        if (day > -1 && month > -1 && year > -1) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
        }

        // Read back from the calendar so the fields hold exactly the date the dialog is created
        // with.
        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH);
        day = mCalendar.get(Calendar.DAY_OF_MONTH);

        // On matched devices, the wrapped Resources is created once per wrapper and cached in
        // wrappedResources.
        ContextWrapper wrapper = isBrokenSamsungDevice() ? new ContextWrapper(getActivity()) {
            private Resources wrappedResources;

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                if (wrappedResources == null) {
                    wrappedResources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @NonNull
                        @Override
                        public String getString(int id, Object... args) throws NotFoundException {
                            try {
                                return super.getString(id, args);
                            } catch (IllegalFormatConversionException ifce) {
                                LogsHelper.e(TAG, "Fix, IllegalFormatConversionException Fixed!", ifce);
                                // Rebuilds the string from the raw template, replacing the
                                // conversion that failed with %s; e.g. a %d given a string
                                // argument becomes %s, formatted in the configuration's locale.
                                String template = super.getString(id);
                                template = template.replaceAll("%" + ifce.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, args);
                            }
                        }
                    };
                }
                return wrappedResources;
            }
        } : getActivity();

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(wrapper, DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setCanceledOnTouchOutside(true);
        return mDatePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // mListener must be set by now, either by attach or by setOnDateSetListener, or this call
        // fails.
        mListener.onDateSet(view, year, month, day, inputId);
    }

    public void setOnDateSetListener(OnDateSetListener mListener) {
        this.mListener = mListener;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth, int inputId);
    }
}
