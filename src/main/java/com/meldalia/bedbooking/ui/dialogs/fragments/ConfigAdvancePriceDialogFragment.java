/*
 * Shows a non-cancelable info dialog with three actions around advanced pricing: opening the price
 * list, opening price-list help, and opening prepayment settings. setView inflates the layout and
 * wires each button to its click method. The price-list button is locked when the down-payment
 * premium feature is unavailable, and a tap while locked just closes the dialog. Both web-page
 * actions first check the active user's scope, showing a toast and sending an access-denied event
 * on refusal. Opening either page sets wasWebViewOpened, which makes onDismiss start a sync.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.helpers.MixPanelHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.LockableButton;

public class ConfigAdvancePriceDialogFragment extends AppCompatDialogFragment {

    /**
     * Records whether any web page was launched from this dialog. onDismiss calls
     * Synchronizer.startSync only when it is true.
     */
    private boolean wasWebViewOpened = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Non-cancelable on both the fragment and the builder, so back presses and outside taps
        // leave it open. It closes through OK or a locked price-list tap.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(setView())
                .setCancelable(false)
                .setNegativeButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss())
                        .create();

        // Styling happens in the show listener because AlertDialog.getButton returns null until
        // the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> styleNegativeButton(dialog, dialogInterface));
        return dialog;
    }

    private void styleNegativeButton(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(
            getResources(), R.color.green_temporary, getContext().getTheme()));
    }

    /**
     * Static entry points doing the same work as the lambdas in onCreateDialog: styling on show,
     * and dismissing on the negative button.
     */
    public static void onDialogShow(ConfigAdvancePriceDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.styleNegativeButton(dialog, dialogInterface);
    }

    public static void onNegativeClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * The lock state comes from the premium-feature check in setView. A user without the feature
     * gets the dialog closed, with no scope check at all.
     */
    private void priceListClick(LockableButton priceListButton, View v) {
        if (priceListButton.isLocked()) {
            dismiss();
        } else {
            User user = Users.instance().getActiveUser();
            if (!ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_USE_PRICING_AND_RESTRICTIONS)) {
                MixPanelHelper.sendEmployeeAccessDeniedEvent(user);
                showToastNoPermission();
            } else {
                // Set before launching, so any later dismiss of this dialog starts a sync.
                wasWebViewOpened = true;

                WebViewActivity.start(getContext(), getString(R.string.BBO_1500_set_prices),
                    WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.PRICE_LIST_SET_PRICES));
            }
        }
    }

    void helpClick(View v) {
        LinkHelper.openPriceListHelp(getActivity());
    }

    void prepaymentClick(View v) {
        User user = Users.instance().getActiveUser();
        // Prepayment checks a different scope than the price list: pricing settings instead of
        // pricing and restrictions. No premium feature ever locks it.
        if (!ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_USE_PRICING_SETTINGS)) {
            MixPanelHelper.sendEmployeeAccessDeniedEvent(user);
            showToastNoPermission();
        } else {
            wasWebViewOpened = true;

            WebViewActivity.start(getContext(), getString(R.string.BKO_902_menu_prepayment),
                    WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.PRICE_PREPAYMENT));
        }
    }

    private View setView() {
        boolean hasPriceListPermission = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_DOWN_PAYMENT);
        // Inflated without a parent because the AlertDialog attaches the view itself.
        View dialogView = getLayoutInflater().inflate(R.layout.price_configure_advanced_info_dialog, null);
        LockableButton openPriceListButton = dialogView.findViewById(R.id.price_config_dialog_open_price_list_button);

        openPriceListButton.setLocked(!hasPriceListPermission);

        Button openHelpButton = dialogView.findViewById(R.id.price_config_dialog_open_help_center);
        Button prepaymentButton = dialogView.findViewById(R.id.price_config_dialog_prepayment_list_button);

        openPriceListButton.setOnClickListener(v1 -> priceListClick(openPriceListButton, v1));
        openHelpButton.setOnClickListener(v -> helpClick(v));
        prepaymentButton.setOnClickListener(v -> prepaymentClick(v));

        return dialogView;
    }

    private void showToastNoPermission() {
        Toast.makeText(getContext(), getString(R.string.BED_3621_no_permission), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every way the dialog closes, including the locked-button dismiss().
        // The flag alone decides whether to sync.
        if (wasWebViewOpened) {
            Synchronizer.startSync(false);
        }
    }
}
