/*
 * Hosts a WebView that loads a link and title passed in the launching intent, with the
 * pull-to-refresh view used only as a loading spinner. Downloads take two paths: data: URLs are
 * decoded into fileData and saved through a create-document picker, while other non-blob URLs go
 * to the system DownloadManager with the page's cookies. Page file choosers are answered with the
 * photo picker, and the pending ValueCallback is kept in mFilePathCallback until a result arrives.
 * URLs chosen by WebViewParsingHelper are handed to it instead of loaded, and destroying the
 * activity starts a sync using the quiet flag from the intent.
 */
package com.meldalia.bedbooking.ui.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Synchronizer;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.helpers.WebViewParsingHelper;
import com.meldalia.bedbooking.ui.helpers.EdgeToEdgeUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class WebViewActivity extends BaseBedBookingActivity {

    public static final String ARGS_LINK = "link";
    public static final String ARGS_TITLE = "title";
    public static final String ARGS_SYNC_QUIET = "ARGS_SYNC_QUIET";
    private WebView mWebView;
    private String mLink;
    /**
     * Always replaced in onCreate by the intent extra. That extra reads as false when absent, as
     * it is with startNewTask.
     */
    private boolean mBeQuiet = true;
    private SwipeRefreshLayout mRefresh;
    /**
     * Callback of the page's current file-chooser request, or null when none is pending. It is set
     * in onShowFileChooser and cleared once a result is delivered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Bytes of the last data: URL download. They are held from decoding in the download listener
     * until handleSaveFileResult writes them to the document the user picked.
     */
    private byte[] fileData;
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. The picked Uris go to handleFileChooserResult.
     */
    public final ActivityResultLauncher mediaPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(),result -> deliverFileChooserResult(this,result));

    /**
     * Registered in onCreate with CreateDocument, which takes a suggested file name and returns
     * the chosen document Uri, or null if the user cancels.
     */
    private ActivityResultLauncher<String> createFileLauncher;

    /**
     * Limits the picker to images, so the page is never offered videos.
     */
    public final PickVisualMediaRequest imageRequest = new PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
            .build();


    public static void start(Context context, String title, String url) {
        // Defaults silentMode to true.
        WebViewActivity.start(context,title,url,true);
    }

    public static void start(Context context, String title, String url ,boolean silentMode) {
        // With no network, a long toast is shown and the activity is not started.
        if (!NetworkHelper.isNetworkAvailable()) {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        Intent launchIntent = new Intent(context, WebViewActivity.class);
        launchIntent.putExtra(ARGS_TITLE,title);
        launchIntent.putExtra(ARGS_LINK, url);
        launchIntent.putExtra(ARGS_SYNC_QUIET,silentMode);
        context.startActivity(launchIntent);
    }

    /**
     * Builds bedbooking_ plus a local timestamp plus an extension taken from the MIME type, or
     * from the URL if the MIME type gives none. For example, mimeType text/plain gives bedbooking_
     * followed by the yyyy_MM_dd_HH_mm_ss stamp and .txt.
     */
    private String generateFileName(String fileUrl, String mimeType) {
        // Get the current date and time

        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date());

        // Try to determine the file extension using the MIME type
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null) {
            // If the MIME type gave none, try to get the extension from the URL
            extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        }
    return "bedbooking_" + timeStamp + (extension != null ? "." + extension : "");
    }

    private void goBackOnError() {
        try
        {
            // Pops the activity's framework fragment back stack. Any exception is only logged, so
            // a load error does not propagate from here.
            getFragmentManager().popBackStackImmediate();
        }
        catch(Exception ex)
        {
            Timber.e(ex);
        }
    }

    private static boolean hasPermissions(Context context, String... permissions) {
        // A null context or null permissions count as granted. Otherwise every permission must
        // return 0 (PackageManager.PERMISSION_GRANTED) from checkSelfPermission.
        if (context != null && permissions != null) {
            for(String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    private void handleFileChooserResult(List fileResults) {
        if (mFilePathCallback != null) {
            // An empty pick list becomes null, which the WebView treats as a cancelled chooser.
            // The callback is then cleared so each request is answered once.
            mFilePathCallback.onReceiveValue(fileResults.isEmpty() ? null : (Uri[]) fileResults.toArray(new Uri[0]));
            mFilePathCallback = null;
        }
    }

    private void handleSaveFileResult(Uri uri) {
        // A null uri means the save picker was cancelled, and fileData is not written.
        if (uri != null) {
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // Writes the whole fileData buffer and then shows a toast. On IOException an error
                // toast is shown instead.
                if (outputStream != null) {
                    outputStream.write(fileData);
                    outputStream.close();
                    Toast.makeText(this, "Plik zapisany pomyślnie!", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Błąd podczas zapisu pliku", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static entry points that the result launchers' lambdas use to reach the private handlers.
     */
    public static void deliverFileChooserResult(WebViewActivity webViewActivity, List fileResults) {
       webViewActivity.handleFileChooserResult(fileResults);
    }

    public static void deliverSavedFileResult(WebViewActivity webViewActivity, Uri uri) {
        webViewActivity.handleSaveFileResult(uri);
    }


    /**
     * Unlike start, adds FLAG_ACTIVITY_NEW_TASK so it can be called from a non-activity context.
     * It sets no ARGS_SYNC_QUIET extra.
     */
    public static void startNewTask(Context context, String title, String url) {
        if (!NetworkHelper.isNetworkAvailable()) {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        Intent launchIntent = new Intent(context, WebViewActivity.class);
        launchIntent.putExtra(ARGS_TITLE,title);
        launchIntent.putExtra(ARGS_LINK, url);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    private void syncOnClosure() {
        // Passes the quiet flag read from the intent, together with true, to startSync.
        Synchronizer.startSync(this.mBeQuiet, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets this screen follow the user's rotation setting; it is set before super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        super.onCreate(savedInstanceState);
        // Registered while the activity is still being created, which the Activity Result API
        // requires before the activity starts.
        createFileLauncher = this.registerForActivityResult(new ActivityResultContracts.CreateDocument(),
                result -> deliverSavedFileResult(WebViewActivity.this,result));

        setContentView(R.layout.activity_webview);

        EdgeToEdgeUtil.applyWindowInsetsAsPadding((AppBarLayout) findViewById(R.id.appbar), EdgeToEdgeUtil.TOP, false);
        EdgeToEdgeUtil.applyWindowInsetsAsPadding(findViewById(android.R.id.content), EdgeToEdgeUtil.BOTTOM, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);

        final WebViewActivity activity = this;

        Bundle args = getIntent().getExtras();
        // Every start path here puts both the link and title extras, so getExtras is expected to
        // be present.
        this.mLink = args.getString(ARGS_LINK);
        this.mBeQuiet = args.getBoolean(ARGS_SYNC_QUIET);
        Timber.d("onCreate: args={url=" + mLink + "}");
        setTitle(args.getString(ARGS_TITLE));

        this.mWebView = findViewById(R.id.payment_web_view);
        this.mRefresh = findViewById(R.id.payment_web_view_refresh);
        this.mRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setDomStorageEnabled(true);
        this.mWebView.getSettings().setSaveFormData(true);


        this.mWebView.setDownloadListener((url,  userAgent,  contentDisposition,  mimeType,  contentLength) -> {
            if (url.startsWith("data:")) {
                try {
                    // Splits at the first comma only, so commas in the payload stay in it. For
                    // data:text/plain,a%20b the header has no ;base64, so the payload a%20b is
                    // URL-decoded to "a b" and stored as bytes.
                    String[] parts = url.split(",", 2);
                    String header = parts[0];
                    String base64Data = parts[1];
                    if (header.contains(";base64")) {
                        fileData = Base64.decode(base64Data, Base64.DEFAULT);
                    } else {
                        fileData = URLDecoder.decode(base64Data, "UTF-8").getBytes();
                    }
                    // The name is only a suggestion: the user picks the real file in the
                    // create-document picker, and the write happens later in handleSaveFileResult.
                    String filename = generateFileName(url,mimeType);

                    createFileLauncher.launch(filename);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Błąd podczas zapisu pliku", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // blob: URLs are ignored, so such downloads do nothing.
            if(url.startsWith("blob:")){
                return;
            }

            // Copies the WebView's cookies for this URL into the request, so the download is sent
            // with the same cookies the page has.
            String cookies = CookieManager.getInstance().getCookie(url);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            request.addRequestHeader("Cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Pobieranie pliku...");
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));

            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saved in the public Downloads folder under the name guessed from the URL,
            // Content-Disposition and MIME type, which is also the notification title.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        });

        this.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the spinner and disables pull-to-refresh once progress passes 97, slightly
                // before onPageFinished.
                if (newProgress > 97) {
                    activity.mRefresh.setRefreshing(false);
                    activity.mRefresh.setEnabled(false);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier pending request is answered with null before it is replaced, so the
                // page is not left waiting on it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // On API 29 and above, no storage permission is checked before the photo picker
                // opens. On older versions, both storage permissions must already be granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || hasPermissions(activity, permissions)) {
                    mediaPickerLauncher.launch(imageRequest);
                    return true;
                } else {
                    // Without the permissions, it asks for them with request code 100, drops the
                    // callback and returns false, so the picker does not answer this request.
                    ActivityCompat.requestPermissions(activity, permissions,100);
                    mFilePathCallback = null;
                    return false;
                }
            }
        });
        this.mWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The spinner shows and the pull gesture is enabled only while a page loads;
                // onPageFinished reverses both.
                activity.mRefresh.setEnabled(true);
                activity.mRefresh.setRefreshing(true);
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                activity.mRefresh.setRefreshing(false);
                activity.mRefresh.setEnabled(false);
                super.onPageFinished(view, url);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error reported through this callback pops the fragment back stack via
                // goBackOnError.
                WebViewActivity.this.goBackOnError();
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // URLs that WebViewParsingHelper selects are stopped and handed to it along with
                // this activity. Returning true keeps the WebView from loading them.
                if (WebViewParsingHelper.isOverRidingNeeded(request.getUrl().toString())) {
                    view.stopLoading();
                    String redirectUrl = request.getUrl().toString();
                    WebViewParsingHelper.handleUrl(activity, redirectUrl);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        this.mWebView.loadUrl(this.mLink);
        this.mWebView.requestFocus();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's own history first and leaves the activity only when
        // there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls onBackPressed directly, which does not pass through onKeyDown, so the close
            // icon leaves the screen without stepping back through WebView history.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void onDestroy() {
        // The sync starts before the base class tears the activity down.
        this.syncOnClosure();
        super.onDestroy();
    }
}
