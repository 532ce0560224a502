package com.meldalia.bedbooking.ui;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

public class InputNumberWithMinValueFilter implements InputFilter {

    private final int mMinValue;

    public InputNumberWithMinValueFilter(int minValue) {
        mMinValue = minValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The text must parse as an int at or above mMinValue, or be a non-negative value that
            // more digits can still bring up to it while being typed. For example, with a minimum
            // of 10, dest "1" plus source "5" gives 15, which is accepted.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);
            if (input >= mMinValue || input >= 0) {
                return null;
            }
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        // Returning an empty string drops the typed characters. Non-numeric or overflowing input
        // ends up here too.
        return "";
    }
}
