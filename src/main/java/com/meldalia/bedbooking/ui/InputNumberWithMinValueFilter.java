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
            // The text must parse as an int at or above mMinValue. For example, with a minimum of
            // 10, dest "1" plus source "5" gives 15, which is accepted.
            int input = Integer.parseInt(dest.toString() + source.toString());
            if (input >= mMinValue) {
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
