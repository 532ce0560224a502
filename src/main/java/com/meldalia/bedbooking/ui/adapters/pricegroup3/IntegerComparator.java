package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import java.util.Comparator;

/**
 * Natural Integer order. Non-Integer arguments throw ClassCastException and null throws
 * NullPointerException.
 */
public final class IntegerComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return ((Integer) obj).compareTo((Integer) obj2);
    }
}
