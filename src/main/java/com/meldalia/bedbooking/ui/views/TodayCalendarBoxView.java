package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;

/**
 * Calendar box that draws the today background at a fixed horizontal offset. Its tag is the
 * day timestamp, boxed as a Long.
 */
public class TodayCalendarBoxView extends AbstractCalendarBoxView {
    private final long mDayTimestamp;
    private final int mLeft;
    private final int mWidth;

    public TodayCalendarBoxView(@NonNull Context context, int left, int width, long timestamp) {
        super(context);
        mLeft = left;
        mWidth = width;
        mDayTimestamp = timestamp;
        setTag(mDayTimestamp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();
        Drawable boxDrawable = ContextCompat.getDrawable(getContext(), R.drawable.box_today);
        if (boxDrawable != null) {
            // A width of 0 means a square box whose side is the measured height.
            boxDrawable.setBounds(mLeft, 0, mLeft + (mWidth == 0 ? height : mWidth), height);
            boxDrawable.draw(canvas);
        }
    }
}
