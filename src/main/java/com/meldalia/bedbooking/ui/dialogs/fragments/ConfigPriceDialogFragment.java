/*
 * Shows a price-configuration info dialog shaped like the advanced one, but cancelable and
 * reporting analytics. A MixPanel event named by a string resource is sent on each show, OK tap,
 * help tap and successful price-list launch. The price-list button is locked when the final-price
 * auto-calculation premium feature is missing. The captured permission flag, not the button,
 * decides whether a tap only dismisses. A price-list launch must pass the user-scope check, then
 * sets wasWebViewOpened so onDismiss starts a sync.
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
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.WebViewActivity;
import com.meldalia.bedbooking.ui.helpers.MixPanelHelper;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.LockableButton;

public class ConfigPriceDialogFragment extends AppCompatDialogFragment {

    private boolean wasWebViewOpened = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // With no setCancelable(false), a back press or outside tap closes the dialog without
        // going through okClick, so no OK event is sent. onDismiss still runs.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(setView())
                .setNegativeButton(R.string.ok, (dialogInterface, which) -> okClick(dialogInterface, which))
                .create();

        dialog.setOnShowListener(dialogInterface -> styleButtonAndLogViewed(dialog, dialogInterface));
        return dialog;
    }

    void okClick(DialogInterface dialog, int which) {
        sendEvent(R.string.mixpanel_event_config_price_dialog_ok_button_clicked);

        dialog.dismiss();
    }

    /**
     * Runs from the show listener, where getButton is non-null. The viewed event is therefore sent
     * once per show, not once per creation.
     */
    private void styleButtonAndLogViewed(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(
            getResources(), R.color.green_temporary, getContext().getTheme()));

        sendEvent(R.string.mixpanel_event_config_price_dialog_viewed);
    }

    public static void onDialogShow(ConfigPriceDialogFragment fragment, AlertDialog dialog, DialogInterface dialogInterface) {
        fragment.styleButtonAndLogViewed(dialog, dialogInterface);
    }

    /**
     * hasPermission is the value computed once in setView. If feature access changes while the
     * dialog is open, both the button lock and this check keep the old value.
     */
    public void priceListClick(boolean hasPermission, View v) {
        if (!hasPermission) {
            dismiss();
        } else {
            User user = Users.instance().getActiveUser();
            if (!ScopeHelper.userCan(user, User.UserScope.SCOPE_CAN_USE_PRICING_AND_RESTRICTIONS)) {
                MixPanelHelper.sendEmployeeAccessDeniedEvent(user);
                showToastNoPermission();
            } else {
                wasWebViewOpened = true;

                WebViewActivity.start(getContext(), getString(R.string.BBO_1500_set_prices),
                    WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.PRICE_LIST_SET_PRICES));

                // Sent only after the web view has started, so denied or locked taps are not
                // counted as price-list clicks.
                sendEvent(R.string.mixpanel_event_config_price_dialog_price_list_button_clicked);
            }
        }
    }

    void helpClick(View v) {
        LinkHelper.openPriceListHelp(getActivity());

        sendEvent(R.string.mixpanel_event_config_price_dialog_open_help_button_clicked);
    }

    /**
     * The text of the string resource is the event name that is sent, so changing that text
     * changes the reported event.
     */
    private void sendEvent(int resourceId) {
        new MixPanelEventBuilder()
            .send(getString(resourceId));
    }

    private View setView() {

        boolean hasPriceListPermission = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_FINAL_PRICE_AUTO_CALCULATION);
        View dialogView = getLayoutInflater().inflate(R.layout.price_configure_info_dialog, null);
        LockableButton openPriceListButton = dialogView.findViewById(R.id.price_config_dialog_open_price_list_button);

        openPriceListButton.setLocked(!hasPriceListPermission);

        Button openHelpButton = dialogView.findViewById(R.id.price_config_dialog_open_help_center);

        openPriceListButton.setOnClickListener(v -> priceListClick(hasPriceListPermission, v));
        openHelpButton.setOnClickListener(v -> helpClick(v));

        return dialogView;
    }

    private void showToastNoPermission() {
        Toast.makeText(getContext(), getString(R.string.BED_3621_no_permission), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (wasWebViewOpened) {
            Synchronizer.startSync(false);
        }
    }
}
