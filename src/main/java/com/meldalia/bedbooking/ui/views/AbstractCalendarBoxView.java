/*
 * Abstract base View for calendar boxes; its only constructor hands the context to View.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractCalendarBoxView extends View {

    public AbstractCalendarBoxView(@NonNull Context context) {
        super(context);
    }
}
