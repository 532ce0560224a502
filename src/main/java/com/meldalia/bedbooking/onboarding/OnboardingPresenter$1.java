package com.meldalia.bedbooking.onboarding;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards page selections to the presenter with the page count fixed at creation. Scroll
 * callbacks are ignored.
 */
class OnboardingPresenter$1 implements ViewPager.OnPageChangeListener {
    public final int pageCount;
    public final OnboardingPresenter presenter;

    public OnboardingPresenter$1(OnboardingPresenter onboardingPresenter, int pageCount) {
        this.pageCount = pageCount;
        presenter = onboardingPresenter;
    }

    @Override
    public void onPageSelected(int position) {
        presenter.onPageSelected(position, this.pageCount);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
