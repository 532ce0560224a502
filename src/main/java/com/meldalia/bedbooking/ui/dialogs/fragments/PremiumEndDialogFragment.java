/*
 * Shows a layout-based dialog when a premium trial ends, identified by its start date from the
 * arguments or the saved state. Each time the dialog is shown, onDialogShown records a per-user,
 * per-trial flag in the default shared preferences and attaches the two button handlers. One
 * handler starts the premium flow; the other opens the payment FAQ, and each dismisses the dialog.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.UsersInterface;
import com.meldalia.bedbooking.helpers.LinkHelper;

public class PremiumEndDialogFragment extends AppCompatDialogFragment {

    /**
     * Used both as an argument key and as the saved-state key for mStartTestDate.
     */
    public static final String ARGS_DATE_START = "premiumTestStartDate";
    public static final String STOP_SUFFIX = "_stop";

    private long mStartTestDate;

    private void startPremiumAccess(final AlertDialog alertDialog, final View v) {
        // The class's simple name is passed to PremiumDelegate along with the activity.
        PremiumDelegate.start(getActivity(), getClass().getSimpleName());
        alertDialog.dismiss();
    }

    private void openHelp(final AlertDialog alertDialog, final View v) {
        alertDialog.dismiss();
        LinkHelper.openPaymentFaq(getActivity());
    }

    private void onDialogShown(final AlertDialog dialog, final DialogInterface dialogInterface) {
        final UsersInterface usersInstance = Users.instance();
        final int userId = usersInstance.getActiveUserId();

        //set flag that prem pop up shown
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        // Example: user 7 with a start date of 1000 writes the key
        // "showTestPremiumPopUp_7_1000_stop".
        editor.putBoolean("showTestPremiumPopUp_" + userId + "_" + mStartTestDate + STOP_SUFFIX, true);
        // commit writes synchronously, so the flag is stored before the handlers are attached.
        editor.commit();

            /* --------------- SET HANDLERS ------------ */
        (dialog.findViewById(R.id.prolong_access)).setOnClickListener(v -> startPremiumAccess(dialog, v));
        (dialog.findViewById(R.id.help)).setOnClickListener(v -> openHelp(dialog, v));
    }

    /**
     * Static bridge that runs the show-time setup for a given instance.
     */
    public static void onDialogShow(PremiumEndDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.onDialogShown(dialog, dialogInterface);
    }

    @SuppressLint("ApplySharedPref")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        final Bundle args = getArguments();

        // Arguments win whenever they exist, even without the key, in which case the date reads as
        // 0; saved state is used only without arguments, and having neither throws.
        if (args != null) {
            mStartTestDate = args.getLong(ARGS_DATE_START);
        } else if (savedInstanceState != null) {
            mStartTestDate = savedInstanceState.getLong(ARGS_DATE_START);
        } else {
            throw new IllegalArgumentException("Brak wymaganych argumentow");
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setView(View.inflate(getActivity(), R.layout.dialog_premium_end, null))
                .create();
        // The button views are looked up only when the dialog is shown, after the layout has been
        // attached.
        alertDialog.setOnShowListener(dialogInterface -> onDialogShown(alertDialog, dialogInterface));
        return alertDialog;
    }

    // Static bridges through which PremiumEndClickListener reaches the two button handlers.
    static void onPrimaryClick(PremiumEndDialogFragment fragment, AlertDialog alertDialog, View v) {
        fragment.startPremiumAccess(alertDialog, v);
    }

    static void onSecondaryClick(PremiumEndDialogFragment fragment, AlertDialog alertDialog, View v) {
        fragment.openHelp(alertDialog, v);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This lets the date be recovered from saved state when arguments are absent.
        outState.putLong(ARGS_DATE_START, mStartTestDate);
    }
}
