/*
 * Explains where a reservation's price comes from, choosing the dialog body by a price source code
 * taken from the arguments or the saved state. The code is stored in mPriceSource at creation and
 * read by the show listener, which also colours the OK button. Code 0 replaces the text with a
 * pricing table, codes 1, 2 and 3 each set a text, and any other code is logged.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LogsHelper;

public class PriceSourceDialogFragment extends AppCompatDialogFragment {

    public static final String ARGS_INT_PRICE_SOURCE = "priceSource";

    private int mPriceSource;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Both the fragment and the builder are non-cancellable, so the OK button is the only way
        // out.
        setCancelable(false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.reservation_price_dialog_title)
                .setCancelable(false)
                .setNegativeButton(R.string.ok, PriceSourceDialogFragment::dismissDialog);

        // Arguments are checked first, then saved state; if neither is present, creation fails
        // with IllegalArgumentException.
        Bundle args = getArguments();
        if (args != null) {
            mPriceSource = args.getInt(ARGS_INT_PRICE_SOURCE);
        } else {
            if (savedInstanceState != null) {
                mPriceSource = savedInstanceState.getInt(ARGS_INT_PRICE_SOURCE);
            } else {
                throw new IllegalArgumentException("No needed arguments!");
            }
        }

        alertDialogBuilder.setView(R.layout.price_source_info_dialog);

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(dialogInterface -> styleDialogContent(alertDialog, dialogInterface));

        return alertDialog;
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    private void styleDialogContent(AlertDialog alertDialog, DialogInterface dialogInterface) {
        // Runs after show, when the negative button and the layout views exist. The colour is
        // resolved against the current context theme.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(getResources(), R.color.green_temporary, getContext().getTheme()));
        TextView infoContent = alertDialog.findViewById(R.id.price_source_info_content_text);
        View pricingTableView = alertDialog.findViewById(R.id.txt_pricing_layout);
        // Hidden up front so that only code 0 reveals the table; every other case keeps it gone.
        pricingTableView.setVisibility(View.GONE);
        switch (mPriceSource) {
            case 2: // final price
                infoContent.setText(R.string.reservation_price_dialog_content_final);
                break;
            case 1: // price per day
                infoContent.setText(R.string.reservation_price_dialog_content_per_day);
                break;
            case 0: // no price set
                // With no price set, the explanatory text is hidden and the pricing table takes
                // its place.
                infoContent.setVisibility(View.GONE);
                pricingTableView.setVisibility(View.VISIBLE);
                break;
            case 3: // price per person
                infoContent.setText(R.string.BED_2587_reservation_price_dialog_content_per_person);
                break;
            // For an unknown code, the text view keeps whatever the layout defines and the table
            // stays hidden.
            default:
                LogsHelper.logException(new IllegalStateException("Price type not supported! [" + mPriceSource + "]"));
                break;
        }
    }

    public static void onDialogShow(PriceSourceDialogFragment fragment, AlertDialog alertDialog, DialogInterface dialogInterface) {
        fragment.styleDialogContent(alertDialog, dialogInterface);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARGS_INT_PRICE_SOURCE, mPriceSource);
    }
}
