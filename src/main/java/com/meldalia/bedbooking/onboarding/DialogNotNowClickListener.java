/*
 * Acts as a click listener with two behaviours fixed by its constructor: the onboarding dialog's
 * "not now" button, or removing an item from the system notifications list. A single target field
 * holds either the dialog or the adapter, and onClick casts it back according to type. value is
 * reported as the slider name in the first case and passed on to the adapter in the second.
 */
package com.meldalia.bedbooking.onboarding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.adapters.SystemNotificationsAdapter;

// Handles either the onboarding "not now" button (type 0) or a notification removal (type 1).
public final class DialogNotNowClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogNotNowClickListener(int value, AlertDialog alertDialog) {
        this.type = 0;
        this.value = value;
        this.target = alertDialog;
    }

    public final int value;

    public DialogNotNowClickListener(SystemNotificationsAdapter systemNotificationsAdapter, int value) {
        this.type = 1;
        this.target = systemNotificationsAdapter;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) this.target;
                new MixPanelEventBuilder().putEventName(R.string.mixpanel_event_onboarding_later_button_clicked)
                        .putProperty(R.string.mixpanel_property_onboarding_slider_name, this.value)
                        .build().send();
                // The event is sent before the dialog is dismissed, and dismissing also runs any
                // dismiss listener set on the dialog.
                alertDialog.dismiss();
                return;
            default:
                // Reached for any type other than 0, which only the adapter constructor sets.
                SystemNotificationsAdapter.removeNotificationClick((SystemNotificationsAdapter) this.target, this.value, view);
                return;
        }
    }
}
