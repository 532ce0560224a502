/*
 * Contract for a page indicator that follows a ViewPager. It binds to a pager, optionally at a
 * start position, and accepts another page-change listener.
 */
package com.meldalia.bedbooking.ui.listeners;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicatorListener extends ViewPager.OnPageChangeListener
{
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
