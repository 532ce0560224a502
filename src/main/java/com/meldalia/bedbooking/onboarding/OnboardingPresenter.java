/*
 * Drives an onboarding slider. It logs Mixpanel events for each slide shown and for closing, picks
 * the first, middle or last slide layout, and auto-advances every 3 seconds until the user
 * interacts. The constructor does all setup, so the view must already supply strings and switch
 * layouts when the presenter is built. SlideVisibility forwards page selections to onPageSelected,
 * which reschedules the next auto-advance. This repeats until the last page, or until any touch,
 * button or back press sets hasBeenStopped.
 */
package com.meldalia.bedbooking.onboarding;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;

public class OnboardingPresenter implements View.OnClickListener {

    private OnboardingSliderView mView;

    private MixPanelEventBuilder eventBuilder;
    private String eventName;
    private String slideName;
    private String onboardingSlideViewEven;
    private String viewLabel;
    private String closeClickLabel;
    /**
     * Onboarding step number, written into event names and sent as the slider-name property.
     */
    private int onboardingStep;

    /**
     * 1-based index of the slide on screen: the pager position plus one.
     */
    private int currentSlide;
    /**
     * Set once the second-to-last slide is selected and never cleared, so closing afterwards shows
     * congratulations even if the user swiped back.
     */
    private boolean shouldSeeCongratulationsDialog;

    /**
     * Once true, no further auto-advance is scheduled; only stopAnimation sets it and nothing
     * resets it.
     */
    private boolean hasBeenStopped = false;
    /**
     * Built with the constructing thread's looper, so the presenter must be created on a thread
     * that has one, normally the main thread.
     */
    private Handler animationHandler = new Handler();

    public OnboardingPresenter(OnboardingSliderView view, MixPanelEventBuilder eventBuilder, int onboardingStep) {
        mView = view;
        this.eventBuilder = eventBuilder;
        this.onboardingStep = onboardingStep;
        onAttach();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Caches the event-name fragments with their separating spaces. onAttach joins step label,
     * space, step number, slide label, space, slide number, space, view label.
     */
    private void initStrings() {
        eventName = mView.getStringFromRes(R.string.mixpanel_event_onboarding_step_label) + " ";
        slideName = mView.getStringFromRes(R.string.mixpanel_event_onboarding_slide_label) + " ";
        onboardingSlideViewEven = mView.getStringFromRes(R.string.mixpanel_event_onboarding_onboarding_slide_view);
        viewLabel = " " + mView.getStringFromRes(R.string.mixpanel_event_onboarding_view_label);
        closeClickLabel = " " + mView.getStringFromRes(R.string.mixpanel_event_onboarding_close_click_label);
        currentSlide = 1;
    }

    /**
     * Called once from the constructor. It logs slide 1 under both the per-slide name and the
     * generic slide-view event, shows the first layout and schedules the first auto-advance.
     */
    private void onAttach() {
        initStrings();
        eventBuilder.putEventName(eventName + onboardingStep +
                slideName + currentSlide + viewLabel).putProperty(R.string.mixpanel_property_onboarding_slider_view,
                currentSlide).build().send();
        registerSlideView();

        mView.setFirstSlideLayout();

        // Uses a page count of 1 because the real count only arrives through SlideVisibility;
        // advanceIfNeeded sees 0 < 1 and moves on after 3 seconds.
        startAnimation(0, 1);
    }

    private void startAnimation(int position, int pageCount) {
        if (hasBeenStopped) {
            return;
        }
        // The lambda captures position and pageCount as they are when scheduled.
        animationHandler.postDelayed(() -> advanceIfNeeded(position, pageCount), 3000);
    }

    private void registerSlideView() {
        eventBuilder.putEventName(onboardingSlideViewEven)
                .putProperty(R.string.mixpanel_property_onboarding_slider_name, onboardingStep)
                .putProperty(R.string.mixpanel_property_onboarding_slider_view, currentSlide)
                .build().send();
    }

    /**
     * Logs the per-slide event (without the view label that onAttach adds) plus the generic
     * slide-view event, then picks the layout. With 4 pages, position 2 sets the congratulations
     * flag, and position 3 shows the last layout and schedules nothing.
     */
    void onPageSelected(int position, int pageCount) {
        currentSlide = position + 1;
        eventBuilder.putEventName(eventName + onboardingStep + slideName + currentSlide)
                .putProperty(R.string.mixpanel_property_onboarding_slider_view, currentSlide)
                .build().send();

        if (position == pageCount - 2) {
            shouldSeeCongratulationsDialog = true;
        }

        registerSlideView();
        animateToNextSlider(pageCount, position);
    }

    private void animateToNextSlider(int pageCount, int position) {
        // The last page ends auto-advance and every other page reschedules; the third test is
        // always true here because the first branch already took the last page.
        if (position == pageCount - 1) {
            mView.setLastSlideLayout();
        } else if (position == 0) {
            mView.setFirstSlideLayout();
            startAnimation(position, pageCount);
        } else if (position != pageCount - 1){
            mView.setMiddleSlideLayout();
            startAnimation(position, pageCount);
        }
    }

    /**
     * Returns false so the touch is not consumed and the view still handles it; only the first
     * touch stops the animation and calls performClick.
     */
    public View.OnTouchListener onTouched() {
        return (v, event) -> {
            if (!hasBeenStopped) {
                stopAnimation();
                v.performClick();
            }
            return false;
        };
    }

    /**
     * Posted runnables carry what 0, so removeMessages(0) drops a pending advance; the flag blocks
     * any later startAnimation.
     */
    private void stopAnimation() {
        animationHandler.removeMessages(0);
        hasBeenStopped = true;
    }

    /**
     * Stops auto-advance and logs the close with the back-button label; dismissing the screen is
     * left to the caller.
     */
    public void onBackPressed() {
        stopAnimation();
        eventBuilder.putEventName(eventName + onboardingStep + closeClickLabel)
                .putProperty(R.string.mixpanel_property_onboarding_slider_closed_with, Onboarding.BACK_BUTTON)
                .putProperty(R.string.mixpanel_property_onboarding_slider_view, currentSlide)
                .build().send();
    }

    /**
     * closeClickText becomes the closed-with property. The view is closed, or shows
     * congratulations, before the close event is logged.
     */
    public View.OnClickListener onCloseClick(String closeClickText) {
        return v -> {
            stopAnimation();
            if (shouldSeeCongratulationsDialog) {
                mView.showCongratulations(onboardingStep, currentSlide);
            } else {
                mView.closeOnboarding();
            }
            eventBuilder.putEventName(eventName + onboardingStep + closeClickLabel)
                    .putProperty(R.string.mixpanel_property_onboarding_slider_closed_with, closeClickText)
                    .putProperty(R.string.mixpanel_property_onboarding_slider_view, currentSlide)
                    .build().send();
        };
    }

    private void advanceIfNeeded(int position, int pageCount) {
        if (position < pageCount) {
            mView.goToNextPage();
        }

    }

    /**
     * Manual navigation cancels auto-advance for good before moving.
     */
    public View.OnClickListener onNextClick() {
        return v -> {
            stopAnimation();
            mView.goToNextPage();
        };
    }

    public View.OnClickListener onPreviousClick() {
        return v -> {
            stopAnimation();
            mView.goToPreviousPage();
        };
    }

    // Static bridges through which the listener classes (PresenterClickListener,
    // PresenterTouchListener, DispatchRunnable) reach this presenter's members.

    static void handleNextClick(OnboardingPresenter presenter, View view) {
        presenter.onNextClick().onClick(view);
    }

    static void handlePreviousClick(OnboardingPresenter presenter, View view) {
        presenter.onPreviousClick().onClick(view);
    }

    static boolean handleTouch(OnboardingPresenter presenter, View view, MotionEvent event) {
        return presenter.onTouched().onTouch(view, event);
    }

    /**
     * Runs one advance step at once, bypassing both the delay and the hasBeenStopped check in
     * startAnimation.
     */
    static void startAnimationStep(OnboardingPresenter presenter, int position, int pageCount) {
        presenter.advanceIfNeeded(position, pageCount);
    }

    /**
     * Register on the ViewPager with a pageCount equal to the adapter's page count, since the
     * last-page and second-to-last tests depend on it.
     */
    public class SlideVisibility implements ViewPager.OnPageChangeListener {
        public final int pageCount;

        public SlideVisibility(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public void onPageSelected(int position) {
            OnboardingPresenter.this.onPageSelected(position, this.pageCount);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
