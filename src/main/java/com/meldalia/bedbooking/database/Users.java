/*
 * Records the active user id in default shared preferences and passes it on as the user id for
 * Firebase Analytics and the Airship contact. The value NO_USER clears both analytics ids.
 * instance() always returns the same UsersNew as the UsersInterface.
 */
package com.meldalia.bedbooking.database;

import android.annotation.SuppressLint;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.database.interfaces.UsersInterface;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;
import com.urbanairship.UAirship;
import com.urbanairship.contacts.Contact;

import java.util.Objects;

import timber.log.Timber;

/**
 * Users database model
 */
public class Users {
	/**
	 * User id 0 means nobody is logged in. Logs show it as "NO_USER", and analytics receive null
	 * for it.
	 */
	public static final int NO_USER = 0;
	private static UsersInterface instance = new UsersNew();

	// region STATIC PUBLIC METHODS

	public static synchronized UsersInterface instance() {
		return instance;
	}

	/**
	 * Analytics ids are updated before the preference write. The result is commit()'s synchronous
	 * success flag.
	 */
	public static synchronized boolean setActiveUser(int activeUserId) {
		String activeUserIdString = activeUserId == NO_USER ? "NO_USER" : String.valueOf(activeUserId);
		Timber.d("setActiveUserId: " + activeUserIdString);
		setAnalyticsUserId(activeUserId);
		return PreferenceManager.getDefaultSharedPreferences(BedBookingApp.getAppContext()).edit().putInt("bedbooking_active_user", activeUserId).commit();
	}

	private static void setAirshipUserId(@Nullable String string) {
		Timber.d("setAirshipUserId " + string);
		Contact contact = UAirship.shared().getContact();
		// Objects.equals also covers null, so an unchanged id, or a cleared one, causes no Airship
		// call. A null id resets the contact; any other id identifies it.
		if (Objects.equals(string, contact.getNamedUserId())) {
			return;
		}
		if (string == null) {
			contact.reset();
		} else {
			contact.identify(string);
		}
	}

	public static void setAnalyticsUserId(int activeUserId) {
		String activeUserIdString = activeUserId == NO_USER ? null : String.valueOf(activeUserId);
		setFirebaseUserId(activeUserIdString);
		setAirshipUserId(activeUserIdString);
	}

	private static void setFirebaseUserId(@Nullable String string) {
		Timber.d("setFirebaseUserId " + string);
		FirebaseAnalytics.getInstance(BedBookingApp.getAppContext()).setUserId(string);
	}

	/**
	 * Suppresses the lint warning about commit() instead of apply(); the commit() call itself is
	 * in setActiveUser, which this method calls.
	 */
	@SuppressLint("ApplySharedPref")
	public static void setNoActiveUser() {
		Users.setActiveUser(Users.NO_USER);
	}

	// endregion
}
