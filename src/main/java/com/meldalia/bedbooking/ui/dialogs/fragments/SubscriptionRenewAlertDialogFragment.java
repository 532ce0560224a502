/*
 * Prompts the user to sync, with a tappable sync area inside the dialog and a close button.
 * onCreateDialog builds and shows the dialog, records the time of showing in Preferences, and
 * leaves view setup to the show listener. Tapping the sync area starts a sync only when the
 * network is available, and in that case also hides the related push notification.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.push.SubscriptionRenewAlert;
import com.meldalia.bedbooking.ui.ImageLeadingMarginSpan2;

public class SubscriptionRenewAlertDialogFragment extends DialogFragment {
    /**
     * Tag string that callers can use when adding or finding this fragment.
     */
    public static final String DIALOG_TAG = "subscriptionDialogTag";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // The close button text is read from the application context, and cancelling by back press
        // or outside touch is disabled.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.premium_reminder_title)
                .setNegativeButton(BedBookingApp.getAppContext().getString(R.string.application_block_dialog_close_btn), SubscriptionRenewAlertDialogFragment::dismissDialog)
                .setCancelable(false);

        alertDialogBuilder.setView(R.layout.info_subscription_sync);

        AlertDialog dialog = alertDialogBuilder.create();

        dialog.setOnShowListener(dialogInterface -> setupDialogViews(dialog, dialogInterface));

        // The dialog is shown from inside onCreateDialog. The show time is stored right after, in
        // UTC milliseconds, under "bbAlertDialogLastShowTime".
        dialog.show();

        Preferences.setLong("bbAlertDialogLastShowTime", UtcCalendar.getInstance().getTimeInMillis());

        return dialog;
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    private void setupDialogViews(AlertDialog alertDialog, DialogInterface dialogInterface) {
        View syncLayout = alertDialog.findViewById(R.id.suggestion_sync_layout);
        syncLayout.setOnClickListener((v) -> onSyncClicked(alertDialog, v));
        ImageView syncImage = alertDialog.findViewById(R.id.suggestion_text_image);
        // The image's intrinsic width in pixels is passed to the span together with 1, and the
        // span covers the whole text from index 0 to its length.
        int imageWidth = syncImage.getDrawable().getIntrinsicWidth();
        SpannableString spannableStringText = new SpannableString(BedBookingApp.getAppContext().getString(R.string.premium_reminder_text2));
        spannableStringText.setSpan(new ImageLeadingMarginSpan2(1, imageWidth), 0, spannableStringText.length(), 0);
        TextView informationText = alertDialog.findViewById(R.id.suggestion_text);
        informationText.setText(spannableStringText);
        Button okButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The button is null-checked before it receives the coloured background and white text.
        if (okButton != null) {
            okButton.setBackgroundResource(R.drawable.button_colored_material);
            okButton.setTextColor(Color.WHITE);
        }
    }

    public static void onDialogShow(SubscriptionRenewAlertDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.setupDialogViews(dialog, dialogInterface);
    }

    /**
     * Without a network connection, a short toast appears and the dialog stays open so the user
     * can retry.
     */
    private void onSyncClicked(AlertDialog alertDialog, View v) {
        if (NetworkHelper.isNetworkAvailable()) {
            Synchronizer.startSync(true);
            SubscriptionRenewAlert.hidePush(getActivity());
            alertDialog.dismiss();
        } else {
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss message keeps the dialog from being
        // dismissed when its view is destroyed during a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
