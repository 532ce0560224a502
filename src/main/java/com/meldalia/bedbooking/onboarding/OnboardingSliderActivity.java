/*
 * Shows the onboarding slide pager, and its static start method can instead show a dialog asking
 * whether to begin onboarding. onCreate inflates the layout, finds the views, builds an
 * OnboardingPresenter with this activity as its view, and only then wires the listeners and the
 * pager, since both hand out that presenter. The OnboardingSliderView methods move pages, switch
 * the layouts for the first, middle and last slides, close the screen, or show the closing
 * congratulations dialog.
 */
package com.meldalia.bedbooking.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;

public class OnboardingSliderActivity extends BaseBedBookingActivity implements OnboardingSliderView {

    private OnboardingPresenter presenter;

    private ImageView btnNext;
    private ImageView btnPrevious;
    private ImageView iconClose;
    private ViewPager viewPager;

    private void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Must run after setContentView, because findViewById finds nothing before the layout is
     * inflated. setListeners and setViewPager rely on these fields.
     */
    private void setViews() {
        btnNext = findViewById(R.id.onboarding_image_next);
        btnPrevious = findViewById(R.id.onboarding_image_previous);
        iconClose = findViewById(R.id.onboarding_image_close);
        viewPager = findViewById(R.id.viewpager_onboarding);
    }

    /**
     * When isDialog is false, the slider opens directly and onboarding and openedFrom go unused.
     * Otherwise a confirmation dialog is shown whose layout depends on openedFrom, with "Push
     * message" in any letter case choosing the push variant. openedFrom must be non-null on that
     * path.
     */
    public static void start(Context context, boolean isDialog, int onboarding, String openedFrom){
        if (!isDialog) {
            Intent intent = new Intent(context, OnboardingSliderActivity.class);
            context.startActivity(intent);
        } else {
            View dialogView;
            if (openedFrom.equalsIgnoreCase("Push message")){
                dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_start_onboarding_from_push, null);
            } else {
                dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_start_onboarding, null);
            }
            Button btnStartOnboarding = dialogView.findViewById(R.id.onboarding_dialog_button_start_onboarding);
            Button btnNotNow = dialogView.findViewById(R.id.onboarding_dialog_button_not_now);
            ImageView imageView = dialogView.findViewById(R.id.onboarding_dialog_animated_imgeview);

            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.onboarding_dialog_add_reservatiom_animation));
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();

            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setView(dialogView);
            // Both buttons get the onboarding value and report it as the slider name. Closing the
            // dialog by any route runs the dismiss listener.
            btnStartOnboarding.setOnClickListener(new DialogActionClickListener(dialog, context,onboarding));
            btnNotNow.setOnClickListener(new DialogNotNowClickListener(onboarding, dialog));
            dialog.setOnDismissListener(new OnboardingDismissListener());
            dialog.show();
            new MixPanelEventBuilder().putEventName(R.string.mixpanel_event_onboarding_show_tutorial_dialog_view)
                    .putProperty(R.string.mixpanel_property_onboarding_slider_name, onboarding)
                    .putProperty(R.string.mixpanel_property_onboarding_add_reservation, 2131889649L)
                    .putProperty(R.string.mixpanel_property_onboarding_opened_from, openedFrom)
                    .build().send();
            // The frame animation starts only after the dialog is shown and the view event is
            // sent. The earlier cast requires the drawable resource to be an animation list.
            animationDrawable.start();
        }
    }

    @Override
    public String getStringFromRes(int id) {
        return getResources().getString(id);
    }

    @Override
    public void goToNextPage() {
        // ViewPager clamps setCurrentItem to the adapter's range, so "next" on the last page stays
        // there and "previous" on the first page stays at 0.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1), true);
    }

    @Override
    public void goToPreviousPage() {
        viewPager.setCurrentItem((viewPager.getCurrentItem() - 1), true);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, then the default back handling runs.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden without a null check, so the activity's theme must supply one.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_onboarding_slider);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.root), 15);
        setViews();
        presenter = new OnboardingPresenter(this, getEventBuilder(), 1);
        setListeners();
        setViewPager();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    public void setFirstSlideLayout() {
        btnPrevious.setVisibility(View.GONE);
        findViewById(R.id.onboarding_text_skip).setVisibility(View.VISIBLE);
    }

    @Override
    public void setLastSlideLayout() {
        findViewById(R.id.onboarding_text_close).setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        btnPrevious.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setListeners() {
        // Type 0 sends clicks to the presenter's next handler and 1 to its previous handler, and
        // pager touches go to its touch handler. Each close control passes its own label to
        // onCloseClick, which returns that control's listener.
        btnNext.setOnClickListener(new PresenterClickListener(presenter, 0));
        btnPrevious.setOnClickListener(new PresenterClickListener(presenter, 1));
        viewPager.setOnTouchListener(new PresenterTouchListener(presenter, 0));
        iconClose.setOnClickListener(presenter.onCloseClick("Top close icon"));
        findViewById(R.id.onboarding_text_skip).setOnClickListener(presenter.onCloseClick("Skip button"));
        findViewById(R.id.onboarding_text_close).setOnClickListener(presenter.onCloseClick("Close button"));
    }

    @Override
    public void setMiddleSlideLayout() {
        findViewById(R.id.onboarding_text_skip).setVisibility(View.GONE);
        findViewById(R.id.onboarding_text_close).setVisibility(View.GONE);
        btnPrevious.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void setViewPager() {
        // The presenter is passed both as the slide click listener and as the presenter, so it
        // must implement View.OnClickListener.
        viewPager.setAdapter(new OnboardingSliderAdapter(this, presenter, presenter));
        viewPager.setCurrentItem(0);
        // The page count is read after the adapter is set, since getAdapter returns null before
        // that. The listener is an inner class of this presenter instance.
        viewPager.addOnPageChangeListener(presenter.new SlideVisibility(viewPager.getAdapter().getCount()));
        CirclePageIndicatorListener indicator = findViewById(R.id.onboarding_indicator);
        indicator.setViewPager(viewPager);
    }


    @Override
    public void closeOnboarding() {
        finish();
    }

    @Override
    public void showCongratulations(int onboardingName, int onboardingView) {
        // The dismiss listener sends the congratulation view event, so the event fires however the
        // dialog closes. This includes the open-calendar button, which dismisses the dialog and
        // then finishes the activity.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_end_onboarding, null);
        Button openCalendar = dialogView.findViewById(R.id.onboarding_dialog_button_open_calendar);

        AlertDialog dialog = new AlertDialog
                .Builder(this)
                .setOnDismissListener(dialogInterface -> new MixPanelEventBuilder()
                        .putEventName(R.string.mixpanel_event_onboarding_show_congratulation_screen_view)
                        .putProperty(R.string.mixpanel_property_onboarding_slider_name, onboardingName)
                        .putProperty(R.string.mixpanel_property_onboarding_slider_view, onboardingView)
                        .build().send())
                .create();

        dialog.setView(dialogView);
        openCalendar.setOnClickListener(view -> {
            dialog.dismiss();
            closeOnboarding();
        });
        dialog.show();
    }

}
