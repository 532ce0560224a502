package com.meldalia.bedbooking.ui.helpers;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

/**
 * Colours of rooms, reservations and statuses are stored as ARGB ints; 0 means "no custom colour".
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static boolean isColorValid(@ColorInt int color) {
        return color != 0;
    }

    /**
     * Parses "#RRGGBB", "#AARRGGBB" or the same without '#'. Empty or malformed text gives 0.
     */
    @ColorInt
    public static int getColorFromHexString(String hex) {
        if (TextUtils.isEmpty(hex)) return 0;
        String value = hex.trim();
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Replaces the alpha of color with alpha (0..255), e.g. 102 for 40% opacity.
     */
    @ColorInt
    public static int applyAlpha(@ColorInt int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
