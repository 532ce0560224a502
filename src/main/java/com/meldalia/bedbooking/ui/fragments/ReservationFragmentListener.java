/*
 * Implements nine callback interfaces for ReservationFragment in one class, so each instance is
 * built with the fragment and a mode and registered wherever a callback is needed. Only onSelect,
 * onClearClick and onComplete read the mode, and each checks a different value, so one mode can
 * mean different things in different callbacks. The other six callbacks forward to the same
 * fragment handler whatever the mode.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalia.bedbooking.ui.controlers.AddAndSubDay;
import com.meldalia.bedbooking.ui.controlers.roommates.CountrySelector;
import com.meldalia.bedbooking.ui.dialogs.RateAppDialog;
import com.meldalia.bedbooking.ui.dialogs.fragments.FieldsDialogFragment;
import com.meldalia.bedbooking.ui.listeners.KidsAgeSelectedListener;
import com.thebluealliance.spectrum.SpectrumDialog;

import java.util.List;

public final class ReservationFragmentListener implements CountrySelector.OnCountrySelectedListener, CountrySelector.OnClickClearListener,
        SpectrumDialog.OnColorSelectedListener, OnCompleteListener, AddAndSubDay.OnDateChange,
        RateAppDialog.OnRateAppListener, BottomNavigationView.OnNavigationItemSelectedListener,
        FieldsDialogFragment.OnFieldsAddedListener, KidsAgeSelectedListener.OnPostKidsItemSelectedListener {

    /**
     * Mode 0 selects runPreparePersonDataStub in onSelect, 1 selects runPersonDataStubSetup in
     * onClearClick, and 3 selects invokeShowRateAppFlow in onComplete. Any other value takes each
     * method's default branch; for example, an instance with mode 1 calls handleCompanyDataReady
     * when used for onSelect.
     */
    public final int mode;
    public final ReservationFragment fragment;

    public ReservationFragmentListener(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String id) {
        switch (mode) {
            case 0:
                ReservationFragment.runPreparePersonDataStub(fragment, id);
                return;
            default:
                ReservationFragment.handleCompanyDataReady(fragment, id);
        }
    }

    @Override
    public void onClearClick() {
        // Mode 0, the person-data mode for onSelect, lands in the default branch here and calls
        // invokePrepareCompanyData. Reusing one instance for both callbacks therefore pairs the
        // person select handler with the company clear handler.
        switch (mode) {
            case 1:
                ReservationFragment.runPersonDataStubSetup(fragment);
                return;
            default:
                ReservationFragment.invokePrepareCompanyData(fragment);
        }
    }

    @Override
    public void onColorSelected(boolean positiveResult, int color) {
        ReservationFragment.applyCustomBookingColor(fragment, positiveResult, color);
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 3:
                ReservationFragment.invokeShowRateAppFlow(fragment, task);
                return;
            default:
                ReservationFragment.handleInAppReviewTask(fragment, task);
        }
    }

    @Override
    public void onDateChange(long date) {
        ReservationFragment.invokeAwaitingDownPayment(fragment, date);
    }

    @Override
    public void onRateApp(int rating) {
        ReservationFragment.onRateMeDialogClick(fragment, rating);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return ReservationFragment.invokeBottomNavigationItemSelected(fragment, item);
    }

    @Override
    public void onFieldsAdded(List objectList) {
        ReservationFragment.handleAddFieldsDialogList(fragment, objectList);
    }

    @Override
    public void onPostKidsAgeItemSelected(String allKids, String agePermutations) {
        ReservationFragment.invokeKidsAndAdditionalBedsStub(fragment, allKids, agePermutations);
    }
}
