/*
 * Builds the calendar header row of day boxes in an AsyncTask and hands the finished row over for
 * display. doInBackground clones the calendar's UTC reference day and walks forward one day per
 * box. It marks the boxes whose timestamp appears in the active user's marked days, which are
 * loaded only for premium users, and gives every box a ViewClickListener of kind 0. The row is
 * posted as CalendarRunnable kind 2, which calls addRow to replace the header table's contents. A
 * box click then reaches showMarkDayDialog.
 */
package com.meldalia.bedbooking.calendar;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.dialogs.fragments.MarkDayOnCalendarDialogFragment;
import com.meldalia.bedbooking.ui.views.CalendarHeaderBoxView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

class HeaderRenderThread extends AsyncTask<String, Integer, String> {

    public HeaderRenderThread() {}

    /**
     * Reached through CalendarRunnable kind 2 once doInBackground has posted its row. After the
     * clear, the header table holds exactly one row, with full width and the shared rowHeight.
     */
    public static void addRow(TableRow tableRow) {
        // in place of the row an earlier redraw (e.g. the one after a sync) put there
        BBCalendar.getInstance().headerTable.removeAllViews();
        BBCalendar.getInstance().headerTable.addView(
                tableRow,
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        BBCalendar.getInstance().rowHeight
                )
        );
    }

    /**
     * Does nothing for non-premium users. Otherwise it passes the active user's id and the clicked
     * box's tag to the mark-day dialog. The tag must be a Long, or the cast throws.
     */
    public static void showMarkDayDialog(View view) {
        if (PremiumVerifier.isItPremium()) {
            MarkDayOnCalendarDialogFragment dialogFragment = new MarkDayOnCalendarDialogFragment();
            Bundle extras = new Bundle();
            extras.putInt("userId", Users.instance().getActiveUser().realmGet$id());
            extras.putLong("dayTimestamp", (Long) view.getTag());
            dialogFragment.setArguments(extras);
            dialogFragment.show(
                    BedBookingMainActivity.instance.getCalendarFragment().getChildFragmentManager(),
                    "MarkDayOnCalendarDialogFragment"
            );
        }
    }

    /**
     * params must hold at least one string, since params[0] is read below. The returned value is
     * always the constant "Executed".
     */
    @Override
    public final String doInBackground(String... params) {
        Timber.d("%s.doInBackground()", getClass().getSimpleName());
        // Cloned so that advancing day by day below leaves the shared utcCalendar where it is.
        Calendar cal = (Calendar) BBCalendar.getInstance().utcCalendar.clone();
        // start the header 40 days before the reference day
        cal.add(Calendar.DAY_OF_YEAR, -40);
        // The row is only filled here; it is attached to the header table later, by addRow.
        TableRow tr = new TableRow(BedBookingMainActivity.instance);
        tr.removeAllViews();
        tr.setLayoutParams(
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        BBCalendar.getInstance().rowHeight
                )
        );
        tr.setBackgroundResource(R.drawable.row_line);
        // params[0] is the number of extra boxes beyond totalDays and must be numeric, or
        // NumberFormatException is thrown. With totalDays 120 and movedIn 5, 125 boxes are drawn,
        // starting 40 days before the reference day.
        int movedIn = Integer.parseInt(params[0]);
        // Month-view mode depends only on the concrete type of the current calendar instance.
        boolean mIsMonthView = BBCalendar.getInstance() instanceof BBCalendarMonth;
        // These are just dayBoxWidth and rowHeight passed through LayoutParams; each box gets its
        // own params built from them.
        int width = new TableRow.LayoutParams(BBCalendar.getInstance().dayBoxWidth, BBCalendar.getInstance().rowHeight).width;
        int height = new TableRow.LayoutParams(BBCalendar.getInstance().dayBoxWidth, BBCalendar.getInstance().rowHeight).height;
        // Stays empty for non-premium users, so every box is drawn as regular.
        List<Long> markedDays = new ArrayList<>();
        int userId = Users.instance().getActiveUserId();
        if (PremiumVerifier.isItPremium(userId)) {
            markedDays = Users.instance().getUserMarkDays(userId);
        }
        // Today, normalized in UTC, is handed to each box's setAsMarked or setAsRegular.
        Calendar currentTime = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance());
        for (int i = 0; i < BBCalendar.getInstance().getParams().totalDays + movedIn; i++) {
            CalendarHeaderBoxView headerBox = createHeaderBox(
                    currentTime,
                    BedBookingMainActivity.instance,
                    cal,
                    mIsMonthView,
                    width,
                    height,
                    markedDays.contains(cal.getTimeInMillis())
            );
            // Kind 0 sends a box click to showMarkDayDialog.
            headerBox.setOnClickListener(new ViewClickListener(0));
            // cal advances after the box is made, so box i shows the reference day minus 40 plus
            // i. For example, box 40 is the reference day itself.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            tr.addView(headerBox);
        }
        // Kind 2 makes CalendarRunnable pass this row to addRow.
        BedBookingMainActivity.postViaHandler(new CalendarRunnable(tr, 2));
        return "Executed";
    }

    private static CalendarHeaderBoxView createHeaderBox(
            Calendar currentTime,
            @NonNull Context context,
            @NonNull Calendar cal,
            boolean isMonthViewMode,
            int width,
            int height,
            boolean isMarked
    ) {
        CalendarHeaderBoxView cb = new CalendarHeaderBoxView(context);
        cb.setCalendar(cal);
        cb.setIsMonthViewMode(isMonthViewMode);
        TableRow.LayoutParams embeddedParams = getBoxDimensionParams(width, height);
        cb.setLayoutParams(embeddedParams);
        // Marked and regular are exclusive: a marked box returns before setAsRegular is called.
        if (isMarked) {
            cb.setAsMarked(currentTime);
            return cb;
        }
        cb.setAsRegular(currentTime);
        return cb;
    }

    private static TableRow.LayoutParams getBoxDimensionParams(int width, int height) {
        return new TableRow.LayoutParams(width, height);
    }
}
