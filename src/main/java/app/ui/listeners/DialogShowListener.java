/*
 * Runs per-dialog setup when an Android dialog is shown, dispatching on kind to the
 * failed-payment, successful-payment or rate-app dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.meldalia.bedbooking.ui.dialogs.PaymentWebFailedDialog;
import com.meldalia.bedbooking.ui.dialogs.PaymentWebSuccessDialog;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;

/**
 * Passes dialog show events to the payment or rate-app dialog, chosen by kind.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Typed as Object because it holds an AlertDialog for kinds 0 and 1 but a RateAppDialog for
     * any other kind. The cast in onShow must match.
     */
    public final Object dialog;
    public final int kind;

    public DialogShowListener(Object dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                // For both payment kinds, the stored AlertDialog is passed along with the
                // DialogInterface that Android supplies.
                PaymentWebFailedDialog.styleButton((AlertDialog) dialog, dialogInterface);
                break;
            case 1:
                PaymentWebSuccessDialog.styleButton((AlertDialog) dialog, dialogInterface);
                break;
            default:
                RateAppDialog.onDialogShown((RateAppDialog) dialog, dialogInterface);
                break;
        }
    }
}
