/*
 * Manages the calendar rows of the active user, whose id comes from
 * Users.instance().getActiveUserId() on each call. The static methods act on an open Realm, and
 * the instance methods run them through RealmHelper. update keeps the stored marked days by
 * reading them before it drops and re-adds the calendar, which happens in two separate
 * transactions.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.ErrorInfo;
import com.meldalia.bedbooking.database.models.UserCalendar;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * UserCalendars database model
 */
public class UserCalendars {
	private RealmHelper manager                        = RealmHelper.getInstance();
	private static volatile UserCalendars instance = new UserCalendars();

	// region STATIC PUBLIC METHODS

	public static void addWithMarkedDays(UserCalendars cal, UserCalendar calendar, Realm realm) {
		UserCalendar userCalendar = cal.get();
		if (userCalendar != null) {
			calendar.realmSet$markedDays(userCalendar.realmGet$markedDays());
		}

		realm.insertOrUpdate(calendar);
	}

	public static void dropForActiveUser(Realm realm) {
		realm.where(UserCalendar.class).equalTo("userId", Users.instance().getActiveUserId()).findAll().deleteAllFromRealm();
	}

	/**
	 * Removes calendars through their own cascadeDelete, and also deletes the ErrorInfo rows of
	 * the same user. drop() removes only the calendar rows.
	 */
	public static void cascadeDropForActiveUser(Realm realm) {
		// The id is read once, so both deletions target the same user.
		int id = Users.instance().getActiveUserId();
		RealmResults<UserCalendar> userCalendars = realm.where(UserCalendar.class).equalTo("userId", id).findAll();
		for (UserCalendar userCalendar : userCalendars) {
			userCalendar.cascadeDelete();
		}
		RealmResults<ErrorInfo> errorInfo = realm.where(ErrorInfo.class)
		                                         .equalTo("userId", id)
		                                         .findAll();
		for (ErrorInfo errorInfo1 : errorInfo) {
			errorInfo1.deleteFromRealm();
		}
	}

	public static UserCalendar getForActiveUser(Realm realm) {
		return realm.where(UserCalendar.class).equalTo("userId", Users.instance().getActiveUserId()).findFirst();
	}

	public static UserCalendars forCurrentUser() {
		return instance;
	}

	// endregion

	// region PUBLIC METHODS

	public void add(final UserCalendar calendar) {
		manager.executeTransaction(realm -> addWithMarkedDays(this, calendar, realm));
	}

	public synchronized void cascadeDrop() {
		manager.executeTransaction(UserCalendars::cascadeDropForActiveUser);
	}

	public synchronized void drop() {
		manager.executeTransaction(UserCalendars::dropForActiveUser);
	}

	/**
	 * @return UserCalendar for currently logged in user or null if doesn't exist
	 */
	public UserCalendar get() {
		return manager.executeAndCopy(UserCalendars::getForActiveUser);
	}

	/**
	 * Marked days are captured before drop() removes the row, and they replace the new calendar's
	 * own only when the stored ones are non-null. Example: stored M and new N leave M; then add()
	 * finds no row and inserts with M.
	 */
	public void update(UserCalendar userCalendar) {
		UserCalendar existingCal = this.get();
		if (existingCal != null) {
			if (existingCal.realmGet$markedDays() != null) {
				userCalendar.realmSet$markedDays(existingCal.realmGet$markedDays());
			}
		}
		drop();
		add(userCalendar);
	}

 // endregion
}
