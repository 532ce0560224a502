/*
 * Routes clicks from several FilterActivity views through one listener class. The id given at
 * construction picks which FilterActivity static handler runs: 0 opens the from-date picker, 1 the
 * to-date picker, 2 adds days, and any other value removes days.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.View;

public final class FilterClickListener
implements View.OnClickListener {
    public final FilterActivity target;
    public final int $id;

    public FilterClickListener(FilterActivity filterActivity, int n) {
        this.$id = n;
        this.target = filterActivity;
    }

    public final void onClick(View view) {
        switch (this.$id) {
            case 0: {
                FilterActivity.openFromDatePicker(this.target, view);
                return;
            }
            case 1: {
                FilterActivity.openToDatePicker(this.target, view);
                return;
            }
            case 2: {
                FilterActivity.incrementDays(this.target, view);
                return;
            }
        }
        FilterActivity.decrementDays(this.target, view);
    }
}
