/*
 * Lets every clickable view on the reservation screen share one listener type. The mode picks
 * which of eighteen static ReservationFragment handlers receives the captured fragment and the
 * clicked view. Several features use a pair of modes: 0 and 1 for the custom booking colour, 2 and
 * 3 for payment methods, 6 and 7 for the from-and-to dates, 13 and 14 for financial items, and 15
 * and 16 for the client.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.view.View;

//interface View.OnClickListener
public final class ReservationClickListener implements View.OnClickListener {

    /**
     * Values 0 to 16 select named handlers. 17 and every other value, negative ones included, run
     * invokeGetInvoiceClick.
     */
    public final int mode;
    public final ReservationFragment fragment;

    public ReservationClickListener(ReservationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each branch returns right after its call, so exactly one handler runs per click. The
        // default needs no return because it is the last statement.
        switch (mode) {
            case 0:
                ReservationFragment.invokeSetUpCustomBookingColor(fragment, v);
                return;
            case 1:
                ReservationFragment.handleCustomBookingColorClick(fragment, v);
                return;
            case 2:
                ReservationFragment.invokePaymentMethodsSecond(fragment, v);
                return;
            case 3:
                ReservationFragment.invokePaymentMethodsClick(fragment, v);
                return;
            case 4:
                ReservationFragment.invokeSetUpAdditionalBedsClick(fragment, v);
                return;
            case 5:
                ReservationFragment.invokeReservationIdClick(fragment, v);
                return;
            case 6:
                ReservationFragment.handleFromAndToClick(fragment, v);
                return;
            case 7:
                ReservationFragment.invokeFromAndToFirst(fragment, v);
                return;
            case 8:
                ReservationFragment.invokeRoomKeyClick(fragment, v);
                return;
            case 9:
                ReservationFragment.invokeCompanyDataClick(fragment, v);
                return;
            case 10:
                ReservationFragment.invokeBindInvoiceDetailsClick(fragment, v);
                return;
            case 11:
                ReservationFragment.invokeAddAndSubDaysClick(fragment, v);
                return;
            case 12:
                ReservationFragment.invokeSetUpServicesClick(fragment, v);
                return;
            case 13:
                ReservationFragment.invokeFinancialStuffClick(fragment, v);
                return;
            case 14:
                ReservationFragment.onFinancialStuffClick(fragment, v);
                return;
            case 15:
                ReservationFragment.invokeClientClick(fragment, v);
                return;
            case 16:
                ReservationFragment.handleSetUpClientClick(fragment, v);
                return;
            default:
                ReservationFragment.invokeGetInvoiceClick(fragment, v);
        }
    }
}
