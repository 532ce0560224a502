/*
 * Tells the user that a reservation price was recalculated, choosing the title and body text by a
 * price source code passed in the arguments. The code is read in onCreateDialog and kept in
 * mPriceSource, where the show listener reads it again to pick the body text. onSaveInstanceState
 * writes the code back under the same key. Codes 1 (per day) and 2 (final price) are handled; any
 * other code is logged and leaves the title and text unset.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LogsHelper;

public class PriceRecountDialogFragment extends AppCompatDialogFragment {

    /**
     * Bundle key used both for the fragment arguments and for the saved instance state.
     */
    public static final String ARGS_INT_PRICE_SOURCE = "priceSource";
    private int mPriceSource;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Cancellation is turned off on both the fragment and the builder, so only the close
        // button ends the dialog.
        setCancelable(false);
        Bundle args = getArguments();
        // Arguments take priority over saved state. With neither present, creation fails with
        // IllegalArgumentException.
        if (args != null) {
            mPriceSource = args.getInt(ARGS_INT_PRICE_SOURCE);
        } else {
            if (savedInstanceState != null) {
                mPriceSource = savedInstanceState.getInt(ARGS_INT_PRICE_SOURCE);
            } else {
                throw new IllegalArgumentException("No needed arguments!");
            }
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setNegativeButton(R.string.application_block_dialog_close_btn, PriceRecountDialogFragment::dismissDialog);


        // An unsupported code is logged rather than thrown, so the dialog still opens, just
        // without a title.
        switch (mPriceSource) {
            case 1: // price per day
                alertDialogBuilder.setTitle(R.string.reservation_price_recount_dialog_per_day_title);
                break;
            case 2: // final price
                alertDialogBuilder.setTitle(R.string.reservation_price_recount_dialog_final_title);
                break;
            default:
                LogsHelper.logException(new IllegalStateException("Price type '" + mPriceSource
                        + "' is not supported in this dialog!"));
                break;
        }


        alertDialogBuilder.setView(R.layout.price_recount_info_dialog);
        AlertDialog alertDialog = alertDialogBuilder.create();

        // The body text view comes from the layout set on the builder, which is only inflated once
        // the dialog shows, hence the listener.
        alertDialog.setOnShowListener(dialogInterface -> styleDialogContent(alertDialog, dialogInterface));

        return alertDialog;
    }

    public static void dismissDialog(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    private void styleDialogContent(AlertDialog alertDialog, DialogInterface dialogInterface) {
        Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The button is null-checked before any styling is applied.
        if (button != null) {
            button.setBackgroundResource(R.drawable.button_colored_material);
            button.setTextColor(Color.WHITE);
        }
        TextView infoContent = alertDialog.findViewById(R.id.price_recount_info_content_text);
        switch (mPriceSource) {
            case 2: // final price
                infoContent.setText(R.string.reservation_price_recount_dialog_final_content);
                break;
            case 1: // price per day
                infoContent.setText(R.string.reservation_price_recount_dialog_per_day_content);
                break;
            default:
                LogsHelper.logException(new IllegalStateException("Price type '" + mPriceSource
                        + "' is not supported in this dialog!"));
                break;
        }
    }

    /**
     * Static entry point that runs the same on-show styling for a given fragment and dialog.
     */
    public static void onDialogShow(PriceRecountDialogFragment fragment, AlertDialog alertDialog, DialogInterface dialogInterface) {
        fragment.styleDialogContent(alertDialog, dialogInterface);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment without arguments can still restore the same price
        // source.
        outState.putInt(ARGS_INT_PRICE_SOURCE, mPriceSource);
    }
}
