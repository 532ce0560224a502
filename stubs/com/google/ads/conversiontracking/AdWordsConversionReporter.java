/*
 * Stand-in for Google's AdWords conversion tracking SDK (not a Maven artifact): the install referrer would be
 * reported to Google Ads; the stand-in reports nothing.
 */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

public final class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    public static void registerReferrer(Context context, Uri uri) {
    }
}
