/*
 * Manages each user's reservation payment types in Realm. Instance methods hand static helpers to
 * RealmHelper: writes run as transactions, and reads are returned as new ArrayLists. Rows carry a
 * local id, a server id and modified and deleted flags. delete only flags a row, so it leaves the
 * non-deleted list but still shows in the modified list, while dropById and dropByServerId remove
 * rows outright. Updates by server id first take over the local id of the stored row with that
 * server id.
 */
package com.meldalia.bedbooking.database.newimplementation;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.PaymentsInterface;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

public class PaymentsNew implements PaymentsInterface {

	private RealmHelper manager;

	public PaymentsNew() {
		this.manager = RealmHelper.getInstance();
	}



	@Override
	public boolean add(int userId, String name, boolean removable) {
		return manager.executeTransaction(
				realm -> insertNew(userId, name, removable, realm));
	}

	@Override
	public boolean add(ReservationPaymentType type) {
		return manager.executeTransaction(
				realm -> insertType(type, realm));
	}

	public static void markDeleted(int userId, long paymentId, Realm realm) {
		markPaymentDeleted(userId, paymentId, realm);
	}

	public static Iterable queryAll(int userId, Realm realm) {
		return queryPaymentsAll(userId, realm);
	}

	public static void removeByServerId(long serverId, Realm realm) {
		deletePaymentByServerId(serverId, realm);
	}

	public static void insertNew(int userId, String name, boolean removable, Realm realm) {
		addNewPaymentType(userId, name, removable, realm);
	}

	public static void removeById(long paymentId, Realm realm) {
		deletePaymentById(paymentId, realm);
	}

	public static void upsertById(ReservationPaymentType payment, Realm realm) {
		replacePaymentById(payment, realm);
	}

	public static void insertType(ReservationPaymentType payment, Realm realm) {
		addPaymentType(payment, realm);
	}

	public static Iterable queryModified(int userId, Realm realm) {
		return queryPaymentsModified(userId, realm);
	}

	public static void upsertByServerId(ReservationPaymentType payment, Realm realm) {
		replacePaymentByServerId(payment, realm);
	}

	public static ReservationPaymentType queryByServerId(long providerId, Realm realm) {
		return queryPaymentByServerId(providerId, realm);
	}

	public static ReservationPaymentType queryById(int paymentId, Realm realm) {
		return queryPaymentById(paymentId, realm);
	}

	public static Iterable queryNonDeleted(int userId, Realm realm) {
		return queryPaymentsNonDeleted(userId, realm);
	}

	private static void addNewPaymentType(int userId, String name, boolean removable, Realm realm) {
		ReservationPaymentType payment = new ReservationPaymentType();
		// A new id is one above the largest id of every user's payment types, since the max query
		// has no userId filter. With ids 3 and 7 stored the new id is 8, and an empty table, where
		// max returns null, gives 1.
		Number maxId = realm.where(ReservationPaymentType.class).max("id");
		if (maxId == null) {
			payment.setId(1);
		} else {
			payment.setId(1 + maxId.longValue());
		}
		payment.setCreateDate(UtcCalendar.getInstance().getTime().getTime());
		// Setting modified makes the new row appear in queryPaymentsModified.
		payment.setModified(true);
		payment.setUserId(userId);
		payment.setName(name);
		payment.setRemovable(removable);
		realm.insertOrUpdate( payment);
	}

	private static void addPaymentType(ReservationPaymentType paymentType, Realm realm) {
			// Any id already on paymentType is replaced by the maximum plus one, so this always
			// adds a new row; all other fields, modified included, are stored as given.
			Number maxId = realm.where(ReservationPaymentType.class).max("id");
			if (maxId == null) {
				paymentType.setId(1);
			} else {
				paymentType.setId(1 + maxId.longValue());
			}
			realm.insertOrUpdate( paymentType);

	}

	private static void markPaymentDeleted(int userId, long paymentId, Realm realm) {
			// Both userId and id must match, so another user's payment is left untouched; with no
			// match nothing changes.
			ReservationPaymentType payment = realm.where(ReservationPaymentType.class).equalTo("userId", userId).equalTo("id", paymentId)
					.findFirst();
			if (payment != null) {
				// This is a soft delete. The row stays stored but is filtered out by
				// queryPaymentsNonDeleted and picked up by queryPaymentsModified, and the time of
				// the change is recorded.
				payment.setModified(true);
				payment.setDeleted(true);
				payment.setModifiedDate(UtcCalendar.getInstance().getTime().getTime());
			}

	}

	private static void deletePaymentById(long paymentId, Realm realm) {
			ReservationPaymentType payment = realm.where(ReservationPaymentType.class)
					.equalTo("id", paymentId)
					.findFirst();
			if (payment != null) {
				// Removed outright, unlike markPaymentDeleted; a missing id does nothing.
				payment.deleteFromRealm();
			}
	}

	private static void deletePaymentByServerId(long serverId, Realm realm) {

			ReservationPaymentType payment = realm.where(ReservationPaymentType.class)
					.equalTo("serverId", serverId)
					.findFirst();
			if (payment != null) {
				payment.deleteFromRealm();
			}
	}

	private static Iterable queryPaymentsAll(int userId, Realm realm) {
		// Returns all of the user's rows, deleted ones included, sorted by name ascending.
		return realm.where(ReservationPaymentType.class)
				.equalTo("userId", userId)
				.sort("name",Sort.ASCENDING)
				.findAll();
	}

	private static ReservationPaymentType queryPaymentById(int paymentId, Realm realm) {
		return realm.where(ReservationPaymentType.class)
				.equalTo("id",paymentId)
				.findFirst();
	}

	private static ReservationPaymentType queryPaymentByServerId(long serverId, Realm realm) {
		return realm.where(ReservationPaymentType.class)
				.equalTo("serverId",serverId)
				.findFirst();
	}

	private static Iterable queryPaymentsModified(int userId, Realm realm) {
		return realm.where(ReservationPaymentType.class).equalTo("userId", userId)
				.equalTo("modified", Boolean.TRUE)
				.sort("name",Sort.ASCENDING)
				.findAll();
	}

	private static Iterable queryPaymentsNonDeleted(int userId, Realm realm) {
		return realm.where(ReservationPaymentType.class).equalTo("userId", userId)
				.equalTo("deleted", Boolean.FALSE)
				.sort("name",Sort.ASCENDING)
				.findAll();
	}

	private static void replacePaymentById(ReservationPaymentType payment, Realm realm) {
		// copyToRealmOrUpdate matches on the primary key the payment carries, so the caller must
		// supply the local id; an id not yet stored creates a new row.
		realm.copyToRealmOrUpdate(payment);
	}

	private static void replacePaymentByServerId(ReservationPaymentType payment, Realm realm) {

		// A stored row with the payment's server id must exist, otherwise findFirst returns null
		// and getId throws NullPointerException. When it is found, its local id replaces the
		// payment's id so the copy overwrites that row.
		payment.setId(realm.where(ReservationPaymentType.class)
				.equalTo("serverId",payment.getServerId())
				.findFirst().getId());

		realm.copyToRealmOrUpdate(payment);
	}

	@Override
	public boolean delete(int userId, long paymentId) {
		// Returns the manager's result even when no row matched, since markPaymentDeleted gives no
		// sign of a miss.
		return manager.executeTransaction(realm -> markDeleted(userId, paymentId, realm));
	}

	@Override
	public boolean dropById(long paymentId) {
		return manager.executeTransaction(
				realm -> removeById(paymentId, realm));
	}

	@Override
	public boolean dropByServerId(long serverId) {
		return manager.executeTransaction(
				realm -> removeByServerId(serverId, realm));
	}

	@Override
	public ArrayList<ReservationPaymentType> getAll(int userId) {
		// Wrapping the results in a new ArrayList gives the caller its own list to change.
		return new ArrayList<>(
				manager.executeAndCopyListIterable(realm -> queryAll(userId, realm)));
	}

	@Override
	public ReservationPaymentType getById(int paymentId) {
		return manager.executeAndCopy(realm -> queryById(paymentId, realm));
	}

	@Override
	public ReservationPaymentType getByServerId(long serverId) {
		return manager.executeAndCopy(
				realm -> queryByServerId(serverId, realm));
	}

	@Override
	public ArrayList<ReservationPaymentType> getModified(int userId) {
		return new ArrayList<>(
				manager.executeAndCopyListIterable(realm -> queryModified(userId, realm)));
	}

	@Override
	public ArrayList<ReservationConfigurableListItemInterface> getNonDeleted(int userId) {
		return new ArrayList<>(manager .executeAndCopyListIterable(realm -> queryNonDeleted(userId,
						realm)));
	}

	@Override
	public boolean updateById(ReservationPaymentType payment) {
		return manager.executeTransaction(
				realm -> upsertById(payment, realm));
	}

	@Override
	public boolean updateByServerId(ReservationPaymentType payment) {
		return manager.executeTransaction(
				realm -> upsertByServerId(payment, realm));
	}
}
