/*
 * Passes each value delivered to this WebView callback, cast to String, to DebugWebView's
 * JavaScript result handler.
 */
package com.meldalia.bedbooking.ui.activities;

import android.webkit.ValueCallback;

public final class DebugWebViewValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        PaymentWebActivity.DebugWebView.handleJavascriptResult((String) value);
    }
}
