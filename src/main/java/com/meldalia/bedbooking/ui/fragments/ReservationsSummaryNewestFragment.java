/*
 * Newest-reservations page of the monthly summary: it uses its own layout and page type 0, passes
 * fetched lists to ReservationsHelper.filterCancelled, and gives its empty view a button that
 * opens the widget info screen.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.ui.activities.WidgetInfoActivity;

import java.util.List;

public class ReservationsSummaryNewestFragment extends ReservationsSummaryFragmentAbstract {

    @Override
    public List<Reservation> filter(List<Reservation> reservations) {
        return ReservationsHelper.filterCancelled(reservations);
    }

    @Override
    public final int getPageType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // The empty-state button is handled here; every other id goes to the parent's month
        // navigation.
        if (v.getId() == R.id.reservations_newest_empty_button) {
            WidgetInfoActivity.start(getActivity());
        } else {
            super.onClick(v);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservations_newest, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super must run first because it wires the list, the month controls and the first load.
        super.onViewCreated(view, savedInstanceState);
        AppCompatButton addButton = view.findViewById(R.id.reservations_newest_empty_button);
        // The tint goes through the AppCompat support method, which is a restricted API, hence the
        // suppression on this method.
        addButton.setSupportBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green_temporary));
        addButton.setOnClickListener(this);
    }
}
