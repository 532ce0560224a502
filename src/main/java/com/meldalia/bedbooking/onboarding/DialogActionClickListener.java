/*
 * Acts as a click listener with two behaviours, chosen by which constructor built it: the start
 * button of the onboarding dialog, or a delete click on an error list item. Each constructor fixes
 * type and stores differently typed objects in the shared primary and secondary fields. onClick
 * casts those fields back according to type, so a constructor and its branch must agree on what
 * each field holds.
 */
package com.meldalia.bedbooking.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.adapters.ErrorsAdapter;

// Handles either the onboarding start button (type 0) or an error item click (type 1).
public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public DialogActionClickListener(AlertDialog alertDialog, Context context, int value) {
        this.primary = alertDialog;
        this.secondary = context;
        this.value = value;
        this.type = 0;
    }

    public final int value;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.primary;
                Context context = (Context) this.secondary;
                // The dialog is dismissed before the slider activity starts. The click is then
                // reported with value as the onboarding slider name.
                dialog.dismiss();
                context.startActivity(new Intent(context, OnboardingSliderActivity.class));
                new MixPanelEventBuilder().putEventName(R.string.mixpanel_event_onboarding_show_button_clicked)
                        .putProperty(R.string.mixpanel_property_onboarding_slider_name, this.value)
                        .build().send();
                return;
            default:
                // Any type other than 0 lands here, and only the second constructor sets such a
                // type, so these casts match that constructor's arguments.
                ErrorsAdapter.onDeleteClick((ErrorsAdapter) this.primary, this.value, (ErrorsAdapter.ErrorItem) this.secondary, view);
                return;
        }
    }

    public DialogActionClickListener(int value, ErrorsAdapter.ErrorItem errorItem, ErrorsAdapter errorsAdapter) {
        this.type = 1;
        this.primary = errorsAdapter;
        this.value = value;
        this.secondary = errorItem;
    }
}
