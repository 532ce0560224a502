/*
 * A calendar cell view that draws the box_marked drawable over a horizontal span starting at a
 * given x offset, and carries its day timestamp as the view tag.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;

public class MarkedCalendarBoxView extends AbstractCalendarBoxView {
    private final long mDayTimestamp;
    private final int mLeft;
    private final int mWidth;

    public MarkedCalendarBoxView(@NonNull Context context, int left, int width, long timestamp) {
        super(context);
        mLeft = left;
        mWidth = width;
        mDayTimestamp = timestamp;
        this.setTag(mDayTimestamp);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();

        Drawable boxDrawable = ContextCompat.getDrawable(getContext(), R.drawable.box_marked);
        if (boxDrawable != null) {
            // A width of 0 draws a square as wide as the measured height; with mLeft 10 and height
            // 48 the bounds run from 10 to 58.
            if (mWidth == 0) {
                boxDrawable.setBounds(mLeft, 0, mLeft + height, height);
            } else {
                boxDrawable.setBounds(mLeft, 0, mLeft + mWidth, height);
            }
            boxDrawable.draw(canvas);
        }

    }

}
