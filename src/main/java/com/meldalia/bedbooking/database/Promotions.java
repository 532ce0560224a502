/*
 * Stores and reads promotion periods in Realm. The static methods work on a Realm the caller
 * already has open. The instance methods run them through RealmHelper: writes go through
 * executeTransaction, and the date lookup goes through executeAndCopy with a mode 0 DateQuery.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.PromotionData;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Utilities;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Promotions database model
 */
public class Promotions  {
	private RealmHelper realm                 = RealmHelper.getInstance();
	private static volatile Promotions instance;

	// region STATIC PUBLIC METHODS

	public static void deleteAll(Realm realm) {
		RealmResults<PromotionData> realmResults = realm.where(PromotionData.class)
				.findAll();
		realmResults.deleteAllFromRealm();
	}

	/**
	 * Both bounds are inclusive, so a promotion from 1 March to 1 March matches 1 March. With no
	 * sort applied, findFirst returns one match when periods overlap.
	 */
	public static PromotionData findPromotion(final Date actualDay, Realm realm) {
		RealmQuery<PromotionData> query = realm.where(PromotionData.class)
		                                       .lessThanOrEqualTo("dateFrom", actualDay)
		                                       .and()
		                                       .greaterThanOrEqualTo("dateTo", actualDay);
		return query.findFirst();
	}

	/**
	 * If no row has the same id, the whole object is inserted. Otherwise only the dates, graphics
	 * and translations of the existing row are replaced, and its other fields stay as they are.
	 */
	public static void addOrUpdate(PromotionData newPromotion, Realm realm) {
		PromotionData promotion = realm.where(PromotionData.class)
		                               .equalTo("id", newPromotion.realmGet$id())
		                               .findFirst();

		if (promotion == null) {
			realm.insert(newPromotion);
			return;
		}

		promotion.realmSet$dateFrom(newPromotion.realmGet$dateFrom());
		promotion.realmSet$dateTo(newPromotion.realmGet$dateTo());
		// Graphics and translations are stored as JSON strings built from the maps. On a
		// JSONException the dates set above stay changed; the error is only logged.
		try {
			promotion.setGraphics(Utilities.convertMapToJSon(newPromotion.getGraphics()).toString());
			promotion.setTranslations(Utilities.convertMapToJSon(newPromotion.getTranslations()).toString());
		} catch (JSONException e) {
			Timber.e(e);
		}
	}

	/**
	 * Creates the instance lazily, using double-checked locking on a class monitor, so concurrent
	 * callers still get a single object.
	 */
	public static Promotions instance() {
		if (instance == null) {
			synchronized (Provenances.class) {
				if (instance == null) {
					instance = new Promotions();
				}
			}
		}
		return instance;
	}

	// endregion

	// region PUBLIC METHODS

	public boolean addOrUpdatePromotion(final PromotionData newPromotionData) {
		return realm.executeTransaction(realm -> addOrUpdate(newPromotionData, realm));
	}

	public boolean dropPromotions() {
		return realm.executeTransaction(Promotions::deleteAll);
	}

	/**
	 * Return the promotion for date exists, or null
	 */
	public PromotionData getPromotion(Calendar day) {
		// The day goes through DateHelper.normalizeTimeInDateUtc before the query, so the range
		// test uses that normalized instant.
		Date actualDate = DateHelper.normalizeTimeInDateUtc(day).getTime();
		// Mode 0 makes DateQuery call findPromotion.
		return (PromotionData) realm.executeAndCopy(new DateQuery(actualDate, 0));
	}

	// endregion
}
