/*
 * Shows a paged marketing introduction that moves to the next page every three seconds until the
 * user touches it, presses Back or Next, or the activity pauses, and logs analytics for views,
 * manual slide changes and exits. Callers open it through start(), which passes the test days and
 * start date as extras. onCreate reads these (or the saved state), writes the days into the shared
 * slide configuration, builds the adapter and wires the page listener and buttons. Auto-advance is
 * a chain: each page selection schedules the next page on mHandler, and setting mHandler to null
 * ends the chain. The Start, Close and Skip buttons all exit through onBackPressed.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.Preferences;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.adapters.MarketingSliderAdapter;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MarketingSliderActivity extends BaseBedBookingActivity {

    public static final boolean IS_SLIDER_ON_APP_START_UP_ENABLED = true;
    public static final String ARGS_DAYS = "premiumTestDays";
    public static final String ARGS_DATE_START = "premiumTestStartDate";
    /**
     * Must stay declared above sSliderPagesConfig: static fields initialise in source order, so if
     * it were moved below, the map initializer would read 0 instead of 1.
     */
    private static int MAKE_FULL_WIDTH_IMAGE = 1;
    /**
     * Static and shared by every instance of the activity; onCreate overwrites the fourth entry of
     * slide 1 each time, so the last created instance decides the value the adapter sees.
     */
    private static final HashMap<Integer, ArrayList<Integer>> sSliderPagesConfig = new HashMap<Integer, ArrayList<Integer>>() {{
        put(1, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_1_content, R.drawable.img_introduction_1, getFullWidthImageFlag(), 30)));
        put(2, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_2_content, R.drawable.img_introduction_2, getFullWidthImageFlag())));
        put(3, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_4_content, R.drawable.img_introduction_4)));
        put(4, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_5_content, R.drawable.img_introduction_5)));
        put(5, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_3_content, R.drawable.img_introduction_3)));
        put(6, new ArrayList<Integer>(Arrays.asList(R.string.z4796_slide_6_content, R.drawable.img_introduction_6)));
    }};
    private ViewPager mViewPager;
    /**
     * True only while a page change was started by switchToPageDelayed, so onPageSelected can tell
     * automatic changes from swipes and clicks and log only the manual ones.
     */
    private boolean mTriggeredAutomatically;
    /**
     * Drives auto-advance; once null (after a touch, a Back/Next click or onPause) it is never
     * recreated in this class, so auto-advance stays off for the rest of this instance.
     */
    private Handler mHandler;
    private MarketingSliderAdapter mAdapter;

    private TextView mBackButton;
    private TextView mNextButton;
    private TextView mSkipButton;
    private TextView mStartButton;
    private AppCompatImageButton mExitButton;

    private long mStartTestDate = 0;
    /**
     * -1 means no test days were given; onBackPressed then just finishes instead of opening the
     * main activity.
     */
    private int mDays = -1;

    public static void start(Context context) {
        // Passing -1 for both values gives the plain exit path: Back finishes without launching
        // the main activity.
        start(context, -1, -1);
    }

    public static void start(Context context, int days, long startDate) {
        Intent intent = new Intent(context, MarketingSliderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_DAYS, days);
        bundle.putLong(ARGS_DATE_START, startDate);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static boolean isOnlyAllowedWhenLogged() {
        return false;
    }

    public static boolean isOnlyAllowedAfterStartup() {
        return IS_SLIDER_ON_APP_START_UP_ENABLED;
    }

    public static int getFullWidthImageFlag() {
        return MAKE_FULL_WIDTH_IMAGE;
    }

    private void launchMainActivityInstance() {
        Intent intent = new Intent(this, BedBookingMainActivity.class);
        setNoBackActivity(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The key joins the active user id and the test start date, so each user and test period
        // gets its own flag; it is set on every exit, whichever button was used.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("showTestPremiumPopUp" + "_" + Users.instance().getActiveUserId() + "_" + mStartTestDate + "_" + "start", true).apply();
        if (mDays != -1) {
            launchCalendar();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_start);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), 15);
        prepareStatusBar();

        mHandler = new Handler();
        overridePendingTransition(0, 0);
        Bundle extras = getIntent().getExtras();
        // Intent extras take priority over saved state; start() always adds extras, so saved state
        // is only read when the activity is created without them.
        if (extras != null) {
            mDays = extras.getInt(ARGS_DAYS);
            mStartTestDate = extras.getLong(ARGS_DATE_START);
        } else if (savedInstanceState != null) {
            mStartTestDate = savedInstanceState.getLong(ARGS_DATE_START);
            mDays = savedInstanceState.getInt(ARGS_DAYS);
        } else {
            throw new IllegalArgumentException("Brak wymaganych argumentow");
        }

        mViewPager = findViewById(R.id.slider_container);
        // Any touch cancels pending auto-advances and drops the handler; returning false leaves
        // the event to the ViewPager so swiping still works.
        mViewPager.setOnTouchListener((view, motionEvent) -> {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            mHandler = null;
            return false;
        });
        // the fourth value of the first slide carries the number of test days
        sSliderPagesConfig.get(1).set(3, mDays);

        mAdapter = new MarketingSliderAdapter(this, sSliderPagesConfig);
        mViewPager.setAdapter(mAdapter);

        CirclePageIndicatorListener pageIndicatorListener = findViewById(R.id.slider_indicator);
        pageIndicatorListener.setViewPager(mViewPager);

        // Schedules the first automatic move to page 1; later moves are scheduled from
        // onPageSelected.
        scheduleSwitchToPage(1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Chains auto-advance: landing on position p schedules p + 1, and
                // switchToPageDelayed stops the chain at the last page.
                scheduleSwitchToPage(1 + position);
                if (!mTriggeredAutomatically) {
                    getEventBuilder().putProperty(R.string.mixpanel_property_introduction_slide_screen, MixPanelValueWrapper.getMarketingSliderPageName(MarketingSliderActivity.this, position))
                            .send(R.string.mixpanel_event_marketing_slider_screen_slide_changed_manually);
                }
                // Reset after every selection so a later manual change is not mistaken for an
                // automatic one.
                mTriggeredAutomatically = false;
                if (position == 0) {
                    applyVisibilityBackSkip(false);
                } else {
                    applyVisibilityBackSkip(true);
                }

                // With a count of 6, positions 1 to 4 show Next and position 5 shows Start;
                // position 0 leaves Next and Start as they are.
                if (position > 0 && position < (mAdapter.getCount() - 1)) {
                    applyVisibilityNextClose(true);
                }

                if (position == (mAdapter.getCount() - 1)) {
                    applyVisibilityNextClose(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        setNavigationButtonsInit();
        getEventBuilder().send(R.string.mixpanel_event_marketing_slider_screen_view);
    }

    private void onBackClicked(View view) {
        // Dropping the handler without removing its callbacks is enough, because
        // switchToPageDelayed does nothing once mHandler is null.
        mHandler = null;
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

    private void onNextClicked(View view) {
        mHandler = null;
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void onStartClicked(View view) {
        getEventBuilder().send(R.string.mixpanel_event_marketing_slider_start_used);
        // Start, Close and Skip each log their own event and then share the Back exit path.
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        getEventBuilder().send(R.string.mixpanel_event_marketing_slider_close_used);
        onBackPressed();
    }

    private void onSkipClicked(View view) {
        getEventBuilder().send(R.string.mixpanel_event_marketing_slider_skip_used);
        onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing callbacks here stops a pending auto-advance from changing pages while the
        // activity is not in the foreground.
        overridePendingTransition(0, 0);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void scheduleSwitchToPage(int itemIndex) {
        // A null handler means auto-advance was stopped, so nothing is scheduled.
        if (mHandler == null) {
            return;
        }
        // Clears any earlier pending move so at most one automatic page change is waiting at a
        // time.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            switchToPageDelayed(itemIndex);
        }, 3000);
    }

    private void switchToPageDelayed(int page) {
        // Both checks are needed: the page bound ends the chain after the last page, and the
        // handler check ignores a callback that was already queued before auto-advance was
        // stopped.
        if (page < mAdapter.getCount() && mHandler != null) {
            mTriggeredAutomatically = true;
            mViewPager.setCurrentItem(page, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the same keys onCreate reads back when it gets no intent extras.
        savedInstanceState.putLong(ARGS_DATE_START, mStartTestDate);
        savedInstanceState.putInt(ARGS_DAYS, mDays);
    }

    private void launchCalendar() {
        // A separate handler, so the removeCallbacksAndMessages calls on mHandler in onPause and
        // in the touch listener cannot cancel this launch; posting runs it on a later main-loop
        // pass, after onBackPressed returns.
        Handler hander = new Handler();
        hander.post(this::launchMainActivityInstance);
    }

    private void setNavigationButtonsInit() {
        mBackButton = findViewById(R.id.back);
        mNextButton = findViewById(R.id.next);
        mSkipButton = findViewById(R.id.skip);
        mStartButton = findViewById(R.id.start);
        mExitButton = findViewById(R.id.slider_exit);

        // Sets the buttons to match page 0 (Skip and Next shown), since onPageSelected is not
        // called for the first page shown.
        applyVisibilityBackSkip(false);
        applyVisibilityNextClose(true);
        mBackButton.setOnClickListener(this::onBackClicked);

        mNextButton.setOnClickListener(this::onNextClicked);
        mStartButton.setOnClickListener(this::onStartClicked);
        mExitButton.setOnClickListener(this::onCloseClicked);
        mSkipButton.setOnClickListener(this::onSkipClicked);
    }

    private void applyVisibilityBackSkip(boolean backVisible) {
        if (backVisible) {
            mBackButton.setVisibility(View.VISIBLE);
            mSkipButton.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the Back button's space in the layout on the first
            // page.
            mBackButton.setVisibility(View.INVISIBLE);
            mSkipButton.setVisibility(View.VISIBLE);
        }
    }

    private void applyVisibilityNextClose(boolean nextVisible) {
        if (nextVisible) {
            mNextButton.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.GONE);
        } else {
            mNextButton.setVisibility(View.GONE);
            mStartButton.setVisibility(View.VISIBLE);
        }
    }

    public static void setWasSliderShown(boolean wasSliderShown) {
        Preferences.getDefaultPreferences().edit()
                .putBoolean("wasSliderShown", wasSliderShown).apply();
    }

    public static boolean wasSliderShown() {
        // Returns false when the flag has never been stored.
        return Preferences.getDefaultPreferences().getBoolean("wasSliderShown", false);
    }

    public void prepareStatusBar() {
        // The status bar colour setter is used only on Lollipop and later; on older versions the
        // bar keeps its default colour.
        if (Utils.hasLollipop()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Uses a darkened variant of the green resource colour.
            getWindow().setStatusBarColor(Utilities.darkerColor(ContextCompat.getColor(this, R.color.green_temporary), 0.8f));
        }
    }

    // Static bridges through which the listener classes (MarketingSliderClickListener,
    // DispatchRunnable) reach this activity's members.

    static void onBackClicked(MarketingSliderActivity activity, View view) {
        activity.onBackClicked(view);
    }

    static void onNextClicked(MarketingSliderActivity activity, View view) {
        activity.onNextClicked(view);
    }

    static void onStartClicked(MarketingSliderActivity activity, View view) {
        activity.onStartClicked(view);
    }

    static void onCloseClicked(MarketingSliderActivity activity, View view) {
        activity.onCloseClicked(view);
    }

    static void onSkipClicked(MarketingSliderActivity activity, View view) {
        activity.onSkipClicked(view);
    }

    /**
     * Unlike launchCalendar, this opens the main activity at once rather than posting it.
     */
    static void launchMainActivity(MarketingSliderActivity activity) {
        activity.launchMainActivityInstance();
    }
}
