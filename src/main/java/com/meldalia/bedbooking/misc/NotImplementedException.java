package com.meldalia.bedbooking.misc;

/**
 * Wrapper Exception.
 *
 * Encountered in temporary not implemented methods.
 */
public class NotImplementedException extends Exception {

    /**
     * A checked exception, so callers must catch or declare it.
     */
    public NotImplementedException(String message) {
        super(message);
    }

}
