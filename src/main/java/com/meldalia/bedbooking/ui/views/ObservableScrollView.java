/*
 * The vertical counterpart of the horizontal observable scroll view. An mScrollable flag, seeded
 * from the styleable's first attribute with a default of true and changeable through
 * setScrollingEnabled, decides whether a gesture may start. Each scroll change is passed on to the
 * optional listener once the superclass has processed it.
 */
package com.meldalia.bedbooking.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.interfaces.ScrollEnableInterface;
import com.meldalia.bedbooking.ui.listeners.ScrollViewListener;

/**
 * A ScrollView that reports scroll changes to a listener and whose scrolling
 * can be disabled.
 */
public class ObservableScrollView extends ScrollView implements ScrollEnableInterface {

    private boolean mScrollable = true;
    // The listener that will listen in on scroll view events.
    private ScrollViewListener scrollViewListener = null;

    /**
     * No attributes are read here, so scrolling stays enabled by default.
     */
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @SuppressLint("Instantiatable")
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ObservableScrollView, defStyle, 0);

        try {
            mScrollable = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, the view never takes touches away from its children.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollViewListener != null) {
            // A null listener means no notification; onScrollChanged is final so subclasses cannot
            // bypass this forwarding.
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Refusing ACTION_DOWN means no further events of that gesture arrive; move and up
                // events are passed through unchanged.
                return mScrollable && super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }
}
