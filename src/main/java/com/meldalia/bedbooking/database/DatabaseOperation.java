/*
 * Bundles a mode code, a user id and a text so that a single RealmHelper callback can run one of
 * several lookups, or a delete, against whatever Realm it is given. Both constructors fill the
 * same three fields; only their argument order differs. executeObject picks the query by mode, and
 * executeVoid ignores mode.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.ReservationsNew;
import com.meldalia.bedbooking.database.newimplementation.UsersNew;

import io.realm.Realm;

/**
 * A class to perform Realm operation
 */
public final class DatabaseOperation implements RealmHelper.OnExecute, RealmHelper.OnExecuteVoid {
	public final int mode;
	public final String text;
	public final int number;

	public DatabaseOperation(int userId, String date, int mode) {
		this.mode = mode;
		this.number = userId;
		this.text = date;
	}

	public DatabaseOperation(String templateName, int userId, int mode) {
		this.mode = mode;
		this.text = templateName;
		this.number = userId;
	}

	@Override
	public Object executeObject(Realm realm) {
		// Modes 2, 3, 4 and 0 have their own queries; any other value, 1 included, falls through
		// to the template query.
		return switch (mode) {
			case 2 -> ReservationsNew.getByPhoneNumber(number, text, realm);
			case 3 -> ReservationsNew.getCompanyDataSuggestion(text, number, realm);
			case 4 -> ReservationsNew.getClientDataSuggestion(text, number, realm);
			case 0 -> AdditionalServices.getAllByLanguageInRealm(number, text, realm);
			default -> UsersNew.queryAllTemplates(number, text, realm);
		};
	}

	@Override
	public void executeVoid(Realm realm) {
		// Mode is not checked here, so any instance drops the additional services for its user id
		// and text.
		AdditionalServices.dropAllByLanguageInRealm(number, text, realm);
	}
}
