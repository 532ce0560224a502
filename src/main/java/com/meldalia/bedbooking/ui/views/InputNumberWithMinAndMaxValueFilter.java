/*
 * An input filter for number fields. It accepts an edit only when the resulting text parses as an
 * int that is inside the inclusive range, or that could still reach the range if more digits are
 * typed. Otherwise it drops the inserted characters. The bounds may be given in either order.
 */
package com.meldalia.bedbooking.ui.views;

import android.text.InputFilter;
import android.text.Spanned;

public class InputNumberWithMinAndMaxValueFilter implements InputFilter {

    private int min, max;

    public InputNumberWithMinAndMaxValueFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Non-numeric bounds throw NumberFormatException here.
     */
    public InputNumberWithMinAndMaxValueFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    private boolean isInRange(int min, int max, int value) {
        return max > min ? value >= min && value <= max : value >= max && value <= min;
    }

    // True when the typed digits, possibly followed by more digits, can still give a value in range.
    private boolean canBecomeInRange(int min, int max, int value, boolean negative) {
        // e.g. range 10..50 with 3 typed: 3..3 is below 10, but 30..39 falls inside, so the edit
        // is accepted; with 6 typed, 60 > 50 ends the loop with false.
        long lo = Math.min(min, max), hi = Math.max(min, max);
        // For input with a leading minus, the range is mirrored onto its absolute values; e.g.
        // -50..-10 becomes 10..50.
        if (negative) {
            long t = lo;
            lo = -hi;
            hi = -t;
        }
        long from = Math.abs((long) value), to = from;
        while (from <= hi) {
            if (to >= lo) return true;
            from *= 10;
            to = to * 10 + 9;
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // An empty field, a lone "-" or a value beyond int range fails here and reaches the
            // catch.
            int input = Integer.parseInt(newVal);

            if (isInRange(min, max, input) || canBecomeInRange(min, max, input, newVal.startsWith("-"))) {
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        // Returning "" only replaces the inserted source, so the replaced part of dest is still
        // removed and pure deletions always go through.
        return "";
    }
}
