/*
 * Callbacks through which a fragment reports going back or a result.
 */
package com.meldalia.bedbooking.ui.fragments;

public interface FragmentBackListener {
    void onFragmentOnBackPressed();

    void onFragmentSetResult(int result);
}
