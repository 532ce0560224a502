package com.meldalia.bedbooking.calendar;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;

public class BBCalendarMonth extends BBCalendarRegular {
    private int leftPanelWidth;

    public BBCalendarMonth(@NonNull View rootView) {
        super(rootView);
        // hide the regular calendar's date selector
        if (dateSelector != null) {
            dateSelector.hide();
        }
        // width of the left rooms panel
        leftPanelWidth = BedBookingApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.room_layout_width);
    }

    /**
     * 31 boxes fill the longer screen side minus the left panel, e.g. (1920 - 300) / 31 = 52.3,
     * rounded to 52 px.
     */
    @Override
    public final void calculateBoxWidth() {
        DisplayMetrics metrics = BedBookingApp.getAppContext().getResources().getDisplayMetrics();
        // longer side of the screen, regardless of rotation
        int height = (metrics.heightPixels > metrics.widthPixels) ?
                metrics.heightPixels : metrics.widthPixels;

        // day boxes total width is as long as SCREEN - left panel
        int daysWidthOnScreen = height - leftPanelWidth;
        dayBoxWidth = (int) Math.round(daysWidthOnScreen / 31.0); // 31 days in month
    }
}
