/*
 * Shows the premium upgrade screen: a paged slider of premium pages, monthly and yearly buy
 * buttons that hand off to the payment-method flow, and a promotion line that is filled in once
 * the in-app purchase inventory query returns a monthly price. The "callFrom" extra set by the
 * start helpers decides where back and the toolbar up arrow lead. An optional scroll-to extra
 * triggers a delayed scroll to, and highlight of, the no-ads section on the first page. onCreate
 * sends an analytics event that depends on whether premium is active and, for active users, shows
 * the active-licences dialog. It also starts the inventory query, whose IAB helper onDestroy
 * disposes.
 */
package com.meldalia.bedbooking.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.licensing.QueryPurchaseInventory;
import com.meldalia.bedbooking.licensing.iap.SkuDetails;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.adapters.PremiumPagesAdapter;
import com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;
import com.meldalia.bedbooking.ui.helpers.ScrollHelper;
import com.meldalia.bedbooking.ui.views.CirclePageIndicatorListener;
import com.meldalia.bedbooking.ui.views.HtmlTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public class PremiumActivity extends BaseBedBookingActivity implements View.OnClickListener {

    /**
     * Extra key for the section to scroll to, holding a ScrollTo value; onCreate acts on it only
     * when the key is present, so the two-argument start never triggers a scroll.
     */
    private static String ARGS_SCROLL_TO = "scrollTo";
    private static final String TAG = "PremiumActivity";

    /*
     * UI ELEMENTS
     */
    private ViewPager mViewPager;
    /**
     * Built in onCreate as a PremiumPagesAdapter that receives this activity, whose onClick
     * handles the website link as well as the buy buttons.
     */
    private PagerAdapter mAdapter;

    /**
     * The page indicator attached to the pager.
     */
    private CirclePageIndicatorListener mIndicator;

    /**
     * Stays in its layout state until onInventoryQueried finds a monthly price, then becomes
     * visible.
     */
    private HtmlTextView mPromotionText;
    /**
     * Created and started in onCreate; onDestroy disposes its IAB helper when one exists.
     */
    private QueryPurchaseInventory mQueryPurchaseInventory;

    /**
     * CLEAR_TOP reuses an existing instance in the task and drops the activities above it.
     * callFrom is stored only when non-empty, so a null or "" caller leaves no key and back falls
     * through to the default behaviour.
     */
    public static void start(Context context, String callFrom) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(callFrom)) {
            bundle.putString("callFrom", callFrom);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, but always stores scrollTo, so the key's presence alone
     * signals a scroll request.
     */
    public static void start(Context context, @Nullable String callFrom, int scrollTo) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(callFrom)) {
            bundle.putString("callFrom", callFrom);
        }
        bundle.putInt(ARGS_SCROLL_TO, scrollTo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "per MONTH" becomes "Per
     * month"; null and "" are returned unchanged. Both case changes use the default locale.
     */
    public static String capitalizeFirstLetter(String original) {
        if (original != null && !original.isEmpty()) {
            return original.substring(0, 1).toUpperCase() + original.substring(1).toLowerCase();
        } else {
            return original;
        }
    }

    /**
     * The price is applied before the result is checked, so a response carrying an inventory shows
     * the price even when the result reports failure. A failure is only logged. With a price of
     * "4.99" the text reads info_payment_from, then a bold "4.99", then per_month, rendered as
     * HTML.
     */
    private void onInventoryQueried(QueryPurchaseInventory.QueryInventoryResponse response) {

        if (response.inventory != null) {
            // Only the monthly SKU is priced here; if it is missing, the promotion text keeps its
            // current visibility.
            SkuDetails skuDetails = response.inventory.getSkuDetails("bb_premium_month");

            if (skuDetails != null) {
                mPromotionText.setVisibility(View.VISIBLE);
                mPromotionText.setText(Html.fromHtml(getText(R.string.info_payment_from) + " <b>" + skuDetails.getPrice() + "</b> " + getString(R.string.per_month)));
            }
        }

        // Is it a failure?
        if (response.result.isFailure()) {
            String message = "Failed to query inventory: " + response.result;
            LogsHelper.e(TAG, "**** PremiumActivity Error: " + message);
            return;
        }
        LogsHelper.d(TAG, "Initial inventory query finished; enabling main UI.");
    }

    // Static bridge through which MultiTargetCallback reaches the inventory handler.
    static void onInventoryQueried(PremiumActivity activity, QueryPurchaseInventory.QueryInventoryResponse response) {
        activity.onInventoryQueried(response);
    }

    /**
     * Looks the slider root up inside the pager and returns quietly if that page is not inflated
     * yet. Only NO_ADS has an effect; any other value builds the ScrollHelper and does nothing
     * more.
     */
    private void highlightNoAdsItem(int itemId) {
        View inflatedView = mViewPager.findViewById(R.id.premium_slider_root_view);
        if (inflatedView == null) return;

        ScrollHelper scrollHelper = new ScrollHelper(inflatedView, R.id.premium_slider_scroll_view);
        if (itemId == ScrollTo.NO_ADS) {
            View noAdsSection =
                    inflatedView.findViewById(R.id.premium_slider_item_no_ads);
            // The grey background marks the section before the helper scrolls to it.
            noAdsSection.setBackgroundColor(ContextCompat.getColor(this, R.color.greybg3));
            scrollHelper.scrollToView(noAdsSection, 5);
        }
    }

    /**
     * Each of the four known callers gets its own route. RoomActivity simply finishes, and the two
     * info screens are restarted with SINGLE_TOP, which reuses them when they are already on top.
     * The main activity is relaunched through setNoBackActivity. Any other or missing callFrom
     * uses the default back.
     */
    @Override
    public void onBackPressed() {
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("callFrom")) {
            if ("RoomActivity".equals(extras.getString("callFrom"))) {
                finish();
                return;
            } else if ("InfoUpgradeActivity".equals(extras.getString("callFrom"))) {
                final Intent infoUpgradeActivity = new Intent(getApplicationContext(), InfoUpgradeActivity.class);
                infoUpgradeActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(infoUpgradeActivity);
                finish();
                return;
            } else if ("InfoUpgradeNeededActivity".equals(extras.getString("callFrom"))) {
                final Intent upgradeNeededActivity = new Intent(getApplicationContext(), InfoUpgradeNeededActivity.class);
                upgradeNeededActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(upgradeNeededActivity);
                finish();
                return;
            } else if ("BedBookingMainActivity".equals(extras.getString("callFrom"))) {
                final Intent newIntent = new Intent(getApplicationContext(), BedBookingMainActivity.class);
                setNoBackActivity(newIntent);
                startActivity(newIntent);
                finish();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Monthly passes false and yearly passes true to the payment-method flow, so the boolean
        // selects the yearly licence.
        switch (v.getId()) {
            case R.id.buy_now_per_month:
                PaymentMethodDelegate.startPaymentMethodActivity(this, false);
                break;
            case R.id.buy_now_per_year:
                PaymentMethodDelegate.startPaymentMethodActivity(this, true);
                break;
            case R.id.slider_website:
                LinkHelper.openLoginPage(this);
                break;
        }
    }

    /*
    Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_premium);

        // Window insets become padding on the app bar, the content and the root; the root receives
        // only the bottom inset.
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.content), 12);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The analytics event and its user properties differ by licence state; only active users
        // get the remaining-days property and the licences dialog.
        if (PremiumVerifier.isItPremium()) {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_premium_active_screen_viewed, 1L)
                    .applyAboveAsUserProperties()
                    .putProperty(R.string.mixpanel_property_premium_days_remaining, MixPanelValueWrapper.getLicenseRemainingDays())
                    .send(R.string.mixpanel_event_premium_active_screen_view);
            // The active screen lists the account's licences; extending from that list comes back
            // here for the offer alone.
            if (savedInstanceState == null && !ActiveLicensesDialogFragment.class.getSimpleName().equals(getIntent().getStringExtra("callFrom"))) {
                // The savedInstanceState check stops a second copy after a configuration change,
                // because the fragment manager restores the existing dialog itself.
                new ActiveLicensesDialogFragment().show(getSupportFragmentManager(), "ActiveLicensesDialogFragment");
            }
        } else {
            getEventBuilder()
                    .putIncrementProperty(R.string.mixpanel_property_premium_not_active_screen_viewed, 1L)
                    .applyAboveAsUserProperties()
                    .send(R.string.mixpanel_event_premium_not_active_screen_view);
        }

        Button buyNowLicenseButton = findViewById(R.id.buy_now_per_month);
        Button buyNowYearlyLicenseButton = findViewById(R.id.buy_now_per_year);
        buyNowLicenseButton.setOnClickListener(this);
        buyNowYearlyLicenseButton.setOnClickListener(this);
        // Button labels reuse the period strings, with their case normalised by
        // capitalizeFirstLetter.
        buyNowLicenseButton.setText(capitalizeFirstLetter(getString(R.string.per_month)));
        buyNowYearlyLicenseButton.setText(capitalizeFirstLetter(getString(R.string.info_payment_text_yearly)));

        /*
         * PROMOTION TEXT
         */
        mPromotionText = findViewById(R.id.premium_info_page_promotion_text);

        // Instantiate a ViewPager and a PagerAdapter.
        mViewPager = findViewById(R.id.pager);
        mAdapter = new PremiumPagesAdapter(this, this);
        mViewPager.setAdapter(mAdapter);

        // Setup the page indicator
        mIndicator = findViewById(R.id.indicator);
        mIndicator.setViewPager(mViewPager);

        /*
         * QUERY INVENTORY, INIT IAP HELPER
         */
        mViewPager.setCurrentItem(0);
        mQueryPurchaseInventory = new QueryPurchaseInventory(this);
        // The query runs asynchronously; its response reaches onInventoryQueried through this
        // lambda.
        mQueryPurchaseInventory.start(response -> onInventoryQueried(response));

        Bundle extras = getIntent().getExtras();
        // Handled last, after the adapter is attached, so the pager has pages to look inside.
        if (extras != null && extras.containsKey(ARGS_SCROLL_TO)) {
            scrollToSection(extras.getInt(ARGS_SCROLL_TO));
        }
    }

    /**
     * Returns to the first page, then waits 200 ms so the page can be laid out before its views
     * are looked up. If the view is still absent, highlightNoAdsItem skips the highlight silently.
     */
    private void scrollToSection(int scrollSection) {
        mViewPager.setCurrentItem(0);
        new Handler().postDelayed(() -> {
            highlightNoAdsItem(scrollSection);
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception while disposing is logged through Timber and not rethrown, so teardown
        // still completes.
        try {
            LogsHelper.d(TAG, "Destroying helper.");
            if (mQueryPurchaseInventory.getIabHelper() != null)
                mQueryPurchaseInventory.getIabHelper().dispose();
        } catch (Exception error) {
            Timber.e(error);
        }
    }

    /**
     * When extras exist and the caller is not RoomActivity (an absent callFrom counts too), back
     * on any page but the first returns to the first page and consumes the key. Otherwise the key
     * goes to the normal handling that leads to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Bundle extras = getIntent().getExtras();
        if (extras != null && !"RoomActivity".equals(extras.getString("callFrom"))) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0);
                    mViewPager.scrollTo(300, 600);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In order to include the action bar back arrow (home button), when this method is invoked we
     * will call onBackPressed();
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow mirrors onBackPressed for RoomActivity, InfoUpgradeActivity and
        // BedBookingMainActivity. Every other case, InfoUpgradeNeededActivity included, reaches
        // onBackPressed, which applies its own routing.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("callFrom")) {
                if ("RoomActivity".equals(extras.getString("callFrom"))) {
                    finish();
                    return true;
                }
                if ("InfoUpgradeActivity".equals(extras.getString("callFrom"))) {
                    final Intent infoUpgradeActivity = new Intent(getApplicationContext(), InfoUpgradeActivity.class);
                    infoUpgradeActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(infoUpgradeActivity);
                    finish();
                    return true;
                }
                if ("BedBookingMainActivity".equals(extras.getString("callFrom"))) {
                    final Intent newIntent = new Intent(getApplicationContext(), BedBookingMainActivity.class);
                    setNoBackActivity(newIntent);
                    startActivity(newIntent);
                    finish();
                    return true;
                }
                if ("RoomActivity".equals(extras.getString("callFrom"))) {
                    finish();
                }
            }
            // Callers not handled above, or an intent without callFrom, take the same path as the
            // back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Source-retained IntDef that lets lint check the scroll-to argument. NO_ADS is its only value
     * and is the one highlightNoAdsItem acts on.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ScrollTo.NO_ADS})
    public @interface ScrollTo {
        int NO_ADS = 7;
    }
}
