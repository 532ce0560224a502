/*
 * Receives Activity Result API results for WebViewActivity and hands them to one of two static
 * delivery methods.
 */
package com.meldalia.bedbooking.ui.activities;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class WebViewResultCallback implements ActivityResultCallback {
    public final int mode;
    public final WebViewActivity activity;

    public WebViewResultCallback(WebViewActivity act, int md) {
        mode = md;
        activity = act;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Mode 0 expects a List and any other mode a single Uri; the raw cast throws if the
        // registered contract returns the other type.
        switch (mode) {
            case 0:
                WebViewActivity.deliverFileChooserResult(activity, (List) o);
                break;

            default:
                WebViewActivity.deliverSavedFileResult(activity, (Uri) o);
                break;
        }
    }
}
