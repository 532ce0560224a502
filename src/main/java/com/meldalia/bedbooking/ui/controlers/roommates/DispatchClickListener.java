/*
 * Click listener that, for kind 0, casts its stored target to CountrySelector and passes it with
 * the clicked view to CountrySelector.openCountryPicker; any other kind does nothing.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.view.View;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object outerClass, int kind) {
        this.kind = kind;
        this.target = outerClass;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 /* Country picker */: {
                // The cast throws ClassCastException if the object given to the constructor is not
                // a CountrySelector.
                final var _target = (CountrySelector) target;
                CountrySelector.openCountryPicker(_target, view);
                break;
            }
        }
    }
}
