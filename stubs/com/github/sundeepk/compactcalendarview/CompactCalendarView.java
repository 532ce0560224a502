/*
 * Stand-in for compact-calendar-view: the app used a fork whose members (setOccupancy, getCurrentCalendar,
 * getDaysInCurrentMonth, onDayClick(Date, boolean)) no release has, so this is a month grid of its own, written from
 * the app's calls. Weeks start on Monday. Each day shows its number, a dot per event colour and, given setOccupancy,
 * a bar for the share of rooms taken. A tap reports the day; a horizontal swipe moves a month and reports the new
 * month.
 */
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        /** isZeroDayOffset: the tapped day is the day already selected. */
        void onDayClick(Date dateClicked, boolean isZeroDayOffset);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private static final int ROWS = 6;

    private final Calendar currentCalendar = Calendar.getInstance();
    private final List<Event> events = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private String[] dayColumnNames = {"M", "T", "W", "T", "F", "S", "S"};
    private boolean indicatorsBelowSelectedDays;
    @Nullable
    private long[] occupancy;
    @Nullable
    private CompactCalendarViewListener listener;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size and colours are fixed here, and the AttributeSet only goes to View. The
        // library instead reads its compactCalendar XML attributes, such as text size and colours.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // A fling switches the month at once, and this stub has no drag scrolling. The
                // library instead moves the month with the finger while dragging and animates the
                // change.
                scrollMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setCurrentDate(Date date) {
        currentCalendar.setTime(date);
        invalidate();
    }

    public void setDayColumnNames(String[] dayColumnNames) {
        // The library throws IllegalArgumentException unless there are exactly seven names, but
        // this stub takes an array of any length. A shorter array then fails in onDraw when a
        // column has no name.
        this.dayColumnNames = dayColumnNames;
        invalidate();
    }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean shouldDraw) {
        indicatorsBelowSelectedDays = shouldDraw;
    }

    /** The selected day; its month is the month shown. */
    public Calendar getCurrentCalendar() {
        return (Calendar) currentCalendar.clone();
    }

    public Date getFirstDayOfCurrentMonth() {
        return firstDayOfMonth().getTime();
    }

    public int getDaysInCurrentMonth() {
        return currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void addEvent(Event event, boolean shouldInvalidate) {
        events.add(event);
        if (shouldInvalidate) invalidate();
    }

    public void removeAllEvents() {
        // The library's removeAllEvents also invalidates the view, but this one does not redraw.
        // The old dots stay until the next invalidate, such as one from addEvent with true.
        events.clear();
    }

    /** Index 0: the number of rooms; index d: the rooms taken on day d of the month shown. */
    public void setOccupancy(long[] occupancy) {
        this.occupancy = occupancy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private Calendar firstDayOfMonth() {
        Calendar first = (Calendar) currentCalendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        return first;
    }

    /** Column (0 = Monday) of the month's first day. */
    private int firstColumn() {
        return (firstDayOfMonth().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private void scrollMonth(int months) {
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.add(Calendar.MONTH, months);
        invalidate();
        if (listener != null) listener.onMonthScroll(getFirstDayOfCurrentMonth());
    }

    private void onTap(float x, float y) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (ROWS + 1f);
        int row = (int) (y / cellHeight) - 1;
        int column = (int) (x / cellWidth);
        int day = row * 7 + column - firstColumn() + 1;
        if (row < 0 || column > 6 || day < 1 || day > getDaysInCurrentMonth()) return;
        boolean sameDay = day == currentCalendar.get(Calendar.DAY_OF_MONTH);
        Calendar clicked = firstDayOfMonth();
        clicked.set(Calendar.DAY_OF_MONTH, day);
        currentCalendar.set(Calendar.DAY_OF_MONTH, day);
        invalidate();
        if (listener != null) listener.onDayClick(clicked.getTime(), sameDay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (ROWS + 1f);
        float radius = Math.min(cellWidth, cellHeight) / 2.4f;
        float dotRadius = radius / 8f;
        textPaint.setColor(Color.GRAY);
        for (int column = 0; column < 7; column++) {
            canvas.drawText(dayColumnNames[column], (column + 0.5f) * cellWidth, cellHeight * 0.6f, textPaint);
        }
        int selectedDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int offset = firstColumn();
        Calendar day = Calendar.getInstance();
        for (int d = 1; d <= getDaysInCurrentMonth(); d++) {
            int cell = offset + d - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 1.5f) * cellHeight;
            if (d == selectedDay) {
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            textPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + textPaint.getTextSize() / 3, textPaint);
            if (d != selectedDay || indicatorsBelowSelectedDays) {
                List<Integer> colors = new ArrayList<>();
                for (Event event : events) {
                    day.setTimeInMillis(event.getTimeInMillis());
                    if (day.get(Calendar.DAY_OF_MONTH) == d && day.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                            && day.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) && !colors.contains(event.getColor())) {
                        colors.add(event.getColor());
                    }
                }
                for (int i = 0; i < colors.size(); i++) {
                    paint.setColor(colors.get(i));
                    canvas.drawCircle(cx + (i - (colors.size() - 1) / 2f) * dotRadius * 3, cy + radius * 0.7f, dotRadius, paint);
                }
            }
            if (occupancy != null && occupancy[0] > 0 && d < occupancy.length && occupancy[d] > 0) {
                float share = Math.min(1f, occupancy[d] / (float) occupancy[0]);
                paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
                canvas.drawRect(cx - radius, cy + radius * 0.95f, cx - radius + 2 * radius * share, cy + radius * 1.1f, paint);
            }
        }
    }
}
