/*
 * Builds a two-state tint list and sets it on a compound button's drawable, so the drawable shows
 * checkedColor when checked and uncheckedColor otherwise.
 */
package com.meldalia.bedbooking.ui.helpers;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.annotation.ColorInt;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Tints the button drawable of a radio button by its checked state.
 */
public final class RadioButtonHelper {

    private RadioButtonHelper() {
    }

    public static void setRadioButtonTint(CompoundButton button, @ColorInt int checkedColor, @ColorInt int uncheckedColor) {
        // The first matching state set wins, and the negated state_checked matches any unchecked
        // button.
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}},
                new int[]{checkedColor, uncheckedColor}));
    }
}
