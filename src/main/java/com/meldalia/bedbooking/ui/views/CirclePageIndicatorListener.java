/*
 * Draws one dot per page of a ViewPager's adapter, filling the dot of the selected page and
 * outlining the rest. setViewPager registers this view as the pager's page listener, and
 * onPageSelected stores the new position and redraws. Measuring and drawing both read the page
 * count from the adapter each time they run.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled. It follows the
 * pager by listening to its page changes.
 */
public class CirclePageIndicatorListener extends View implements ViewPager.OnPageChangeListener {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius of 4dp in pixels; dots sit 4 radii apart, so density 2 gives a radius of 8px and
     * a 32px step.
     */
    private final float mRadius;
    @Nullable
    private ViewPager mViewPager;
    private int mCurrentPage;

    public CirclePageIndicatorListener(Context context) {
        this(context, null);
    }

    public CirclePageIndicatorListener(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mFillPaint.setColor(Color.DKGRAY);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mStrokePaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        // Detaches from the previous pager, so its page changes stop moving these dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private int getPageCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Three pages at radius 8px give 96px of width plus padding; height is one diameter plus
        // two stroke widths, 16 + 4 = 20px at density 2.
        int width = (int) (count * 4 * mRadius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius + 2 * mStrokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) return;
        float step = 4 * mRadius;
        // Centres the row: with width 96, three pages and step 32, startX is 16 and the dots fall
        // at 16, 48 and 80.
        float startX = (getWidth() - count * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mFillPaint : mStrokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // requestLayout re-measures, so the width follows an adapter whose page count has changed.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
