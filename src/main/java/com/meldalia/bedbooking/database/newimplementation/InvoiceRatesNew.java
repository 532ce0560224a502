/*
 * Stores and reads invoice rates in Realm. Each public static helper forwards to a private query
 * or write that needs an open Realm. The instance methods pass lambdas over those helpers to the
 * shared RealmHelper. For writes it returns a boolean, and for reads it returns whatever it builds
 * from the query results.
 */
package com.meldalia.bedbooking.database.newimplementation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.InvoiceRatesInterface;
import com.meldalia.bedbooking.database.models.InvoiceRate;

import io.realm.Realm;

import java.util.List;

public class InvoiceRatesNew implements InvoiceRatesInterface {

	private RealmHelper manager;

	public InvoiceRatesNew() {
		this.manager = RealmHelper.getInstance();
	}

	public static Iterable queryAll(Realm realm) {
		return queryAllRates(realm);
	}

	public static void upsertAll(List list, Realm realm) {
		upsertRates(list, realm);
	}

	public static InvoiceRate findById(String rateId, Realm realm) {
		return findRateById(rateId, realm);
	}

	public static void insertAll(List list, Realm realm) {
		insertRates(list, realm);
	}

	private static void insertRates(List<InvoiceRate> list, Realm realm) {
		// copyToRealm adds rows and, unlike copyToRealmOrUpdate in upsertRates, does not replace
		// rows already stored under the same primary key.
		realm.copyToRealm((Iterable<InvoiceRate>) list);
	}

	private static Iterable queryAllRates(Realm realm) {
		return realm.where(InvoiceRate.class)
		.findAll();
	}

	private static InvoiceRate findRateById(String rateId, Realm realm) {
		return realm.where(InvoiceRate.class)
		.equalTo("id",rateId)
		.findFirst();
	}

	private static void upsertRates(List<InvoiceRate> list, Realm realm) {
		realm.copyToRealmOrUpdate((Iterable<InvoiceRate>) list);
	}

	@Override
	public boolean add(List<InvoiceRate> rates) {
		// A null list skips the transaction and reports false.
		if (rates != null) {
			return manager.executeTransaction(realm -> insertAll(rates, realm));
		}
		return false;
	}

	@NonNull
	@Override
	public List<InvoiceRate> getAll( ) {
		return manager.executeAndCopyListIterable(realm -> queryAll(realm));
	}

	@NonNull
	@Override
	public InvoiceRate getById(String rateId) {
		// An empty id, or any id containing the text "null" such as "null" or "rate-null", returns
		// null without running a query.
		if (!TextUtils.isEmpty(rateId) && !rateId.contains("null")) {
			return manager.executeAndCopy(realm -> findById(rateId, realm));
		}
		return null;
	}

	@Override
	public boolean update(List<InvoiceRate> rates) {
		if (rates != null) {
			return manager.executeTransaction(realm -> upsertAll(rates, realm));
		}
		return false;
	}
}
