/*
 * Shows a non-cancelable dialog about room location setup, with an OK button that dismisses it.
 * The body comes from a layout resource. When the dialog appears, its text view gets the web app
 * link appended on a new line and is set up to handle link taps.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;

public class ConfigureGoogleMapsDialogFragment extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.BED_5383_room_location_title)
            .setCancelable(false)
            .setNegativeButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss());

        // The layout is given by id, so the AlertDialog inflates it itself. Its views can be
        // reached through dialog.findViewById only once the dialog is shown.
        builder.setView(R.layout.google_map_configure_dialog);

        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(dialogInterface -> styleMapDialog(dialog, dialogInterface));
        return dialog;
    }

    private void styleMapDialog(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(
            getResources(), R.color.green_temporary, getContext().getTheme()));

        TextView text = dialog.findViewById(R.id.price_configure_info_text);

        // The link is added at show time, after the layout's own text is in place.
        // LinkMovementMethod lets the view react to taps on its link spans.
        text.setText(text.getText() + "\n" + WebAppLinkHelper.WEB_APP_LINK);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Static wrappers repeating the lambdas' work: styling and extending the text on show,
     * dismissing on OK.
     */
    public static void onDialogShow(ConfigureGoogleMapsDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.styleMapDialog(dialog, dialogInterface);
    }

    public static void onOkClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

}
