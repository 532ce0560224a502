package com.meldalia.bedbooking.ui.helpers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

/**
 * Scrolls the scroll view with id scrollViewId inside root so that a child view comes to its top.
 */
public class ScrollHelper {

    private final View mScrollView;

    public ScrollHelper(View root, @IdRes int scrollViewId) {
        mScrollView = root.findViewById(scrollViewId);
    }

    /**
     * Scrolls after delayMillis, so a view that has just been shown is laid out first.
     */
    public void scrollToView(View view, int delayMillis) {
        if (mScrollView == null || view == null) return;
        mScrollView.postDelayed(() -> runScrollToView(this, view), delayMillis);
    }

    public static void runScrollToView(ScrollHelper helper, View view) {
        View scrollView = helper.mScrollView;
        if (!(scrollView instanceof ViewGroup) || view.getParent() == null) return;
        Rect bounds = new Rect();
        view.getDrawingRect(bounds);
        ((ViewGroup) scrollView).offsetDescendantRectToMyCoords(view, bounds);
        scrollView.scrollTo(0, bounds.top);
    }
}
