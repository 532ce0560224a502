/*
 * Extends the back listener with result callbacks that carry a Bundle or an operation and an
 * entity id.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ReservationFragmentBackListener extends FragmentBackListener {

    /**
     * A result code that listeners can pass to onFragmentSetResult.
     */
    int REFRESH_RESERVATION = 2;

    /**
     * Marker annotation for the int operation parameter below; it declares no members.
     */
    @interface Operation {

    }

    void onFragmentSetResult(int result, @Nullable Bundle data);

    void onFragmentSetResult(int result, @Operation int operation, long entityId);
}
