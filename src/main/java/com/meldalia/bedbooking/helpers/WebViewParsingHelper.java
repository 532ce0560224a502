/*
 * Lets a web view hand sms:, tel: and mailto: links to the matching apps. isOverRidingNeeded
 * inspects the start of a URL and records the scheme in a static field. handleUrl then acts on
 * that recorded scheme rather than on its own URL, so it must follow a true result for the same
 * URL.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.net.MailTo;
import android.net.Uri;

import timber.log.Timber;

public class WebViewParsingHelper {

    private static final String URL_SMS = "sms:";
    private static final String URL_TEL = "tel:";
    private static final String URL_MAIL = "mailto:";

    /**
     * Shared across all calls; a false result from isOverRidingNeeded leaves the previous value in
     * place.
     */
    private static String overridingState = "";

    /**
     * Returns the part after the first "body=", up to any second one, so "sms:123?body=Hi%20there"
     * gives "Hi there". Without "body=", the index error is caught and "" is returned. A
     * one-character body is returned undecoded.
     */
    private static String getSmsBodyFromUrl(String pUrl) {

        String result = "";
        try {
            String[] partsUrl = pUrl.split("body=");
            result = partsUrl[1];
            if (result.length() > 1) {
                result = Uri.decode(result);
            }
        } catch (Exception pE) {
            Timber.e(pE);
        }
        return result;
    }

    public static void handleUrl(Activity pActivity, String pUrl) {
        switch (overridingState) {
            case URL_SMS:
                // Drops the scheme and any query, so "sms:+123?body=x" gives the phone "+123".
                String phone = pUrl.replace(URL_SMS, "").split("\\?")[0].trim();
                PhoneHelper.openDefaultSmsClient(pActivity, phone, getSmsBodyFromUrl(pUrl));
                break;
            case URL_TEL:
                phone = pUrl.replace(URL_TEL, "").trim();
                PhoneHelper.openDefaultDialer(pActivity, phone);
                break;
            case URL_MAIL:
                MailTo mt = MailTo.parse(pUrl);
                EmailHelper.openDefaultEmailClient(pActivity, mt.getTo(), mt.getSubject(), mt.getBody());
                break;
        }
    }

    public static boolean isOverRidingNeeded(String pUrl) {
        boolean result;

        // Seven characters is the length of "mailto:". A shorter URL is used whole.
        String baseUrl = pUrl.substring(0, Math.min(7, pUrl.length()));

        if (baseUrl.contains(URL_SMS)) {
            overridingState = URL_SMS;
            result = true;
        } else if (baseUrl.contains(URL_TEL)) {
            overridingState = URL_TEL;
            result = true;
        } else if (baseUrl.contains(URL_MAIL)) {
            overridingState = URL_MAIL;
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
