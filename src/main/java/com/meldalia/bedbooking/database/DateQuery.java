/*
 * Carries a date and a mode so RealmHelper can run a date-based lookup in a Realm. Mode 0 finds
 * the promotion covering the date, and any other mode finds reservations created at it.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.newimplementation.RoomsNew;

import io.realm.Realm;

import java.util.Date;

/**
 * A class to perform Realm query
 */
public final class DateQuery implements RealmHelper.OnExecute {
	public final int mode;
	public final Date date;

	public DateQuery(Date actualDate, int mode) {
		this.mode = mode;
		this.date = actualDate;
	}

	@Override
	public final Object executeObject(Realm realm) {
		return switch (mode) {
			case 0 -> Promotions.findPromotion(date, realm);
			default -> RoomsNew.findReservationsCreatedAt(date, realm);
		};
	}
}
