/*
 * Turns a long press into repeated clicks: a press schedules a repeat loop on a main-looper
 * Handler, each repeat clicks the view, and the gap between repeats shrinks geometrically; a
 * release before the first repeat gives one plain click instead. onTouch and the repeat Runnable
 * share isHeld, hasPerformedInitialRepeat and repeatCount, and both run on the main thread.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class Repeater implements View.OnTouchListener {
    private static final long initialDelayMillis = 500;
    private static final long initialRepeatInterval = 300;
    private static final long minIntervalMillis = 40;
    private static final float accelerationFactor = 0.95f;
    private static final Runnable emptyCallback = () -> {};

    private final Handler handler;
    private Runnable callback;
    private boolean isHeld;
    private boolean hasPerformedInitialRepeat;
    private long repeatCount;

    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (isHeld) {
                callback.run();
                hasPerformedInitialRepeat = true;
                repeatCount++;
                // The gap is 300 × 0.95^count ms, truncated to a long: count 1 gives 285, count 10
                // gives 179, and from count 40 the result drops under 40 and is clamped to 40.
                long interval = (long) (Math.pow(accelerationFactor, repeatCount) * initialRepeatInterval);
                interval = Math.max(interval, minIntervalMillis);

                handler.postDelayed(this, interval);
            }
        }
    };

    public Repeater() {
        callback = emptyCallback;
        handler = new Handler(Looper.getMainLooper());
        isHeld = false;
        hasPerformedInitialRepeat = false;
        repeatCount = 0;
    }

    private static void clickOnTouch(final Repeater repeater, final View view) {
        // A detached view is ignored; a disabled one clears isHeld, so the next scheduled run ends
        // the loop.
        if (view.isAttachedToWindow()) {
            if (view.isEnabled()) {
                view.performClick();
            } else {
                repeater.isHeld = false;
            }
        }
    }

    // Static bridge through which calendar.helpers.DispatchRunnable reaches the click of a held touch.
    public static void handleRepeaterView(Repeater repeater, View view) {
        clickOnTouch(repeater, view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        // Up, cancel or any other non-down action ends the hold and drops pending repeats; if no
        // repeat has fired yet, the touch counts as a tap.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(repeatRunnable);
            if (!hasPerformedInitialRepeat && isHeld) {
                v.performClick();
            }
            isHeld = false;
            repeatCount = 0;
            return true;
        }
        isHeld = true;
        hasPerformedInitialRepeat = false;
        callback = () -> clickOnTouch(this, v);
        handler.postDelayed(repeatRunnable, initialDelayMillis);
        return true;
    }
}
