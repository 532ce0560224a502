/*
 * Binds one settings preference per instance by forwarding the setting, context and preference,
 * plus the captured fragment, to a SettingsNewFragment binder chosen by mode. Unlike the setup in
 * BedBookingSetupFilter, every binder here also receives the fragment.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.content.Context;
import android.preference.Preference;

//interface SettingsNewFragment.ISetupPrefAction
public final class SettingsSetupAction implements SettingsNewFragment.ISetupPrefAction {

    public final int mode;
    public final SettingsNewFragment fragment;

    public SettingsSetupAction(SettingsNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void setup(SettingsNewFragment.PrefSetting setting, Context context, Preference preference) {
        // Modes 0 to 2 call the reservation-stage, prepayment-type and graphic-shape binders.
        // Modes 3 and 4 call the binders for the custom-status and reservation-labels click
        // listeners. Mode 5 or any other value calls the app-version summary binder.
        switch (mode) {
            case 0:
                SettingsNewFragment.bindDefaultReservationStagePref(fragment, setting, context, preference);
                return;
            case 1:
                SettingsNewFragment.bindPrePaymentTypePref(fragment, setting, context, preference);
                return;
            case 2:
                SettingsNewFragment.bindBookingGraphicShapePref(fragment, setting, context, preference);
                return;
            case 3:
                SettingsNewFragment.bindCustomStatusClickListener(fragment, setting, context, preference);
                return;
            case 4:
                SettingsNewFragment.bindReservationLabelsClickListener(fragment, setting, context, preference);
                return;
            default:
                SettingsNewFragment.bindAppVersionSummary(fragment, setting, context, preference);
        }
    }
}
