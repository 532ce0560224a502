/*
 * Orders android.util.Pair elements, delegating to the currency-name comparison in mode 0 and to
 * the object-type comparison otherwise.
 */
package com.meldalia.bedbooking.ui.fragments;

import android.util.Pair;

import java.util.Comparator;

//interface Comparator
public final class PairComparator implements Comparator {

    public final int mode;

    public PairComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be Pair instances, or these casts throw ClassCastException before
        // any comparison runs.
        Pair pair1 = (Pair) o1;
        Pair pair2 = (Pair) o2;
        switch (mode) {
            case 0:
                return UserProfileCompanyFragment.compareCurrencyByName(pair1, pair2);
            default:
                return UserProfileObjectFragment.compareObjectTypes(pair1, pair2);
        }
    }
}
