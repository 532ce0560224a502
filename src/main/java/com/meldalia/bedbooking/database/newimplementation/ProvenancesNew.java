/*
 * Manages each user's reservation provenance records in Realm, with the same shape as the payment
 * type store. Instance methods run static helpers through RealmHelper as transactions or reads.
 * New ids come from the table maximum plus one, delete only flags a row, and the drop methods
 * remove it. The non-deleted list also hides rows named booking.com or icalendar in any letter
 * case, which getAll and getModified still return.
 */
package com.meldalia.bedbooking.database.newimplementation;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.ProvenancesInterface;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

public class ProvenancesNew implements ProvenancesInterface {

	/**
	 * Nine site names held in a public static field; because the field is not final, any class can
	 * replace the array or its entries.
	 */
	public static String[] START_PROVENANCES = new String[] {"airbnb.com", "booking.com", "casamundo.com",
			"expedia.com", "hrs.com", "hostels.com", "hostelworld.com", "venere.com", "wimdu.com"};

	private RealmHelper manager;

	public ProvenancesNew() {
		this.manager = RealmHelper.getInstance();
	}



	@Override
	public boolean add(int userId, String name, boolean removable) {
		return manager.executeTransaction(
				realm -> insertNew(userId, name, removable, realm));
	}

	@Override
	public boolean add(ReservationProvenance provenance) {
		return manager.executeTransaction(
				realm -> insertProvenance(provenance, realm));
	}

	public static  void removeById(long provId,Realm realm) {
		deleteProvenanceById(provId, realm);
	}

	public static  void removeByServerId(long provId,Realm realm) {
		deleteProvenanceByServerId(provId, realm);
	}

	public static void insertProvenance(ReservationProvenance provenance,Realm realm) {
		addProvenance(provenance, realm);
	}

	public static void upsertByServerId(ReservationProvenance provenance,Realm realm) {
		replaceProvenanceByServerId(provenance, realm);
	}

	public static Iterable queryAll(int userId, Realm realm ) {
		return queryProvenancesAll(userId, realm);
	}

	public static Iterable queryModified(int userId,Realm realm){
		return queryProvenancesModified(userId, realm);
	}

	public static Iterable queryNonDeleted(int userId,Realm realm){
		return queryProvenancesNonDeleted(userId, realm);
	}

	public static ReservationProvenance queryById(int provId,Realm realm) {
		return queryProvenanceById(provId, realm);
	}

	public static ReservationProvenance queryByServerId(long provId,Realm realm) {
		return queryProvenanceByServerId(provId, realm);
	}

	public static  void upsertById(ReservationProvenance provenance, Realm realm) {
		replaceProvenanceById(provenance, realm);
	}

	public static  void insertNew(int userId,String provName,boolean isWebBooking, Realm realm) {
		addNewProvenance(userId, provName,isWebBooking, realm);
	}

	public static  void markDeleted(int userId,long provId, Realm realm) {
		markProvenanceDeleted(userId, provId, realm);
	}

	private static  void addNewProvenance(int userId,String provName,boolean isWebBooking, Realm realm) {
		ReservationProvenance provenance = new ReservationProvenance();
		// Ids follow the maximum over all users' rows plus one: stored ids 1, 2 and 5 give 6, and
		// an empty table gives 1.
		Number maxId = realm .where(ReservationProvenance.class).max("id");
		if (maxId == null) {
			provenance.setId(1);
		} else {
			provenance.setId(1 + maxId.longValue());
		}

		provenance.setCreateDate( UtcCalendar.getInstance().getTime().getTime());
		// Setting modified puts the row into queryProvenancesModified results.
		provenance.setModified( true);
		provenance.setUserId( userId);
		provenance.setName( provName);
		// The isWebBooking argument is stored as the removable flag.
		provenance.setRemovable( isWebBooking);

		realm.insertOrUpdate( provenance);
	}

	private static  void addProvenance(ReservationProvenance provenance,Realm realm) {
			// The caller's id is always overwritten, so this adds a new row rather than updating
			// one; other fields are stored as given.
			Number maxId = realm.where(ReservationProvenance.class).max("id");
			if (maxId == null) {
				provenance.setId(1);
			} else {
				provenance.setId(1 + maxId.longValue());
			}
			realm.insertOrUpdate(provenance);

	}

	private static  void markProvenanceDeleted(int userId,long provenanceId, Realm realm) {

			// Both userId and id must match; if none does, nothing changes and the transaction
			// still runs.
			ReservationProvenance provenance = realm.where(ReservationProvenance.class).equalTo("userId", userId)
					.equalTo("id", provenanceId)
					.findFirst();
			if (provenance != null)
			{
				// Flags the row rather than removing it: the row leaves the non-deleted list and
				// joins the modified list, with the time of the change recorded.
				provenance.setModified( true);
				provenance.setDeleted( true);
				provenance.setModifiedDate( UtcCalendar.getInstance().getTime().getTime());
			}

	}

	private static void deleteProvenanceById(long provenanceId, Realm realm) {
			ReservationProvenance provenance = realm.where(ReservationProvenance.class)
					.equalTo("id", provenanceId)
					.findFirst();
			if (provenance != null) {
				// Removed outright; a missing id is ignored.
				provenance.deleteFromRealm();
			}

	}

	private static void deleteProvenanceByServerId(long provenanceId, Realm realm) {
			// The parameter is matched against serverId, not id, despite its name.
			ReservationProvenance provenance = realm.where(ReservationProvenance.class)
					.equalTo("serverId", provenanceId)
					.findFirst();

			if (provenance != null) {

				provenance.deleteFromRealm();
			}

	}

	private static Iterable queryProvenancesAll(int userId, Realm realm) {
		// Returns all of the user's rows, including deleted ones and the booking.com and icalendar
		// rows, sorted by name.
		return realm.where(ReservationProvenance.class)
				.equalTo("userId",userId)
				.sort("name", Sort.ASCENDING)
				.findAll();
	}

	private static ReservationProvenance queryProvenanceById(int provenanceId, Realm realm) {
		return realm.where(ReservationProvenance.class)
				.equalTo("id", provenanceId)
				.findFirst();
	}

	private static ReservationProvenance queryProvenanceByServerId(long serverId, Realm realm) {
		return realm.where(ReservationProvenance.class)
				.equalTo("serverId", serverId)
				.findFirst();
	}

	private static Iterable queryProvenancesModified(int userId, Realm realm) {
		return realm.where(ReservationProvenance.class).equalTo("userId", userId)
				.equalTo("modified", Boolean.TRUE)
				.sort("name", Sort.ASCENDING)
				.findAll();
	}

	private static Iterable queryProvenancesNonDeleted(int userId, Realm realm) {
		// Case.INSENSITIVE also hides names such as "Booking.com" or "ICALENDAR", but only exact
		// matches are hidden, so a name such as "booking.com (old)" stays in the list.
		return realm.where(ReservationProvenance.class).equalTo("userId", userId)
				.equalTo("deleted", Boolean.FALSE )
				.and()
				.notEqualTo("name", "booking.com", Case.INSENSITIVE)
				.and()
				.notEqualTo( "name", "icalendar", Case.INSENSITIVE)
				.sort("name", Sort.ASCENDING)
				.findAll();
	}

	private static void replaceProvenanceById(ReservationProvenance provenance,Realm realm) {
		// copyToRealmOrUpdate keys on the provenance's own id, so a caller holding only a server
		// id must use updateByServerId or set the local id first.
		realm.copyToRealmOrUpdate( provenance);
	}

	private static void replaceProvenanceByServerId(ReservationProvenance provenance,Realm realm) {

			// A local row with the same serverId must exist, or findFirst returns null and getId
			// throws NullPointerException. When it is found, its id replaces the incoming one so
			// the copy overwrites that row.
			provenance.setId( realm.where(ReservationProvenance.class)
					.equalTo("serverId",provenance.getServerId())
					.findFirst().getId());

			realm.copyToRealmOrUpdate( provenance);

	}

	@Override
	public boolean delete(int userId, long provenanceId) {
		// As with the other writes, the boolean comes from the manager and does not tell whether a
		// row matched.
		return manager .executeTransaction(realm -> markDeleted(userId,
				provenanceId, realm));
	}

	@Override
	public boolean dropById(long provenanceId) {
		return manager .executeTransaction(
				realm -> removeById(provenanceId, realm));
	}

	@Override
	public boolean dropByServerId(long serverId) {
		return manager.executeTransaction(realm -> removeByServerId(serverId, realm));
	}

	@NonNull
	@Override
	public ArrayList<ReservationProvenance> getAll(int userId) {
		// Each list method wraps the results in a new ArrayList that the caller can change freely.
		return new ArrayList< >(manager .executeAndCopyListIterable(
				realm -> queryAll(userId, realm)));
	}

	@Override
	public ReservationProvenance getById(int provenanceId) {
		return manager.executeAndCopy(
				realm -> queryById(provenanceId, realm));
	}

	@Override
	public ReservationConfigurableListItemInterface getByServerId(long serverId) {
		return manager.executeAndCopy( realm -> queryByServerId(serverId, realm));
	}

	@NonNull
	@Override
	public ArrayList<ReservationProvenance> getModified(int userId) {
		return new ArrayList< >(manager .executeAndCopyListIterable(
				realm -> queryModified(userId, realm)));
	}

	@NonNull
	@Override
	public ArrayList<ReservationConfigurableListItemInterface> getNonDeleted(int userId) {
		return new ArrayList<>(manager .executeAndCopyListIterable( realm -> queryNonDeleted(userId,
				realm)));
	}

	@Override
	public boolean updateById(ReservationProvenance provenance) {
		return manager.executeTransaction(
				realm -> upsertById(provenance, realm));
	}

	@Override
	public boolean updateByServerId(ReservationProvenance provenance) {
		return manager.executeTransaction(
				realm -> upsertByServerId(provenance, realm));
	}
}
