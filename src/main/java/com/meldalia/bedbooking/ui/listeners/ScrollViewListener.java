/*
 * Callback for scroll changes from the two observable scroll view types, one overload each, with
 * the new x and y offsets and the previous ones.
 */
package com.meldalia.bedbooking.ui.listeners;

import com.meldalia.bedbooking.ui.views.ObservableHorizontalScrollView;
import com.meldalia.bedbooking.ui.views.ObservableScrollView;

public interface ScrollViewListener
{
    void onScrollChanged(ObservableHorizontalScrollView scrollView,
                         int x, int y, int oldx, int oldy);
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
