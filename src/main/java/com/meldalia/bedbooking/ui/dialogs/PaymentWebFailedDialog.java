/*
 * Shows a non-cancelable alert reporting a failed web payment and passes the user's choice back to
 * the hosting activity. onAttach stores the activity as a
 * PaymentWebSuccessDialog.PaymentDialogCallback, so one callback type serves both payment dialogs.
 * onCreateDialog then builds the alert: the positive button asks for reloadPage, while a cancel or
 * the back key calls cancel and then dismisses. The positive button is restyled only once the
 * dialog is on screen.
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

public class PaymentWebFailedDialog extends AppCompatDialogFragment implements DialogInterface.OnClickListener
{
    /**
     * Set in onAttach, which runs before onCreateDialog, so every listener below can call it
     * without a null check.
     */
    private PaymentWebSuccessDialog.PaymentDialogCallback mOperationCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);
        // With the fragment non-cancelable, back presses and outside touches can't close it
        // silently; back goes through the key listener instead, so the activity still hears of the
        // exit.
        setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.paymnet_failed_dialog, null);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.premium_bedbooking)
                .setView(view)
                .setPositiveButton(R.string.repeat, this)
                .setOnCancelListener(dialog1 -> cancelPaymentOperation(dialog1))
                .setOnKeyListener((keyDialog, keyCode, event) -> handleBackKey(keyDialog, keyCode, event))
                .create();

        // AlertDialog creates its buttons only when shown, so the styling has to wait for the show
        // callback.
        dialog.setOnShowListener(shownDialog -> styleButton((AlertDialog) shownDialog, shownDialog));

        return dialog;
    }

    /**
     * Returning true for back consumes the key, so the dialog's default back handling never runs;
     * any other key returns false and passes through.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            cancelPaymentOperation(dialog);
            return true;
        }

        return false;
    }

    /**
     * Notifies the activity before closing the dialog; both the cancel listener and the back-key
     * path use this method.
     */
    private void cancelPaymentOperation(DialogInterface dialog)
    {
        mOperationCallback.cancel();
        dialog.dismiss();
    }

    public static void styleButton(@NonNull AlertDialog dialog, DialogInterface dialog1)
    {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setBackgroundResource(R.drawable.button_colored_material);
        button.setTextColor(Color.WHITE);
    }

    @Override
    public void onAttach(Activity activity)
    {
        // Checks the host at attach time, so an activity that can't receive the callbacks fails
        // before the dialog is built.
        if (!(activity instanceof PaymentWebSuccessDialog.PaymentDialogCallback))
        {
            throw new IllegalStateException(getClass().getSimpleName() + ": "
                    + activity.getClass().getSimpleName()
                    + " must implement "
                    + PaymentWebSuccessDialog.PaymentDialogCallback.class.getSimpleName()
                    + " interface");
        }

        mOperationCallback = (PaymentWebSuccessDialog.PaymentDialogCallback) activity;

        super.onAttach(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // AlertDialog closes itself after a button click, so only the reload request is needed
        // here.
        mOperationCallback.reloadPage();
    }

    // Static bridge through which app.ui.listeners.DialogKeyListener reaches the key handler.
    public static boolean handleKeyEvent(PaymentWebFailedDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event)
    {
        return dialog.handleBackKey(dialogInterface, keyCode, event);
    }
}
