/*
 * Bundles three separate callbacks in one class: preference setup for the settings screen,
 * dismissal of a picker dialog, and a predicate over notifications. Only setup reads the mode.
 * onDialogDismiss and apply behave the same for every mode and forward to
 * BedBookingCalendarFragment.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import com.codetroopers.betterpickers.OnDialogDismissListener;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.helpers.CollectionUtils;

//interface SettingsNewFragment.ISetupPrefAction, OnDialogDismissListener, CollectionUtils.Predicate
public final class BedBookingSetupFilter implements SettingsNewFragment.ISetupPrefAction, OnDialogDismissListener, CollectionUtils.Predicate {

    public final int mode;

    public BedBookingSetupFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public void setup(SettingsNewFragment.PrefSetting setting,
                      Context context, Preference preference) {
        // Every value other than 0 and 1 reaches the default-service binder, so an unexpected mode
        // still runs a binder instead of failing.
        switch (mode) {
            case 0:
                SettingsNewFragment.bindUsernameSummary(setting, context, preference);
                return;
            case 1:
                SettingsNewFragment.bindAmountRoundingPref(setting, context, preference);
                return;
            default:
                SettingsNewFragment.bindDefaultServicePref(setting, context, preference);
        }
    }

    @Override
    public void onDialogDismiss(DialogInterface dialog) {
        BedBookingCalendarFragment.onDialogDismissed(dialog);
    }

    @Override
    public boolean apply(Object obj) {
        // The cast assumes every element tested is a SystemNotification, and any other type throws
        // ClassCastException. The handler's boolean is returned unchanged as the predicate result.
        return BedBookingCalendarFragment.shouldShowNotification((SystemNotification) obj);
    }
}
