/*
 * Keeps each user's license and limits in Realm. Each interface method hands a static helper to
 * RealmHelper, either as a transaction or as a read whose result it returns. The write helpers
 * rely on Realm's rule that writes happen inside a write transaction. addLicense first drops every
 * license of the user and then inserts the new one. Limits are looked up by user together with the
 * areLocalLimits flag.
 */
package com.meldalia.bedbooking.database.newimplementation;

import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.LicensesInterface;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Limit;
import com.meldalia.bedbooking.database.models.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.UUID;

public class LicensesNew implements LicensesInterface {

	private static final int PREMIUM_TRIAL_PERIOD_DAYS = 30;
	private RealmHelper manager;

	public LicensesNew() {
		this.manager = RealmHelper.getInstance();
	}

	public static void upsertLimit(int userId, Limit limit, Realm realm) {
		upsertUserLimit(userId, limit, realm);
	}

	public static Iterable queryLimits(int userId, Realm realm) {
		return queryUserLimits(userId, realm);
	}

	public static License findByUserId(int userId, Realm realm) {
		return  findUserLicense(userId, realm);
	}

	public static Limit queryLimit(int userId, boolean areLocalLimits, Realm realm) {
		return findUserLimit(userId, areLocalLimits, realm);
	}

	public static void insertLicense(License license, int userId, Realm realm) {
		insertUserLicense(license, userId, realm);
	}

	public static void removeUserLicenses(int userId, Realm realm) {
		deleteUserLicenses(userId, realm);
	}

	private static void insertUserLicense(License license, int userId, Realm realm) {
		// Overwrites the userId and licenseId on the passed license and sets its trial period to
		// 30, the same value as PREMIUM_TRIAL_PERIOD_DAYS. A fresh random UUID serves as the id,
		// so values the caller set on these fields are lost.
		license.realmSet$userId(userId);
		license.realmSet$licenseId(UUID.randomUUID().toString());
		license.realmSet$premiumTrialPeriod(30);
		realm.insert(license);

	}

	private static void upsertUserLimit(int userId, Limit limit, Realm realm) {
			Limit userLimit = realm.where(Limit.class).equalTo("userId", userId)
			.equalTo("areLocalLimits", limit.realmGet$areLocalLimits())
			.findFirst();

			// When a limit is already stored for this user with the same areLocalLimits value, its
			// id is copied onto the incoming limit. insertOrUpdate then writes over that row
			// instead of adding a second one. When none is found, the incoming id is kept.
			if (userLimit != null) {
				limit.realmSet$id(userLimit.realmGet$id());
			}
			limit.realmSet$userId(userId);
			realm.insertOrUpdate(limit);

	}

	private static void deleteUserLicenses(int userId, Realm realm) {
			RealmResults<License> licensesToDelete = realm.where(License.class).equalTo("userId",userId).findAll();

			Iterator iterator = licensesToDelete.iterator();

			while(iterator.hasNext()) {
				License l = (License)iterator.next();
				l.cascadeDelete();
			}
	}

	private static License findUserLicense( int userId,Realm realm) {
		return realm.where(License.class)
		.equalTo("userId", userId)
		.findFirst();
	}

	private static Limit findUserLimit(int userId, boolean areLocalLimits, Realm realm) {
		return realm.where(Limit.class).equalTo("userId", userId)
		.equalTo("areLocalLimits", areLocalLimits)
		.findFirst();
	}

	private static Iterable queryUserLimits(int userId, Realm realm) {
		return realm.where(Limit.class).equalTo("userId",userId).findAll();
	}

	@Override
	public void addLicense(int userId, License license) {
		if (license == null) {
			return;
		}

		// Dropping and inserting run as two separate transactions, so if the insert fails the user
		// is left with no license.
		dropAllUserLicenses(userId);
		manager.executeTransaction(realm -> insertLicense(license, userId, realm));
	}

	@Override
	public boolean addOrUpdateLimits(int userId, Limit limit) {
		return manager.executeTransaction(realm -> upsertLimit(userId, limit, realm));
	}

	@Override
	public void dropAllUserLicenses(int userId) {
		manager.executeTransaction(realm -> removeUserLicenses(userId, realm));
	}

	@Override
	public License getByCurrentUser() {
		User curUser = Users.instance().getActiveUser();
		// Returns null when no user is active; otherwise it looks the license up through the
		// Licenses singleton rather than through this instance.
		return curUser == null ? null : Licenses.instance().getByUserId(curUser.realmGet$id());
	}

	@Override
	public License getByUserId(int userId) {

		return manager.executeAndCopy(realm -> findByUserId(userId, realm));
	}

	@Override
	public Limit getLimit(int userId, boolean areLocalLimits) {
		return manager.executeAndCopy(realm -> queryLimit(userId, areLocalLimits, realm));
	}

	@Override
	public Limit[] getLimits(int userId) {
		return (Limit[]) manager.executeAndCopyList(realm -> queryLimits(userId, realm)).toArray(new Limit[0]);
	}
}
