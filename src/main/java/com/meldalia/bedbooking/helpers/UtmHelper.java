/*
 * Captures install attribution once per install and stores its UTM values in Preferences.
 * initialize runs only while the first-run flag is unset; it starts the Facebook SDK and builds
 * the singleton. The constructor requests both deferred app link data and the Play install
 * referrer. Each answer arrives in a callback, is saved as a raw query string and triggers
 * parseUtm, which prefers a stored app link string and writes the five utm_ keys.
 * attachUtmToBuilder and getUtms later read those saved values back.
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.data.RefData;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;

import java.util.HashMap;

import timber.log.Timber;

public class UtmHelper {

    private static final String UTM_CAMPAIGN = "utm_campaign";
    private static final String UTM_CONTENT = "utm_content";
    private static final String UTM_MEDIUM = "utm_medium";
    private static final String UTM_SOURCE = "utm_source";
    private static final String UTM_TERM = "utm_term";

    /**
     * Collects every parsed pair, UTM or not, across parseUtm calls; a key seen twice keeps the
     * later value.
     */
    private final HashMap<String, String> utmMap = new HashMap<>();
    /**
     * Kept between calls, so a callback with no target URI stores whatever this already held,
     * which is null on the first call.
     */
    private String appLinkString;

    private static final String UTM_FIRST_RUN = "utmFirstRun";
    private static final String INITIAL_REF_DOMAIN = "initial_referring_domain";
    private static final String INITIAL_REF = "initial_referrer";
    private static UtmHelper instance;

    private UtmHelper(Context context) {
        init(context);
    }

    /**
     * Adds each stored UTM value as an event property, skips keys never saved, and returns the
     * same builder for chaining.
     */
    public static MixPanelEventBuilder attachUtmToBuilder(MixPanelEventBuilder builder) {
        if (notNull(Preferences.getString(UTM_CAMPAIGN, null))) {
            builder.putProp(UTM_CAMPAIGN, Preferences.getString(UTM_CAMPAIGN));
        }
        if (notNull(Preferences.getString(UTM_SOURCE, null))) {
            builder.putProp(UTM_SOURCE, Preferences.getString(UTM_SOURCE));
        }
        if (notNull(Preferences.getString(UTM_CONTENT, null))) {
            builder.putProp(UTM_CONTENT, Preferences.getString(UTM_CONTENT));
        }
        if (notNull(Preferences.getString(UTM_MEDIUM, null))) {
            builder.putProp(UTM_MEDIUM, Preferences.getString(UTM_MEDIUM));
        }
        if (notNull(Preferences.getString(UTM_TERM, null))) {
            builder.putProp(UTM_TERM, Preferences.getString(UTM_TERM));
        }
        return builder;
    }

    /**
     * Stays null until initialize builds the instance, which happens only on the first run; in a
     * process where initialize returned early, this returns null.
     */
    public static UtmHelper getInstance() {
        return instance;
    }

    /**
     * The store link and domain are fixed. A UTM value never saved becomes an empty string, and
     * nullSafe also covers a null returned despite the "" default.
     */
    public static RefData getUtms(){
        return  new RefData("https://play.google.com/store/apps/details?id=com.meldalia.bedbooking",
                "play.google.com",
                    nullSafe(Preferences.getString(UTM_CAMPAIGN, "")),
                    nullSafe(Preferences.getString(UTM_CONTENT, "")),
                    nullSafe(Preferences.getString(UTM_MEDIUM, "")),
                    nullSafe(Preferences.getString(UTM_SOURCE, "")),
                    nullSafe(Preferences.getString(UTM_TERM, ""))
        );
    }

    private boolean hasValidAppLinkData() {
        return Preferences.getString("prefReferrerAppLinkData", null) != null;
    }

    private void init(Context context) {
        // Both requests are asynchronous and may finish in either order. Each path ends in
        // parseUtm, so the stored values reflect whichever callback ran last, with app link data
        // preferred once saved.
        AppLinkData.fetchDeferredAppLinkData(context, this::setAppLinkData);
        initWithReferrerClient(InstallReferrerClient.newBuilder(context).build());
    }

    private void initWithReferrerClient(InstallReferrerClient client) {
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Reconnects with this same listener, so setup is retried after each disconnect.
                client.startConnection(this);
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only an OK response reads the referrer; any other code closes the connection and
                // stores nothing.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    setRefDetails(client);
                } else {
                    client.endConnection();
                }
            }
        });
    }

    public static void initialize(Context context) {
        // The preference defaults to true, so the first call proceeds. Clearing it at the end
        // makes later calls return before touching the SDK.
        if (!Preferences.getBoolean(UTM_FIRST_RUN, Boolean.TRUE)) return;
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        if (instance == null) {
            instance = new UtmHelper(context);
        }
        Preferences.setBoolean(UTM_FIRST_RUN, false);
    }

    private static boolean notNull(String value) {
        return value != null;
    }

    private static String nullSafe(String value) {
        return (value == null) ? "" : value;
    }

    private static boolean isUtmKey(String key) {
        return UTM_CAMPAIGN.equals(key) || UTM_CONTENT.equals(key) || UTM_MEDIUM.equals(key)
                || UTM_SOURCE.equals(key) || UTM_TERM.equals(key);
    }

    private void parseUtm() {
        // Once an app link string is stored, it wins over the Play referrer string.
        final String str = Preferences.getString(hasValidAppLinkData() ? "prefReferrerAppLinkData" : "prefReferrerGoogle");
        if (str != null) {
            String[] params = str.split("&");

            for (String param : params) {
                // Decoding happens before the split, so an encoded "=" inside a value also splits.
                // split drops trailing empty parts, so "utm_term=" yields one element and also
                // takes the "lack-of-param" path, while "a=b=c" keeps only "b".
                String key = Uri.decode(param);
                // A parameter without "=" has no pair[1]. That lands in the catch, so "utm_term"
                // alone is stored as "lack-of-param". Only UTM keys are written as
                // preference names.
                String[] pair = key.split("=");
                try {
                    utmMap.put(pair[0], pair[1]);
                    if (isUtmKey(pair[0])) Preferences.setString(pair[0], pair[1]);
                } catch (Exception e) {
                    Timber.e(e);
                    utmMap.put(pair[0], "lack-of-param");
                    if (isUtmKey(pair[0])) Preferences.setString(pair[0], "lack-of-param");
                }
            }
        }
    }

    private void sendFacebookInstallEvent() {
        // parseUtm runs first so the preferences hold current values. The event is sent and
        // flushed only when app link data was stored, so a Play-referrer-only install sends
        // nothing here.
        parseUtm();

        if (!hasValidAppLinkData()) return;

        MixPanelEventBuilder builder = new MixPanelEventBuilder();

        if (notNull(Preferences.getString(UTM_CAMPAIGN, null))) {
            builder.putProp(UTM_CAMPAIGN, Preferences.getString(UTM_CAMPAIGN));
        }
        if (notNull(Preferences.getString(UTM_SOURCE, null))) {
            builder.putProp(UTM_SOURCE, Preferences.getString(UTM_SOURCE));
        }
        if (notNull(Preferences.getString(UTM_CONTENT, null))) {
            builder.putProp(UTM_CONTENT, Preferences.getString(UTM_CONTENT));
        }
        if (notNull(Preferences.getString(UTM_MEDIUM, null))) {
            builder.putProp(UTM_MEDIUM, Preferences.getString(UTM_MEDIUM));
        }
        if (notNull(Preferences.getString(UTM_TERM, null))) {
            builder.putProp(UTM_TERM, Preferences.getString(UTM_TERM));
        }

        builder.applyAboveAsSuperProperties();

        builder.send(R.string.mixpanel_event_facebook_app_install).flush();
    }

    private void setAppLinkData(AppLinkData appData) {
        if (appData != null && appData.getTargetUri() != null) {
            appLinkString = appData.getTargetUri().toString()
                    .replace("facebookad://", "")
                    .replace(" ", "");
        }

        Preferences.setString("prefReferrerAppLinkData", appLinkString);
        sendFacebookInstallEvent();
    }

    private void setRefDetails(InstallReferrerClient referrerClient) {
        try {
            ReferrerDetails response = referrerClient.getInstallReferrer();
            setReferrerDetails(response);
            // The connection is closed before parsing and again on failure, so every path through
            // here ends it.
            referrerClient.endConnection();
            parseUtm();
        } catch (Exception e) {
            Timber.e(e);
            referrerClient.endConnection();
        }
    }

    private void setReferrerDetails(ReferrerDetails response) {
        Preferences.setString("prefReferrerGoogle", response.getInstallReferrer());
    }
}
