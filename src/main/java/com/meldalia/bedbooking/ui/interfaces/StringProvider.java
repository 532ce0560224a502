package com.meldalia.bedbooking.ui.interfaces;

import androidx.annotation.StringRes;

/**
 * Gives text from string resources to classes that hold no Context.
 */
public interface StringProvider {

    String getStringFromRes(@StringRes int id);
}
