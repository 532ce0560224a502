/*
 * Shows an alert confirming a successful web payment and reports the outcome to the hosting
 * activity through PaymentDialogCallback, the interface PaymentWebFailedDialog also uses. onAttach
 * stores the activity as the callback, and onCreateDialog builds the alert. The positive button
 * and a cancel both call finishPaymentOperation, while the back key calls cancel instead. Each of
 * these routes notifies the activity first and then dismisses the dialog.
 */
package com.meldalia.bedbooking.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;

public class PaymentWebSuccessDialog extends AppCompatDialogFragment implements DialogInterface.OnClickListener
{
    /**
     * Implemented by the host activity. In these two dialogs, finishPaymentOperation follows a
     * confirmed payment, cancel follows a back press, and reloadPage comes only from the failed
     * dialog's retry button.
     */
    public interface PaymentDialogCallback
    {
        void finishPaymentOperation();
        void cancel();
        void reloadPage();
    }

    private PaymentDialogCallback mOperationCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.paymnet_success_dialog, null);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.premium_bedbooking)
                .setView(view)
                .setPositiveButton(R.string.ok, this)
                .setOnCancelListener(dialog1 -> completePayment(dialog1))
                .setOnKeyListener(((keyDialog, keyCode, event) -> handleBackKey(keyDialog, keyCode, event)))
                .create();

        // getButton returns null until the dialog is shown, so the styling runs in the show
        // callback.
        dialog.setOnShowListener(shownDialog -> styleButton((AlertDialog) shownDialog, shownDialog));

        return dialog;
    }

    public static void styleButton(@NonNull AlertDialog dialog, DialogInterface dialog1)
    {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // getButton can return null when the button does not exist, so the restyle is skipped
        // rather than throwing.
        if (null != button)
        {
            button.setBackgroundResource(R.drawable.button_colored_material);
            button.setTextColor(Color.WHITE);
        }
    }

    /**
     * Back means the user leaves without confirming, so it reports cancel rather than
     * finishPaymentOperation; returning true consumes the key.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            mOperationCallback.cancel();
            dialog.dismiss();
            return true;
        }

        return false;
    }

    private void completePayment(DialogInterface dialog)
    {
        mOperationCallback.finishPaymentOperation();
        dialog.dismiss();
    }

    /**
     * Fragment-level cancel hook that finishes the payment the same way the builder's cancel
     * listener does.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
        completePayment(dialog);
    }

    @Override
    public void onAttach(Activity activity)
    {
        if (!(activity instanceof PaymentDialogCallback))
        {
            throw new IllegalStateException(getClass().getSimpleName() + ": "
                    + activity.getClass().getSimpleName()
                    + " must implement "
                    + PaymentDialogCallback.class.getSimpleName()
                    + " interface");
        }

        mOperationCallback = (PaymentDialogCallback) activity;

        super.onAttach(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only a positive button is set, but this check keeps any other button from finishing the
        // payment.
        if (which == AlertDialog.BUTTON_POSITIVE)
        {
            mOperationCallback.finishPaymentOperation();
            dialog.dismiss();
        }
    }

    // Static bridge through which app.ui.listeners.DialogKeyListener reaches the key handler.
    public static boolean handleKeyEvent(PaymentWebSuccessDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event)
    {
        return dialog.handleBackKey(dialogInterface, keyCode, event);
    }
}
