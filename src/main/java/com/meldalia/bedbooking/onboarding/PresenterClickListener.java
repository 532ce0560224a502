/*
 * Forwards the click and its view to a static OnboardingPresenter handler: type 0 calls
 * handleNextClick, and every other type calls handlePreviousClick. The slider activity builds one
 * of each, for its next and previous buttons.
 */
package com.meldalia.bedbooking.onboarding;

import android.view.View;

// Forwards clicks to the presenter: type 0 for next, otherwise previous.
public final class PresenterClickListener implements View.OnClickListener {
    public final OnboardingPresenter presenter;

    public PresenterClickListener(OnboardingPresenter onboardingPresenter, int type) {
        this.type = type;
        this.presenter = onboardingPresenter;
    }

    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OnboardingPresenter.handleNextClick(this.presenter, view);
                return;
            default:
                OnboardingPresenter.handlePreviousClick(this.presenter, view);
                return;
        }
    }
}
