/*
 * Builds the cart URL from the intent extras, loads it in a WebView and watches its navigation:
 * the success and failure pages are not loaded, a dialog is shown instead. finishPaymentOperation,
 * part of the success dialog's callback, fetches the licence on a worker thread into mLicense and
 * hands back to the UI thread; saveLicenseAndExit stores it, returns to the main screen and starts
 * a sync. reloadPage loads the same cart again, and a load error opens the same failure dialog.
 */
package com.meldalia.bedbooking.ui.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.api.utils.EndPoints;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.licensing.LicenseExchanger;
import com.meldalia.bedbooking.ui.dialogs.PaymentWebFailedDialog;
import com.meldalia.bedbooking.ui.dialogs.PaymentWebSuccessDialog;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import timber.log.Timber;

/**
 * Pays on the web app's cart page for the product and period in the extras (PaymentMethodDelegate).
 * The cart ends on its success or failure page: success reads the licence the server now holds and
 * goes back to the main screen with a sync; failure offers to repeat.
 */
public class PaymentWebActivity extends BaseBedBookingActivity implements PaymentWebSuccessDialog.PaymentDialogCallback {

    /** Web app pages (relative to the web URL): the cart and the two pages it ends on. */
    private static final String PAGE_CART = "cart";
    /**
     * Success and failure are matched as prefixes of EndPoints.getWebUrl() plus these paths, so
     * query strings after them still match.
     */
    private static final String PAGE_SUCCESS = "cart/success";
    private static final String PAGE_FAILED = "cart/failed";

    private WebView mWebView;
    private SwipeRefreshLayout mRefresh;
    /**
     * Kept so reloadPage can load exactly the same cart again.
     */
    private String mUrl;
    /**
     * Written on the worker thread of finishPaymentOperation; it stays null when the exchanger
     * returns no licence.
     */
    private License mLicense;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding((AppBarLayout) findViewById(R.id.appbar), EdgeToEdgeUtil.TOP, false);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM, false);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A close icon replaces the back arrow; it still just finishes the screen.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        setTitle(R.string.premium_bedbooking);

        // Example: the bank-transfer choice for a yearly licence appends paymentType=dotpay,
        // product=PRODUCT_PREMIUM and months=12 to the cart URL; a missing product or months extra
        // falls back to PRODUCT_PREMIUM and DEFAULT_MONTHS.
        mUrl = Uri.parse(WebAppLinkHelper.getMobileUrlFor(PAGE_CART)).buildUpon()
                .appendQueryParameter("paymentType", getIntent().getStringExtra(PaymentMethodDelegate.EXTRA_PAYMENT_TYPE))
                .appendQueryParameter("product", String.valueOf(getIntent().getIntExtra(PaymentMethodDelegate.EXTRA_PRODUCT, PaymentMethodDelegate.PRODUCT_PREMIUM)))
                .appendQueryParameter("months", String.valueOf(getIntent().getIntExtra(PaymentMethodDelegate.EXTRA_MONTHS, PaymentMethodDelegate.DEFAULT_MONTHS)))
                .build().toString();

        mWebView = findViewById(R.id.payment_web_view);
        mRefresh = findViewById(R.id.payment_web_view_refresh);
        // Pull-to-refresh is off; the layout serves only as the loading spinner driven by the
        // WebView client.
        mRefresh.setEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl so the first page already shows the spinner and is
        // watched for success or failure.
        mWebView.setWebViewClient(new MyWebViewClient(this));
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void finishPaymentOperation() {
        mRefresh.setRefreshing(true);
        // The licence is fetched off the UI thread, and the result goes back through runOnUiThread
        // before anything touches the views.
        new Thread(() -> {
            mLicense = new LicenseExchanger().getLicense();
            runOnUiThread(new DispatchRunnable(this, 5));
        }).start();
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void reloadPage() {
        mWebView.loadUrl(mUrl);
    }

    /**
     * Without an answer from the server the licence stays as stored; the sync reads it again.
     */
    static void saveLicenseAndExit(PaymentWebActivity activity) {
        if (activity.mLicense != null) {
            Licenses.instance().addLicense(Users.instance().getActiveUserId(), activity.mLicense);
        }
        ReservationsHelper.backToBedBooking(activity);
        Synchronizer.startSync(false, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class MyWebViewClient extends WebViewClient {
        private final PaymentWebActivity mActivity;

        MyWebViewClient(PaymentWebActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mActivity.mRefresh.setRefreshing(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page hides the spinner that onPageStarted showed.
            mActivity.mRefresh.setRefreshing(false);
            // Only on these debug builds is the page HTML read back through evaluateJavascript and
            // passed to DebugWebViewValueCallback.
            if (BuildInfo.isItDebugOnRC()) {
                view.evaluateJavascript("document.documentElement.outerHTML", new DebugWebViewValueCallback());
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Returning true keeps the WebView from loading the success page; the dialog is shown
            // instead.
            if (url.startsWith(EndPoints.getWebUrl() + PAGE_SUCCESS)) {
                new PaymentWebSuccessDialog().show(mActivity.getSupportFragmentManager(), "PaymentWebSuccessDialog");
                return true;
            }
            if (url.startsWith(EndPoints.getWebUrl() + PAGE_FAILED)) {
                new PaymentWebFailedDialog().show(mActivity.getSupportFragmentManager(), "PaymentWebFailedDialog");
                return true;
            }
            // Any other URL, including the cart's own pages, loads in this WebView.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted through the WebView rather than handled inline, with the DispatchRunnable
            // carrying this client.
            view.post(new DispatchRunnable(this, 1));
        }

        /**
         * A page that did not load counts as a failed payment, which can be repeated.
         */
        static void displayLoadingError(MyWebViewClient client) {
            // Hides the spinner that onPageStarted left on before the failure dialog opens.
            client.mActivity.mRefresh.setRefreshing(false);
            new PaymentWebFailedDialog().show(client.mActivity.getSupportFragmentManager(), "PaymentWebFailedDialog");
        }
    }

    /**
     * On debug builds the HTML of each loaded payment page is written to the log.
     */
    public static class DebugWebView {
        static void handleJavascriptResult(String html) {
            Timber.d("payment page: %s", html);
        }
    }
}
