/*
 * Shows a cancelable alert that has the app name as its title, a custom layout and an OK button.
 * The fragment is its own listener: the OK button, cancel and the back key each dismiss the
 * dialog. A view inside the layout starts the premium flow and dismisses the fragment. The OK
 * button is restyled from the show listener.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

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

import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;

public class LimitsRenewalDialogFragment extends AppCompatDialogFragment
        implements View.OnClickListener, DialogInterface.OnClickListener, DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {

    /**
     * Called from the show listener because getButton returns the positive button only once the
     * dialog has been shown. Before that it yields null, and restyling would throw.
     */
    static void styleOkButton(AlertDialog dialog, DialogInterface i) {
        Button button = dialog.getButton(Dialog.BUTTON_POSITIVE);
        button.setBackgroundResource(R.drawable.button_colored_material);
        button.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Back dismisses and consumes the event; other keys return false and fall through to default
     * handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // This is the click on the in-layout premium view. It passes null as the source name,
        // unlike LimitsEndDialogFragment, which passes its class name.
        PremiumDelegate.start(getActivity(), null);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        LayoutInflater inflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.limits_renewal_dialog, null);
        view.findViewById(R.id.limits_renewal_goto_premium).setOnClickListener(this);

        // All dismissal paths are routed to this fragment's own listener methods, and the OK
        // button is styled after show.
        AlertDialog dialog =
                new AlertDialog.Builder(getActivity())
                        .setCancelable(true)
                        .setTitle(R.string.app_name)
                        .setView(view)
                        .setPositiveButton(R.string.ok, this)
                        .setOnCancelListener(this)
                        .setOnKeyListener(this)
                        .create();

        dialog.setOnShowListener(dialogInterface -> styleOkButton(dialog, dialogInterface));
        return dialog;
    }
}
