/*
 * A reservations summary page that inflates the cancelled-reservations layout. It reports page
 * type 1 and passes the list through ReservationsHelper.filterNotCancelled.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.models.Reservation;

import java.util.List;

public class ReservationsSummaryCancelledFragment extends ReservationsSummaryFragmentAbstract {

    @Override
    public final int getPageType() {
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservations_cancelled, container, false);
    }

    @Override
    public List<Reservation> filter(List<Reservation> list) {
        // The result is whatever ReservationsHelper.filterNotCancelled returns for the given list.
        return ReservationsHelper.filterNotCancelled(list);
    }
}
