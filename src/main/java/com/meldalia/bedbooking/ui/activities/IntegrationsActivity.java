/*
 * Hosts a web app page in a WebView inside a swipe-to-refresh layout. The page is the mobile URL
 * WebAppLinkHelper gives for NOTIFICATIONS, and it can call into this activity through a
 * JavaScript interface named "Android". The chrome client and view client drive the refresh
 * spinner from load progress and replace failed pages with a local blank page. onRefresh reloads
 * either the start page or the current URL. Reservation results from a child screen build up in
 * mReservationOperations and are handed back to the caller as this activity's result.
 */
package com.meldalia.bedbooking.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.WebAppLinkHelper;
import com.meldalia.bedbooking.misc.Constants;
import com.meldalia.bedbooking.misc.ParcelableSparseArray;
import com.meldalia.bedbooking.misc.StringParcel;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

public class IntegrationsActivity extends BaseBedBookingActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mRefresh;
    private WebView mWebForm;

    /**
     * Keyed by reservation id cast to int, with the string "2" as the value. It grows across
     * results, so the returned bundle lists every reservation updated while this activity lives.
     */
    private final ParcelableSparseArray mReservationOperations = new ParcelableSparseArray();

    public static void start(Activity target) {
        Intent intent = new Intent(target, IntegrationsActivity.class);

        // The caller receives this activity's result under request code 1020.
        target.startActivityForResult(intent, 1020);
    }

    public class BedBookingWebViewClient extends WebViewClient {

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Always resends the form data when the WebView asks about resubmitting, whereas the
            // default WebViewClient does not resend.
            resend.sendToTarget();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrations);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(R.id.appbar), 13);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebForm = findViewById(R.id.integrations_web_view);
        mRefresh = findViewById(R.id.integrations_web_view_refresh);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mWebForm.getSettings().setJavaScriptEnabled(true);
        mWebForm.getSettings().setDomStorageEnabled(true);
        // Exposes this activity to page scripts as window.Android. On API 17 and above, only
        // methods annotated with @JavascriptInterface can be called.
        mWebForm.addJavascriptInterface      (this, "Android");
        mWebForm.getSettings().setSaveFormData(true);
        mWebForm.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress above 97 counts as done, so the spinner stops even if onPageFinished
                // arrives later.
                if(newProgress > 97) {
                    mRefresh.setRefreshing(false);
                    mRefresh.setEnabled(true);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        mWebForm.setWebViewClient( new BedBookingWebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Swaps the failed page for the local blank page. onRefresh recognises this URL
                // and loads the start page instead of reloading the blank one.
                view.loadUrl("file:///android_asset/blank_page.html");
                view.post(() -> {});
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Swipe-to-refresh stays enabled, so a finished page or the blank error page can
                // be refreshed again.
                mRefresh.setEnabled(true);
                // The spinner shows at every load start, including navigation to links inside the
                // page.
                mRefresh.setRefreshing(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mRefresh.setRefreshing(false);
                mRefresh.setEnabled(true);

                super.onPageFinished(view, url);

            }

        });

        tryLoadPage();
    }

    private void tryLoadPage() {
        mWebForm.loadUrl(WebAppLinkHelper.getMobileUrlFor(WebAppLinkHelper.NOTIFICATIONS));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first. Only when there is no history left does
        // the activity's own back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebForm.canGoBack()) {
            mWebForm.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, not onKeyDown, so it does not walk the WebView
            // history.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // getUrl returns null before any page has loaded, and in that case the start page is
        // loaded.
        String url = mWebForm.getUrl();
        try {
            if (url == null) {
                tryLoadPage();
            } else {
                // For example, after an error the URL is the blank asset page, compareBlank is 0,
                // and the start page is loaded in its place.
                int compareBlank = url.compareToIgnoreCase("file:///android_asset/blank_page.html");

                if (compareBlank == 0) {
                    tryLoadPage();
                } else {
                    mWebForm.loadUrl(url);
                }
            }
        }finally{

            // The finally block hides the spinner at once. onPageStarted turns it back on when the
            // new load actually begins.
            mRefresh.setRefreshing(false);

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == Constants.RESERVATION_RETURN_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                //prepare intent for parentActivity
                if (data != null) {
                    // A missing extra gives -1. Only operation 2 is acted on, and any other value
                    // leaves the result unchanged.
                    int operation = data.getIntExtra("operation", -1);

                    if(operation == 2) {
                        onReservationUpdate(data.getLongExtra("reservationId", -1L));
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onReservationUpdate(long reservationId) {
        // The long id is narrowed to an int key, and a missing reservationId extra becomes key -1.
        // The same id seen twice overwrites its entry.
        mReservationOperations.put((int)reservationId, new StringParcel(Integer.toString(2)));

        Intent newData = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("reservationsIds", mReservationOperations);
        newData.putExtras(bundle);

        // Each update replaces the pending result with the whole accumulated array, not only the
        // latest id.
        setResult(Activity.RESULT_OK, newData);
    }

}
