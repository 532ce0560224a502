/*
 * Lists the callbacks a slider screen offers its presenter: listener and pager setup, layouts for
 * each slide position, page moves, closing, the congratulations dialog and string lookup.
 */
package com.meldalia.bedbooking.onboarding;

public interface OnboardingSliderView {

    void setListeners();

    void setViewPager();

    void setFirstSlideLayout();

    void setLastSlideLayout();

    void setMiddleSlideLayout();

    void goToNextPage();

    void goToPreviousPage();

    void closeOnboarding();

    void showCongratulations(int onboardingName, int onboardingView);

    String getStringFromRes(int id);
}
