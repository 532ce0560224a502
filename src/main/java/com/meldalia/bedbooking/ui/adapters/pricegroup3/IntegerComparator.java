/*
 * Orders boxed Integer values in ascending natural order; a non-Integer argument fails with
 * ClassCastException.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        return ((Integer) first).compareTo((Integer) second);
    }
}
