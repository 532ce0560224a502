/*
 * View click listener whose target may be a fragment, a CheckBox or a License, depending on the
 * selector; onClick casts the target to the matching type.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.View;
import android.widget.CheckBox;

import com.meldalia.bedbooking.database.models.License;

public final class MultiViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int selector;

    public MultiViewClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 call instance methods on the config-price and limits-end fragments; 2 passes a
        // CheckBox to a static method, and 3 or any other value passes a License. A target whose
        // type does not fit the selector throws ClassCastException on click.
        switch (this.selector) {
            case 0:
                ((ConfigPriceDialogFragment) this.target).helpClick(view);
                return;
            case 1:
                ((LimitsEndDialogFragment) this.target).startPremium(view);
                return;
            case 2:
                MarkDayOnCalendarDialogFragment.toggleCheckBox((CheckBox) this.target, view);
                return;
            default:
                PremiumReminderDialogFragment.toggleDontShowAgain((License) this.target, view);
                return;
        }
    }
}
