/*
 * Forwards Android dialog key events to a static handler on one of two payment result dialogs,
 * chosen by kind. The handler's boolean is returned unchanged, and Android reads it to tell
 * whether the key event was consumed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.ui.dialogs.PaymentWebFailedDialog;
import com.meldalia.bedbooking.ui.dialogs.PaymentWebSuccessDialog;

/**
 * Passes dialog key events to the failed or successful payment dialog, chosen by kind.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final AppCompatDialogFragment dialog;
    public final int kind;

    /**
     * The dialog must be a PaymentWebFailedDialog when kind is 0 and a PaymentWebSuccessDialog
     * otherwise, because onKey casts it without checking.
     */
    public DialogKeyListener(AppCompatDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                return PaymentWebFailedDialog.handleKeyEvent(
                        (PaymentWebFailedDialog) dialog,
                        dialogInterface,
                        keyCode,
                        event);
            default:
                return PaymentWebSuccessDialog.handleKeyEvent(
                        (PaymentWebSuccessDialog) dialog,
                        dialogInterface,
                        keyCode,
                        event);
        }
    }
}
