/*
 * Forwards the view and event to one of three static handlers picked by type, and returns that
 * handler's result as whether the touch was consumed. Type 0 goes to
 * OnboardingPresenter.handleTouch, 1 to PremiumOfferHeaderViewHolder.onYearlyTouch, and any other
 * value to TextInputView.a. The target's class must match the branch, or the cast throws
 * ClassCastException.
 */
package com.meldalia.bedbooking.onboarding;

import android.view.MotionEvent;
import android.view.View;

import com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter.PremiumOfferHeaderViewHolder;
import com.urbanairship.android.layout.view.TextInputView;

// Forwards touch events to one of several handlers, selected by type.
public final class PresenterTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public PresenterTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return OnboardingPresenter.handleTouch((OnboardingPresenter) this.target, view, motionEvent);
            case 1:
                return PremiumOfferHeaderViewHolder.onYearlyTouch((PremiumOfferHeaderViewHolder) this.target, view, motionEvent);
            default:
                return TextInputView.a((TextInputView) this.target, view, motionEvent);
        }
    }
}
