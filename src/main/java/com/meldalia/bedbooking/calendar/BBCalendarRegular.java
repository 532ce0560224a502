/*
 * Drives the horizontally scrolling day grid of the regular calendar and the rooms panel beside
 * it. The grid holds getParams().totalDays boxes with utcCalendar at box totalDays / 3, so scroll
 * x maps to the day utcCalendar − totalDays / 3 + x / dayBoxWidth. Scrolling near either end moves
 * utcCalendar to the visible day, and setActualDay then re-centres and redraws the grid; flags
 * block a second trigger until that is done. redrawRoomsAndCalendar must run first, because it
 * registers the scroll listeners and builds the header and rooms.
 */
package com.meldalia.bedbooking.calendar;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.helpers.RoomsHelper;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.controlers.CalendarDateSelector;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.listeners.ScrollViewListener;
import com.meldalia.bedbooking.ui.views.ObservableHorizontalScrollView;
import com.meldalia.bedbooking.ui.views.ObservableScrollView;

import java.util.Calendar;

import timber.log.Timber;

/**
 * Regular calendar view logic
 */
public class BBCalendarRegular extends BBCalendarAbstract implements ScrollViewListener {
    private static final String TAG_SCROLL_CALENDAR = "CALENDAR_VIEW_REGULAR";
    /**
     * Set by scrollToActualDay; until then scrollToActualDayIfNeeded keeps scheduling the initial
     * scroll.
     */
    public static boolean isInitialScrollPerformed;
    private int mBoxPerScreen = 0;
    private int mActualBox = 0;
    private int mActualBoxOffset = 0; // tells how far the calendar is scrolled inside mActualBox
    /**
     * True while a load from the end or from the start is under way; setActualDay clears both, so
     * each edge trigger in onScrollChanged fires once per load.
     */
    private volatile boolean mOnScrollListEndExecuting = false;
    private volatile boolean mOnScrollListStartExecuting = false;
    /**
     * Screen box count from before it last grew, set by setBoxPerScreen; together with the next
     * field it lowers the forward-load threshold.
     */
    private volatile int mNumberDaysToSubtract = 0;
    private volatile int mLoaderLastRoomsNumberDaysToSubtract = 0;
    /**
     * Counts onDateSet calls on devices that report each date twice; it starts at 1, so the first
     * call makes it 2 and is handled.
     */
    private int mTimesCalled = 1;

    /**
     * Static, so it is shared by every instance and survives a replaced controller; events that
     * stay within this box return early.
     */
    private static int mLastBox = 0;

    private void scrollToActual() {
        scrollToActual(false);
    }


    @Override
    public void onScrollChanged(final ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (scrollView.getId() == R.id.horizontalMainScroll) {
            // Box index and pixel remainder of the left edge, e.g. x = 1000 with dayBoxWidth 46
            // gives box 21 and offset 34.
            mActualBox = x / (dayBoxWidth);
            mActualBoxOffset = x % dayBoxWidth; // offset of the scroll position inside the actual box

            // no box change since the last scroll event
            if (mLastBox == mActualBox) {
                return;
            }

            // calendar for the first visible day
            Calendar cal = (Calendar) utcCalendar.clone();
            // jump back 40 days constant
            cal.add(Calendar.DAY_OF_YEAR, (-getParams().totalDays / 3) + mActualBox);
            // With totalDays 120 and mActualBox 40 the first visible day is utcCalendar itself;
            // box 45 is five days later.
            scrollToDate(cal);

            // The box count is computed here on the first box change if createHeaderBoxes or
            // updateBoxPerScreen have not set it yet.
            if (getBoxPerScreen() == 0) {
                setBoxPerScreen(calculateBoxPerScreen(BedBookingApp.getAppContext(), dayBoxWidth));
            }

            // if we're at the start of whole calendar we are triggering loading calendar from past
            // for that we need days view on rooms loaded in past
            if (mActualBox <= 5 && mLastBox > mActualBox) {
                if (!mOnScrollListStartExecuting) {
                    mLastBox = mActualBox;
                    mOnScrollListStartExecuting = true;
                    onScrollListStart();
                }
            }
            // triggering forwards calendar loading happens when we're at the end of calendar
            else if (mActualBox >= (getParams().totalDays - (5 + (mLoaderLastRoomsNumberDaysToSubtract + mNumberDaysToSubtract)))
                    && (mLastBox < mActualBox && !mOnScrollListEndExecuting)) {
                mLoaderLastRoomsNumberDaysToSubtract = 0;
                mNumberDaysToSubtract = 0;
                mLastBox = mActualBox;
                mOnScrollListEndExecuting = true;
                onScrollListEnd();
            }

            // Recorded on every box change, so later events inside the same box return early.
            mLastBox = mActualBox;
        }

        // horizontal page switcher
        if (!isPageSwitching(x, oldx)) {
            if (x > oldx) {
                hideFabHoriz();
            } else {
                showFabHoriz();
            }
        }
    }

    private void scrollToActual(boolean toActualBox) {
        if (horizontalScrollView == null) {
            return;
        }
        // With toActualBox the target moves by the local day of year minus the UTC day of year,
        // otherwise by 0. E.g. totalDays 120, dayBoxWidth 46, no difference and offset 0 gives x =
        // 40 × 46 = 1840; the kept offset restores the position inside the box.
        int scrollRelativeDay = toActualBox ?
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - UtcCalendar.getInstance().get(Calendar.DAY_OF_YEAR) : 0;

        // scroll calendar to actual day (columns * day box width)
        horizontalScrollView.scrollTo(((getParams().totalDays / 3) + (scrollRelativeDay)) * dayBoxWidth + mActualBoxOffset, 0);
    }

    /**
     * Vertical scroll event: keeps the left panel and the main calendar in sync.
     *
     * @param scrollView vertical scroll view of the main calendar or of the left panel
     */
    @Override
    public void onScrollChanged(final ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Each view's scroll is copied onto the other, so room names stay level with their rows.
        switch (scrollView.getId()) {
            case R.id.verticalScrollView:
                leftPanelScrollView.scrollTo(0, y);
                break;
            case R.id.leftPanelScrollView:
                verticalScrollView.scrollTo(0, y);
                break;
        }

        // vertical page switcher
        if (Math.abs(y - oldy) > 25) {
            if (y > oldy) {
                hideFabVert();
            } else {
                showFabVert();
            }
        }
    }


    // MAIN LOGIC ENDS HERE


    public BBCalendarRegular(@NonNull View rootView) {
        super(rootView);
    }

    private void createHeaderBoxes() {
        int boxPerScreen = calculateBoxPerScreen(BedBookingApp.getAppContext(), dayBoxWidth);

        // (size of whole screen / day box width) = "how many boxes there are in row"
        // ie: app window width = 768, width of box = 99dp = will fit 7 full boxes
        // (768/99 = 7,75757...) -> so 7 boxes can be rendered
        Context context = BedBookingApp.getAppContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int padding = context.getResources().getDimensionPixelSize(R.dimen.room_layout_width);
        int intColWidthDpInt = (int) (dayBoxWidth / metrics.density);

        // Second count: screen height minus the left panel, in dp, divided by the box width in dp.
        // E.g. heightPixels 1920, panel 300 px, density 3 and dayBoxWidth 138 give 46 dp columns
        // and (1620 / 3) / 46 = 11.
        int screenWidthDp = (int) ((metrics.heightPixels - padding) / metrics.density / intColWidthDpInt);

        // use the larger of both counts
        if (boxPerScreen > screenWidthDp) {
            screenWidthDp = boxPerScreen;
        }

        // Only the first count is stored as boxes per screen; the larger count only sizes the
        // header.
        setBoxPerScreen(boxPerScreen);
        // HeaderRenderThread gets the header count, the centre box index and the total box count,
        // all as strings.
        new HeaderRenderThread().execute(screenWidthDp + "", "" + getParams().totalDays / 3, "" + getParams().totalDays);
    }


    /**
     * @param currentX new scroll x position
     * @param oldx     old scroll x position
     * @return true if scroll distance is greater than screen size
     */
    private boolean isPageSwitching(int currentX, int oldx) {
        // E.g. dayBoxWidth 46 and 7 boxes per screen: any change above 322 px counts as a page
        // switch.
        return Math.abs(currentX - oldx) > (dayBoxWidth * mBoxPerScreen);
    }

    private void onScrollListEnd() {
        // Moves utcCalendar to the first visible day, e.g. mActualBox 116 with totalDays 120 moves
        // it forward 76 days, so after the redraw the grid is centred on what was being viewed.
        utcCalendar.add(Calendar.DAY_OF_YEAR, (-getParams().totalDays / 3) + mActualBox);
        setActualDay();
    }

    private void onScrollListStart() {
        // Same shift as onScrollListEnd; near the start mActualBox is at most 5, so the date moves
        // back 35 to 40 days.
        utcCalendar.add(Calendar.DAY_OF_YEAR, (-getParams().totalDays / 3) + mActualBox);
        setActualDay();
    }

    private void scrollToActualDayIfNeeded() {
        if (!isInitialScrollPerformed) {
            // new Handler() binds to the calling thread's looper, so this must run on a looper
            // thread; the delayed runnable is posted on every redraw until
            // isInitialScrollPerformed is set.
            new Handler().postDelayed(new ContentRunnable(1), 500);
        }
    }

    private void setActualDay() {
        BedBookingMainActivity.postViaHandler(new CalendarRunnable(this, 0));
        scrollToDate(utcCalendar);
        // send a touch-down event to the horizontal scroll view
        try {
            // A synthetic touch-down at 0,0 goes to the horizontal scroll view; any exception it
            // throws is only logged.
            horizontalScrollView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        } catch (Exception e) {
            Timber.e(e);
        }
        // The flags are cleared before the redraw, so the next scroll near an edge can start a new
        // load.
        mOnScrollListEndExecuting = false;
        mOnScrollListStartExecuting = false;
        redrawCalendar(true);
    }


    public static void redrawCalendarStatic(BBCalendarRegular calendar, boolean scrollBack) {
        // Order: centre scroll, refresh, pending initial scroll, then the filter's date jump, so a
        // set filter date range is applied last.
        if (scrollBack) {
            calendar.scrollToActual();
        }
        calendar.refreshCalendar();
        calendar.scrollToActualDayIfNeeded();
        // reapply jump to calendar - from "FOCUS ON FILTERS" option
        if (!RoomFilter.isEmpty() && RoomFilter.isDateRangeSet()) {
            RoomFilter.jumpToDateInCalendar();
        }
    }

    public static void scrollToActualDay() {
        // Also true for subclasses such as BBCalendarMonth; with any other active controller
        // nothing happens and the flag stays unset.
        if (BBCalendar.getInstance() instanceof BBCalendarRegular) {
            ((BBCalendarRegular) BBCalendar.getInstance()).scrollToActual(true);
            isInitialScrollPerformed = true;
        }
    }

    public void calculateBoxWidth() {
        // E.g. rowHeight 150 gives boxes 120 px wide.
        dayBoxWidth = (int) (rowHeight * 0.8);
    }

    @Override
    public int getBoxPerScreen() {
        return mBoxPerScreen;
    }

    public void jumpToDate(Calendar date) {
        // fogView is null only while onDateSet runs and is then restored, so code reached from a
        // programmatic jump sees no fog view.
        FrameLayout fog = fogView;
        fogView = null;
        onDateSet(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        fogView = fog;
    }

    /**
     * On devices whose date picker reports each date set twice, only every second call is handled.
     *
     * @param year  current year
     * @param month current selected month to scroll into
     * @param day   current day of month to scroll into
     */
    @Override
    public void onDateSet(int year, int month, int day) {
        // When dates are reported twice, calls 1, 3 and 5 make the counter even and are handled,
        // while calls 2 and 4 are skipped.
        if (DeviceHelper.AndroidIssueCheck.isDateSetReportedTwice()) {
            mTimesCalled++;
            if (mTimesCalled % 2 == 0) {
                mActualBoxOffset = 0;
                utcCalendar.set(Calendar.DAY_OF_MONTH, day);
                utcCalendar.set(Calendar.MONTH, month);
                utcCalendar.set(Calendar.YEAR, year);
                // A copy of the chosen date, restored into utcCalendar by redrawRoomsAndCalendar.
                defaultCalendar = (Calendar) utcCalendar.clone();
                setActualDay();
            }
        } else {
            mActualBoxOffset = 0;
            utcCalendar.set(Calendar.DAY_OF_MONTH, day);
            utcCalendar.set(Calendar.MONTH, month);
            utcCalendar.set(Calendar.YEAR, year);
            defaultCalendar = (Calendar) utcCalendar.clone();
            setActualDay();
        }
    }


    @Override
    public final Constants.Params getParams() {
        long lastUpdate = BBCalendar.getInstance().lastUpdateTime;
        // Returns the one shared Params object, so totalDays is 120 for every caller.
        return Constants.getParams();
    }

    @Override
    public void redrawCalendar(boolean scrollBack) {
        BedBookingMainActivity.postViaHandler(new com.google.android.material.internal.b(1, this, scrollBack));
    }

    @Override
    public synchronized void redrawRooms() {
        BedBookingMainActivity.postViaHandler(new CalendarRunnable(this, 0));
        // Reservations around the current date are prefetched on a background thread while the
        // rooms reload.
        Cache.cacheAround(Users.instance().getActiveUserId(), utcCalendar.getTimeInMillis(), utcCalendar.getTimeInMillis());
        RoomsHelper.loadRooms(Users.instance().getActiveUser(), rootView);
    }

    @Override
    public synchronized void redrawRoomsAndCalendar() {
        AppCompatActivity activity = BedBookingMainActivity.instance;
        // Nothing is set up until the activity, the root view and the range layout all exist.
        if (activity == null || rootView == null
                || activity.findViewById(R.id.range_layout) == null) {
            return;
        }

        BedBookingMainActivity.postViaHandler(new CalendarRunnable(this, 0));

        // calculateBoxWidth then overrides this value: 80 % of the row height here, screen-based
        // in BBCalendarMonth.
        dayBoxWidth = rowHeight;
        calculateBoxWidth();

        lastUpdateTime = 0;
        mLoaderLastRoomsNumberDaysToSubtract = 0;
        mNumberDaysToSubtract = 0;
        // utcCalendar now refers to the same object as defaultCalendar, so later shifts of
        // utcCalendar change both until onDateSet stores a new copy.
        if (defaultCalendar != null) {
            utcCalendar = defaultCalendar;
        }
        scrollToDate(utcCalendar);
        Cache.cacheAround(Users.instance().getActiveUserId(), utcCalendar.getTimeInMillis(), utcCalendar.getTimeInMillis());

        DateHelper.normalizeTimeInDateUtc(utcCalendar);

        actualDateView.getLayoutParams().height = rowHeight;

        // A long press on the range layout jumps to the device's current date through onDateSet,
        // including its twice-reported check.
        BedBookingMainActivity.instance.findViewById(R.id.range_layout).setOnLongClickListener(view -> {
            Calendar anotherCalendar = Calendar.getInstance();
            onDateSet(anotherCalendar.get(Calendar.YEAR), anotherCalendar.get(Calendar.MONTH), anotherCalendar.get(Calendar.DAY_OF_MONTH));
            return true;
        });

        // date selector
        if (dateSelector == null) {
            dateSelector = new CalendarDateSelector(rootView);
            dateSelector.setListener(new RegularDateSelectorListener(this));
            dateSelector.redrawDotsAndOccupancy();
        }

        // This object listens to both scroll orientations before the headers and rooms are built,
        // so later scrolls update box tracking and keep the left panel in step.
        verticalScrollView.setScrollViewListener(this);
        horizontalScrollView.setScrollViewListener(this);
        horizontalScrollView.setScrollingEnabled(true);
        leftPanelScrollView.setScrollViewListener(this);
        createHeaderBoxes();
        RoomsHelper.loadRooms(Users.instance().getActiveUser(), rootView);
    }

    @Override
    public void removeDayRow(int row) {
        tableLayout.removeViewAt(row);
    }

    @Override
    public synchronized void setBoxPerScreen(int boxPerScreen) {
        // Only growth from a known positive count is recorded; e.g. 7 then 11 stores 7 in
        // mNumberDaysToSubtract, while a first set or a shrink stores nothing.
        if (mBoxPerScreen > 0 && mBoxPerScreen < boxPerScreen) {
            mNumberDaysToSubtract = mBoxPerScreen;
        }
        mBoxPerScreen = boxPerScreen;
    }

    @Override
    public synchronized void setRoomsNumber(long updateTime, boolean removePrevious) {
        int totalDays = getParams().totalDays;
        if (updateTime < lastUpdateTime) {
            lastUpdateTime = updateTime;
            totalDays = getParams().totalDays;
        } else {
            lastUpdateTime = updateTime;
        }
    }

    @Override
    public void updateBoxPerScreen() {
        setBoxPerScreen(calculateBoxPerScreen(BedBookingApp.getAppContext(), dayBoxWidth));
    }
}
