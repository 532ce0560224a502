package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Interface defined for support chips format one object in different manner
 *
 * @param <T> type of object which will be formatted
 */
public interface ChipFormat<T> {

    /**
     * Method which should return string which will be display in specified chip
     * @param context Context to get basic resource like strings
     * @param target Object which should be formatted to string
     * @return formatted object string
     */
    @NonNull String format(@NonNull Context context, @NonNull T target);
}
