/*
 * Persists the API access token, with the time it was issued and its lifetime in seconds, in the
 * app's default SharedPreferences, and restores it as a new Token object. set(), get() and clear()
 * are synchronized on the instance, and writes use commit(), so a get() after set() on the same
 * instance reads the values just stored.
 */
package com.meldalia.bedbooking.api.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.models.Token;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TokenHolder {
    private static final String PREF_EXPIRES = "prefs_expires_in";
    private static final String PREF_TIMESTAMP = "prefs_timestamp";
    private static final String PREF_TOKEN = "prefs_token";

    @Inject
    public TokenHolder() {
        // Injection needs BedBookingApp.appComponent to exist before any TokenHolder is built.
        BedBookingApp.appComponent.inject(this);
    }

    private static synchronized SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @SuppressLint("ApplySharedPref")
    public synchronized void set(Token t) {
        Timber.i("set token", new Object[0]);
        Timber.v("set token expiresInSeconds=" + t.expiresInSeconds + ", timeStamp=" + t.timeStamp, new Object[0]);
        // commit() writes synchronously and only returns once the write is done, which is why the
        // apply() lint warning is suppressed.
        getPrefs(BedBookingApp.getAppContext()).edit().putString(PREF_TOKEN, t.accessToken).putLong(PREF_TIMESTAMP, t.timeStamp).putLong(PREF_EXPIRES, t.expiresInSeconds).commit();
    }

    public synchronized Token get() {
        Token token;
        token = new Token();
        // Before the first set() or after clear(), this yields a Token with an empty string and
        // two zeros, never null.
        token.accessToken = getPrefs(BedBookingApp.getAppContext()).getString(PREF_TOKEN, "");
        token.expiresInSeconds = getPrefs(BedBookingApp.getAppContext()).getLong(PREF_EXPIRES, 0);
        token.timeStamp = getPrefs(BedBookingApp.getAppContext()).getLong(PREF_TIMESTAMP, 0);
        return token;
    }

    @SuppressLint("ApplySharedPref")
    public synchronized void clear() {
        Timber.i("clear token", new Object[0]);
        // Removes all three keys in one edit, so no partial token is left.
        getPrefs(BedBookingApp.getAppContext()).edit().remove(PREF_TOKEN).remove(PREF_EXPIRES).remove(PREF_TIMESTAMP).commit();
    }
}
