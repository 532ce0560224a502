/* Stand-in for the Airship SDK (not served by any registry): the web view of Airship's HTML messages. */
package com.urbanairship.webkit;

import android.content.Context;
import android.webkit.WebView;

public class AirshipWebView extends WebView {

    public AirshipWebView(Context context) {
        super(context);
    }

    /** Loads url once the view is set up. */
    public static void b(AirshipWebView view, String url) {
        view.loadUrl(url);
    }
}
