/*
 * Shows a reminder of how many premium days remain on the active user's license, with entry points
 * into the premium purchase flow and the payment help page. The static methods
 * calculateHowManyDaysLeft and isReminderAllowed look up the license for the active user through
 * Licenses and Users, so callers can check whether the dialog should appear before they create it.
 * onCreateDialog builds the view, connects clicks to the premium flow, and stores a "don't show
 * again" flag in Preferences. The flag is scoped to one license and one user, and
 * isReminderAllowed reads it later.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.interfaces.LicensesInterface;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.views.HtmlTextView;

import java.util.Calendar;

public class PremiumReminderDialogFragment extends AppCompatDialogFragment {

    /**
     * Prefix of the Preferences key. The license expiry value and the user id are appended to it,
     * so each flag covers one license term of one user.
     */
    public static final String KEY_DONT_SHOW_AGAIN = "prefDontShowLicenceReminder";

    /**
     * Returns 0 when the active user has no license. Otherwise the expiry and the current UTC time
     * both go through normalizeTimeInDateUtc, and DateHelper then turns their difference into a
     * whole number of days.
     */
    public static long calculateHowManyDaysLeft() {
        LicensesInterface licenses = Licenses.instance();
        int activeUserId = Users.instance().getActiveUserId();
        License license = licenses.getByUserId(activeUserId);
        long validTo;
        if (license != null) {
            Calendar calendar = DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance());
            // licenseValidTo may be stored either in milliseconds or in seconds
            if (license.realmGet$licenseValidTo() > 1000000000000L) {
                calendar.setTimeInMillis(license.realmGet$licenseValidTo());
            } else {
                calendar.setTimeInMillis(license.realmGet$licenseValidTo() * 1000L);
            }
            validTo = DateHelper.normalizeTimeInDateUtc(calendar).getTimeInMillis();
            long currentTime = DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis();
            return DateHelper.subDaysInTimestampAndRoundUp(validTo, currentTime);
        }
        return 0;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        LicensesInterface licenses = Licenses.instance();
        int activeUserId = Users.instance().getActiveUserId();
        License license = licenses.getByUserId(activeUserId);
        // Without a license these defaults stay at 0 and false, so the text shows 0 days and the
        // info line cannot be clicked.
        long daysRemain = 0;
        boolean is30Days = false;
        if (license != null) {
            daysRemain = calculateHowManyDaysLeft();
            is30Days = PremiumVerifier.isIt30DaysPremium(Users.instance().getActiveUserId());
        }

        View returnView = View.inflate(getActivity(), R.layout.premium_remain_days_dialog, null);

        HtmlTextView premiumLinesHtmlTextView = returnView.findViewById(R.id.premium_count_days_remain);

        // The day count is formatted into an HTML string resource and rendered through
        // Html.fromHtml.
        String premiumCountText = getResources().getString(R.string.premium_counter_info, daysRemain);
        premiumLinesHtmlTextView.setText(Html.fromHtml(premiumCountText));

        TextView infoActivityTextView = returnView.findViewById(R.id.premiuim_count_ask_text);
        // Only 30-day premium users get a clickable info line. That click opens the premium flow
        // but leaves the dialog open, unlike the prolong_access view, which also dismisses it.
        if (is30Days) {
            infoActivityTextView.setText(R.string.info_premium_title_activity);
            infoActivityTextView.setTextColor(getResources().getColor(R.color.info_premium_text_color));
            infoActivityTextView.setClickable(true);
            infoActivityTextView.setOnClickListener(v -> onPremiumClick(v));
        } else {
            infoActivityTextView.setText(R.string.premium_counter_info_1);
        }

        returnView.findViewById(R.id.prolong_access).setOnClickListener((v) -> onPremiumAndDismissClick(v));

        // The positive button only closes the dialog. The negative button opens the payment FAQ
        // before closing.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setTitle(R.string.premium_bedbooking)
                .setView(returnView)
                .setPositiveButton(R.string.application_block_dialog_close_btn, PremiumReminderDialogFragment::dismissDialog)
                .setNegativeButton(R.string.title_activity_help, this::openPaymentFaq)
                .create();

        // AlertDialog buttons exist only once the dialog is shown, so button styling waits for the
        // show listener.
        dialog.setOnShowListener(dialogInterface -> styleButtons(dialog, dialogInterface));

        CheckedTextView dontShowAgainView = returnView.findViewById(R.id.dont_show_again);
        dontShowAgainView.setVisibility(View.VISIBLE);
        // The license captured here is the one read at creation, and its expiry becomes part of
        // the stored key.
        dontShowAgainView.setOnClickListener(v -> toggleDontShowAgain(license, v));

        return dialog;
    }

    /**
     * Allowed only when the active user has a license and no flag is stored for it. Example:
     * expiry 1700000000 and user 7 give the key prefDontShowLicenceReminder17000000007. A renewed
     * license changes the expiry part of the key, so the reminder is allowed again.
     */
    public static boolean isReminderAllowed() {
        LicensesInterface licenses = Licenses.instance();
        int activeUserId = Users.instance().getActiveUserId();
        License license = licenses.getByUserId(activeUserId);
        if (license != null) {
            return !Preferences.getBoolean(
                    KEY_DONT_SHOW_AGAIN + license.realmGet$licenseValidTo() + Users.instance().getActiveUserId(), false);
        } else {
            return false;
        }
    }

    private void onPremiumClick(View view) {
        PremiumDelegate.start(getActivity(), this.getClass().getSimpleName());
    }

    private void onPremiumAndDismissClick(View view) {
        PremiumDelegate.start(getActivity(), this.getClass().getSimpleName());
        dismiss();
    }

    // Static bridges through which PremiumReminderClickListener reaches the button and the info text.
    static void onPrimaryClick(PremiumReminderDialogFragment fragment, View view) {
        fragment.onPremiumAndDismissClick(view);
    }

    static void onSecondaryClick(PremiumReminderDialogFragment fragment, View view) {
        fragment.onPremiumClick(view);
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    /**
     * Always dismisses, whichever button triggered it. The FAQ opens only for the negative button.
     */
    void openPaymentFaq(DialogInterface dialog, int button) {
        if (button == Dialog.BUTTON_NEGATIVE) {
            LinkHelper.openPaymentFaq(getActivity());
        }
        dialog.dismiss();
    }

    /**
     * Only the positive button is restyled. This runs from the show listener, when the button
     * exists.
     */
    static void styleButtons(AlertDialog alertDialog, DialogInterface dialogInterface) {
        Button button = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
        button.setBackgroundResource(R.drawable.button_colored_material);
        button.setTextColor(Color.WHITE);
    }

    /**
     * Each click flips the check mark and writes true under the same key that isReminderAllowed
     * checks. Nothing is written when license is null.
     */
    static void toggleDontShowAgain(License license, View view) {
        CheckedTextView dontShowAgain = (CheckedTextView) view;
        dontShowAgain.toggle();
        if (license != null) {
            Preferences.setBoolean(
                    KEY_DONT_SHOW_AGAIN + license.realmGet$licenseValidTo() + Users.instance().getActiveUserId(),
                    true);
        }
    }
}
