/*
 * Stores and queries reservations in a Realm database for the booking screens, sync code and
 * reports. Each public instance method implements the interface by handing a static or
 * Realm-taking helper to the shared RealmHelper, which runs it as a read or as a transaction. New
 * rows get a random local id, and their company record, roommates and additional services are
 * stamped with that id, the parent's server id and the user id. Rows already known to the server
 * are only flagged deleted and modified, while rows the server never saw are removed with their
 * children. Most queries are scoped by userId and skip rows flagged deleted.
 */
package com.meldalia.bedbooking.database.newimplementation;

import android.annotation.SuppressLint;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.data.PaymentDetail;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.ReservationsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.queries.DoneQuery;
import com.meldalia.bedbooking.database.queries.ToDoQuery;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.SortHelperForRealm;
import com.meldalia.bedbooking.misc.SearchReservationEngine;
import com.meldalia.bedbooking.misc.UtcCalendar;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

import timber.log.Timber;

/**
 * Holds no reservation state of its own; every read and write goes through the Realm passed into
 * the helpers, and the only field is the RealmHelper obtained at construction.
 */
public class ReservationsNew implements ReservationsInterface {
    public ReservationsNew()
    {
        // Each instance takes the helper from RealmHelper.getInstance(). The instance wrappers
        // need it, while the static helpers work only with the Realm they are given.
        manager = RealmHelper.getInstance();
    }

    @Override
    public Reservation getById(long id) {
        // Delegates to the Realm-taking overload below. When no row has this local id, the result
        // is whatever executeAndCopy returns for a null lookup.
        return manager.executeAndCopy(realm -> getById(realm, id));
    }

    @Override
    public Reservation getByServerId(long serverId) {
        return manager.executeAndCopy(realm -> getByServerId(realm, serverId));
    }

    /**
     * Shared by every instance wrapper to open reads and transactions; it is set once in the
     * constructor and never replaced.
     */
    private RealmHelper manager;

    @Override
    public void add(int userId, Reservation reservation) {
        // The userId argument is not used; the reservation's own userId field decides ownership of
        // the stored row and its children.
        copyToRealm(reservation);
    }

    /**
     * Returns the live Realm object, so callers must use it while that Realm is open; a server id
     * of 0 can match any row not yet synced.
     */
    public Reservation getByServerId(Realm realm, long serverId)
    {
        return realm.where(Reservation.class).equalTo("serverId",serverId).findFirst();
    }

    private long copyToRealm(Reservation reservation)
    {
        // Opens one transaction around the two-argument copyToRealm and returns the generated
        // local id, or -1 from that path.
        return manager.executeTransactionAndGetLong(realm -> copyToRealm(reservation, realm));
    }

    private void copyToRealmFromList(List<Reservation> list)
    {
        // All reservations in the list are written in a single transaction, each getting its own
        // random id, with the same child stamping as the single-item copyToRealm.
        manager.executeTransaction(realm -> {
            for (Reservation reservation: list) {

                long generatedId = generateId(realm);

                if(generatedId == -1) continue;

                reservation.realmSet$id(generatedId);

                // A company record is always attached before the write, so later code can read
                // companyReservation without a null check on rows stored here.
                boolean isNewCompanyReservation = reservation.realmGet$companyReservation() == null;
                if(isNewCompanyReservation)
                    reservation.realmSet$companyReservation(new ReservationCompany());
                reservation.realmGet$companyReservation().realmSet$userId(reservation.realmGet$userId());
                reservation.realmGet$companyReservation().realmSet$idReservation(generatedId);

                // Roommates and services get the parent's local id, server id and user id, so
                // queries such as dropAdditionalServicesByIdReservation can find them by
                // idReservation alone.
                for (ReservationRoommate r:
                        reservation.getRoommates()) {
                    r.realmSet$userId(reservation.realmGet$userId());
                    r.realmSet$idReservation(generatedId);
                    r.realmSet$serverIdReservation(reservation.realmGet$serverId());
                }

                for (ReservationAdditionalService s:
                        reservation.realmGet$additionalServices()) {
                    s.realmSet$idReservation(generatedId);
                    s.realmSet$serverIdReservation(reservation.realmGet$serverId());
                    s.realmSet$userId(reservation.realmGet$userId());
                }

                reservation = realm.copyToRealm(reservation);
            }
        });
    }

    /**
     * Public form of the single insert that returns the new local id to the caller.
     */
    public long add(Reservation s) {
        return copyToRealm(s);
    }

    public Reservation getById(Realm realm, long id) {
        return realm.where(Reservation.class).equalTo("id",id).findFirst();
    }

    public static Reservation getByServerIdAndDay(int userId, long idRoom, long selectedTime, Realm realm)
    {
        // Finds the stay occupying the room at selectedTime, with start inclusive and end
        // exclusive. For a stay from day 10 to day 14, time 10 and time 13 match, but time 14
        // (departure) does not, so a guest arriving that day is not shadowed by it.
        return realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("idRoom", idRoom)
                .and()
                .lessThanOrEqualTo("startTime", selectedTime)
                .and()
                .greaterThan("endTime", selectedTime)
                .and()
                .equalTo("isDeleted", false)
                .findFirst();
    }

    public static Iterable getByDateRange(long dateStart, long dateEnd, int userId, Realm realm)
    {
        // The grouped branches test a start inside [dateStart, dateEnd], an end inside it, or a
        // stay covering it, all with inclusive bounds. With range 10..20, stays 12..25, 5..15 and
        // 5..30 all match; cancelled and deleted rows are left out, and results come ordered by
        // start, then server id.
        return realm.where(Reservation.class)
                .beginGroup()
                .greaterThanOrEqualTo("startTime", dateStart).and().lessThanOrEqualTo("startTime", dateEnd)
                .or().greaterThanOrEqualTo("endTime", dateStart).and().lessThanOrEqualTo("endTime", dateEnd)
                .or().lessThanOrEqualTo("startTime", dateStart).and().greaterThanOrEqualTo("endTime", dateEnd)
                .endGroup()
                .and()
                .notEqualTo("stage", Reservation.Stage.CANCELLED)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .equalTo("userId", userId)
                .sort("startTime", Sort.ASCENDING, "serverId", Sort.ASCENDING)
                .findAll();
    }

    public static Reservation getNextToCurrent(long roomId,int userId,long startTime,Realm realm)
    {
        // Nearest following stay in the same room: the smallest startTime strictly greater than
        // the given one, ignoring deleted and cancelled rows; null when none exists.
        return realm.where(Reservation.class)
                .equalTo("idRoom", roomId)
                .and()
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .notEqualTo("stage", Reservation.Stage.CANCELLED)
                .and()
                .greaterThan("startTime", startTime)
                .sort("startTime", Sort.ASCENDING)
                .findFirst();
    }

    public static Reservation getPreviousToCurrent(long roomId,int userId,long startTime,Realm realm)
    {
        // Mirror of getNextToCurrent, taking the largest startTime strictly below the given one by
        // sorting descending and taking the first row.
        return realm.where(Reservation.class)
                .equalTo("idRoom", roomId)
                .and()
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .notEqualTo("stage", Reservation.Stage.CANCELLED)
                .and()
                .lessThan("startTime", startTime)
                .sort("startTime", Sort.DESCENDING)
                .findFirst();
    }

    private static Iterable getRealmQueryByDateRangeAndRoomIds(final long dateStart, final long dateEnd, final long filterIdRoom1, final long filterIdRoom2, final boolean applyStageFilter, int userId, Realm realm) {

        // Each of the three OR branches repeats the room, deletion, stage and user filters next to
        // its time test. With applyStageFilter true, the stage test excludes only -1, so cancelled
        // stays are kept. With false, cancelled stays are excluded. Time bounds are strict in the
        // first two branches, so a stay ending exactly at dateStart does not match them.
        return realm.where(Reservation.class)
                        .greaterThan("startTime", dateStart).and().lessThan("startTime", dateEnd).and().in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).and().equalTo("isDeleted", false).and().notEqualTo("stage", applyStageFilter ? -1 : Reservation.Stage.CANCELLED).and().equalTo("userId", userId)
                        .or().greaterThan("endTime", dateStart).and().lessThan("endTime", dateEnd).and().in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).and().equalTo("isDeleted", false).and().notEqualTo("stage", applyStageFilter ? -1 : Reservation.Stage.CANCELLED).and().equalTo("userId", userId)
                        .or().lessThanOrEqualTo("startTime", dateStart).greaterThanOrEqualTo("endTime", dateEnd).and().in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).and().equalTo("isDeleted", false).and().notEqualTo("stage", applyStageFilter ? -1 : Reservation.Stage.CANCELLED).and().equalTo("userId", userId)
                        .findAll();
    }

    public static RealmModel getFromRoommatesByStringStartWith(int userId, String key, String value, Set<String> suggestionsResult, Realm realm) {
        // Case-insensitive prefix search on the roommate field named by key, using Realm's like
        // wildcard. A value holding * or ? is treated as a pattern as well.
        RealmResults results = realm.where(ReservationRoommate.class).equalTo("userId", userId).and().like(key,value+"*", Case.INSENSITIVE).findAll();

        for (Object object : results) {
            ReservationRoommate r = (ReservationRoommate)object;
            String field = null;
            // Only the five address keys listed copy a value into the set. Any other key finds
            // rows but adds nothing, and a Set keeps each distinct spelling once.
            switch (key) {
                case "streetNumber":
                    field = r.realmGet$streetNumber();
                    break;
                case "street":
                    field = r.realmGet$street();
                    break;
                case "city":
                    field = r.realmGet$city();
                    break;
                case "postCode":
                    field = r.realmGet$postCode();
                    break;
                case "localNumber":
                    field = r.realmGet$localNumber();
                    break;
                default:
                    break;
            }
            if(!TextUtils.isEmpty(field)) suggestionsResult.add(field);
        }

        // Matches reach the caller through suggestionsResult, not through the return value.
        return null;
    }

    public static RealmModel getByStringStartWith(int userId, String key, String value, Set<String> suggestionsResult, Realm realm) {
        // Same prefix search and key mapping as the roommate version, but over the reservation's
        // own address fields, feeding the same kind of suggestion set.
        RealmResults results = realm.where(Reservation.class).equalTo("userId", userId).and().like(key,value+"*", Case.INSENSITIVE).findAll();

        for (Object object : results) {
            Reservation r = (Reservation)object;
            String field = null;
            switch (key) {
                case "streetNumber":
                    field = r.realmGet$streetNumber();
                    break;
                case "street":
                    field = r.realmGet$street();
                    break;
                case "city":
                    field = r.realmGet$city();
                    break;
                case "postCode":
                    field = r.realmGet$postCode();
                    break;
                case "localNumber":
                    field = r.realmGet$localNumber();
                    break;
                default:
                    break;
            }
            if(!TextUtils.isEmpty(field))suggestionsResult.add(field);
        }

        return null;
    }

    public static Reservation getByBeforeProvidedStartDateAndRoom(long filterIdRoom1, long filterIdRoom2,int userId, long startTime, Realm realm)
    {
        // Matches only stays whose endTime equals startTime exactly, in either of the two room
        // ids. This is the stay that checks out when the given one checks in. Deleted rows are
        // excluded, cancelled ones are not.
        return realm.where(Reservation.class).in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).and().equalTo("isDeleted", false).and().equalTo("userId", userId).and().equalTo("endTime", startTime).sort("endTime", Sort.ASCENDING).findFirst();
    }

    public static List getByPhoneNumber(int owner,String phoneNumber, Realm realm)
    {
        // The phone filter cannot be expressed as a Realm query, so all of the owner's non-deleted
        // reservations in the owner's unfiltered rooms are loaded, newest createDate first and
        // then by client name.
        RealmResults res = realm.where(Reservation.class).equalTo("userId", owner).and().equalTo("isDeleted", false ).sort(new String[]{"createDate", "clientName"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING}).in("idRoom", Rooms.instance().getNotFilteredServerAndLocalIds(owner)).findAll();
        ArrayList<Reservation> matchedList = new ArrayList<>();

        for (Object o :
                res) {
            Reservation r = (Reservation) o;
            // PhoneNumberUtils.compare matches numbers that differ only in formatting, and a null
            // stored phone is compared as an empty string. Matches are copied out with
            // copyFromRealm, so the list stays usable after the Realm closes.
            if (PhoneNumberUtils.compare(phoneNumber, r.realmGet$clientPhone() == null ? "" : r.realmGet$clientPhone())) {

                matchedList.add(realm.copyFromRealm(r));
            }
        }

        return matchedList;

    }

    public static Iterable getByDateRangeAndRoomId(int userId,long roomId, long startTime, long endTime, Realm realm)
    {
        // Same three overlap tests as getByDateRange but with explicit groups and strict bounds.
        // With range 10..20, a stay 5..10 fails all three, because its end is not above 10 and it
        // does not reach 20. Back-to-back stays therefore do not count as overlapping.
        RealmResults res = realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .notEqualTo("stage", Reservation.Stage.CANCELLED)
                .and()
                .equalTo("idRoom", roomId)
                .and()
                .beginGroup()
                .beginGroup()
                .greaterThan("startTime", startTime)
                .and()
                .lessThan("startTime", endTime)
                .endGroup()
                .or()
                .beginGroup()
                .greaterThan("endTime", startTime)
                .and()
                .lessThan("endTime", endTime)
                .endGroup()
                .or()
                .beginGroup()
                .lessThanOrEqualTo("startTime",startTime)
                .and()
                .greaterThanOrEqualTo("endTime",endTime)
                .endGroup()
                .endGroup()
                .findAll();

        return res;
    }

    public static Iterable getModified(int userId,Realm realm)
    {
        // Returns rows waiting to be sent. Sorting isDeleted descending puts deleted rows before
        // edited ones, and the isModified key is constant here because every row has it true.
        return realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isModified",true)
                .sort(new String[]{"isDeleted","isModified"},new Sort[]{Sort.DESCENDING,Sort.ASCENDING})
                .findAll();
    }

    public static long getLatestCreateDate(int userId, Realm realm)
    {
        // Only the first row of the descending sort is used. When the user has no live
        // reservations, the result is 0.
        RealmResults res = realm.where(Reservation.class).equalTo("userId", userId).and().equalTo("isDeleted",false).sort("createDate", Sort.DESCENDING).findAll();
        Reservation resultR = null;
        if (res != null && res.size()>0)
        {
            resultR = (Reservation)res.get(0);
        }

        if (resultR != null)
        {
            return resultR.getCreateDateMillis();
        }
        else
        {
            return 0;
        }
    }

    public static Iterable getAllByUserId(int userId, Realm realm)
    {
        // Includes deleted and cancelled rows, unlike most queries here.
        return realm.where(Reservation.class).equalTo("userId",userId).findAll();
    }

    public static Iterable getForTodayToPushNotification(int userId, long today, Realm realm)
    {
        // The startTime test is exact equality, so today has to be in the same normalized
        // day-start form the rows are stored with, or nothing matches. Unavailable and cancelled
        // stages are excluded, and the order is by arrival time, then newest created.
        RealmResults todayReservations  = realm.where(Reservation.class)
                        .equalTo("isDeleted", false)
                        .and()
                        .equalTo("userId", userId)
                        .and()
                        .equalTo("startTime", today)
                        .and()
                        .in("idRoom", Rooms.instance().getNotFilteredServerAndLocalIds(userId))
                        .and()
                        .not()
                        .in("stage",new Integer[]{Reservation.Stage.UNAVAILABLE, Reservation.Stage.CANCELLED})
                        .sort(new String[]{"arrivalTime","createDate"},new Sort[]{Sort.ASCENDING, Sort.DESCENDING})
                        .findAll();


        return todayReservations;
    }

    public static void dropAdditionalServicesByIdReservation(long id, Realm realm)
    {
        // Removes only service rows whose idReservation equals the given local id; the parent
        // reservation is untouched. Realm requires this to run inside a write transaction.
        final RealmResults<ReservationAdditionalService> implResult = realm.where(ReservationAdditionalService.class).equalTo("idReservation", id).findAll();
        implResult.deleteAllFromRealm();
    }

    public static void dropById(long id, Realm realm)
    {
        // Physical removal through cascadeDelete, unlike deleteById, which only flags the row. A
        // missing id is ignored.
        final Reservation result = realm.where(Reservation.class).equalTo("id", id).findFirst();

        if (result != null) {
            result.cascadeDelete();
        }
    }

    public static void dropByRoomId(long id,Realm realm)
    {
        // Removes every reservation of the room regardless of owner, deletion flag or stage.
        final RealmResults<Reservation> implResult = realm.where(Reservation.class).equalTo("idRoom", id).findAll();

        for (Reservation res:
                implResult) {
            res.cascadeDelete();
        }
    }

    public static void dropByServerId(long id, Realm realm)
    {
        final Reservation result = realm.where(Reservation.class).equalTo("serverId", id).findFirst();

        if (result != null) {
            result.cascadeDelete();
        }
    }

    /**
     * copyToRealmOrUpdate writes the object as given, without touching modification flags or
     * dates.
     */
    private static void update(Reservation reservation, Realm realm) {
        realm.copyToRealmOrUpdate(reservation);
    }

    public void updateAndMarkAsModified(Reservation r, Realm realm) {
        // Stamps the current UTC time and the modified flag. The stored row's createDate then
        // replaces the incoming one, so an edit never changes the creation date, and a row with
        // r's id has to exist for that lookup.
        r.setModifyDate(UtcCalendar.getInstance().getTimeInMillis());
        r.realmSet$isModified(true);
        r.setCreateDateMillis(getById(realm, r.realmGet$id()).getCreateDateMillis());
        realm.copyToRealmOrUpdate(r);
    }

    public void updateByServerId(Reservation r, Realm realm) {
        Reservation res = getByServerId(realm, r.realmGet$serverId());
        // Removes the stored roommates, the company row and the additional service entries
        // before the write.
        res.deleteRoommates();
        if(res.realmGet$companyReservation()!=null)
            res.realmGet$companyReservation().deleteFromRealm();
        if(res.realmGet$additionalServices()!=null)
            res.realmGet$additionalServices().deleteAllFromRealm();
        // The incoming object carries the server id but not the local one, so it takes the stored
        // row's local id before being written over it.
        r.realmSet$id(res.realmGet$id());
        realm.copyToRealmOrUpdate(r);
    }

    public static Iterable getWhichStartsInDateRange(int userId,long start, long end, Realm realm)
    {
        // Includes cancelled stays, since only deletion is filtered. The range is inclusive at
        // both ends and the results are ordered newest start first.
        RealmResults res = realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .greaterThanOrEqualTo("startTime",start)
                .and()
                .lessThanOrEqualTo("startTime",end)
                .sort("startTime", Sort.DESCENDING)
                .findAll();

        return res;
    }

    public static Iterable getWhichStartsInDateRangeWithSorting(int userId, long start, long end, String fieldName, Sort sorting, Realm realm) {
        // Excludes unavailable stays but keeps cancelled ones; the sort field and direction come
        // from the caller.
        RealmResults res = realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .notEqualTo("stage",Reservation.Stage.UNAVAILABLE)
                .and()
                .greaterThanOrEqualTo("startTime",start)
                .and()
                .lessThanOrEqualTo("startTime",end)
                .sort(fieldName,sorting)
                .findAll();

        return res;
    }

    public static long getCountForRoomId(long roomId, int userId, Realm realm)
    {
        // Counts live reservations of this user in the room, cancelled ones included.
        return realm.where(Reservation.class).equalTo("idRoom",roomId).and().equalTo("userId", userId).and().equalTo("isDeleted",false).count();
    }

    public static Iterable getClientDataSuggestion(String name, int userId, Realm realm) {
        // A digits-only input is treated as a phone fragment and anything else as a name fragment.
        // Both use an infix, case-insensitive match, so "123" finds phones containing 123
        // anywhere.
        if(TextUtils.isDigitsOnly(name))
            return realm.where(Reservation.class).equalTo("userId", userId).and().like("clientPhone","*"+name+"*", Case.INSENSITIVE).findAll();
        else
            return realm.where(Reservation.class).equalTo("userId", userId).and().like("clientName","*"+name+"*", Case.INSENSITIVE).findAll();
    }

    public static Iterable getCompanyDataSuggestion(String companyName, int userId, Realm realm) {
        // The same digit test chooses between VAT number and company name on the company records.
        if(TextUtils.isDigitsOnly(companyName))
            return realm.where(ReservationCompany.class).equalTo("userId", userId).and().like("vatNumber","*"+companyName+"*",Case.INSENSITIVE).findAll();
        else
            return realm.where(ReservationCompany.class).equalTo("userId", userId).and().like("companyName","*"+companyName+"*",Case.INSENSITIVE).findAll();
    }

    public static void assignUnassignedReservationsToUser(int newUserId, Realm realm)
    {
        // Rows with userId 0 count as unowned, and each one is given the new user's id. The
        // instance wrapper runs this inside a transaction, as Realm requires for writes.
        for (Reservation r: realm.where(Reservation.class).equalTo("userId",0).findAll()) {
            r.realmSet$userId(newUserId);
        }
    }

    private static long getUnassignedReservationsCount(Realm realm)
    {
        return realm.where(Reservation.class).equalTo("userId",0).count();
    }

    public static Iterable getWhichStartsInDateRangeWithoutCancelled(int userId,long start,long end,Realm realm)
    {
        // Keeps unavailable stays but drops cancelled ones. Ties on start are broken by end,
        // client name, room and price, all ascending.
        return realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .notEqualTo("stage",Reservation.Stage.CANCELLED)
                .and()
                .greaterThanOrEqualTo("startTime",start)
                .and()
                .lessThanOrEqualTo("startTime",end)
                .sort(new String[]{"startTime","endTime","clientName","idRoom","price"},new Sort[]{Sort.ASCENDING,Sort.ASCENDING,Sort.ASCENDING,Sort.ASCENDING,Sort.ASCENDING})
                .findAll();

    }

    public static Iterable getDeleted(int userId,Realm realm)
    {
        // Selects rows flagged deleted that have no server id, ordered by local id.
        return realm.where(Reservation.class)
                .equalTo("userId", userId)
                .and()
                .equalTo("isDeleted",true)
                .and()
                .equalTo("serverId", 0)
                .sort(new String[]{"id"},new Sort[]{Sort.ASCENDING})
                .findAll();
    }

    private static ReservationAdditionalService getAdditionalServiceById(String id, Realm realm)
    {
        return realm.where(ReservationAdditionalService.class).equalTo("id",id).findFirst();
    }

    public static List<PaymentDetail> getPaymentsDetailsByDateRangeAndRoomId(@NonNull Date dateStart, @NonNull Date dateEnd, int userId, long filterIdRoom1, long filterIdRoom2, Realm realm)
    {
        final List<PaymentDetail> implList = new ArrayList<>();

        // Two independent queries are made: one on the provision (deposit) date and one on the
        // on-place payment date, both inclusive and limited to the two room ids. A reservation
        // with both dates in range yields two entries.
        RealmResults resultsByProvisionDate = realm.where(Reservation.class).greaterThanOrEqualTo("provisionDate",dateStart).and().lessThanOrEqualTo("provisionDate",dateEnd).and().equalTo("userId", userId).and().equalTo("isDeleted", false).and().in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).sort(new String[]{"paymentOnPlaceDate", "provisionDate"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();
        final RealmResults resultsByPlaceDate = realm.where(Reservation.class).greaterThanOrEqualTo("paymentOnPlaceDate",dateStart).and().lessThanOrEqualTo("paymentOnPlaceDate",dateEnd).and().equalTo("userId", userId).and().equalTo("isDeleted", false).and().in("idRoom", new Long[]{filterIdRoom1, filterIdRoom2}).sort(new String[]{"paymentOnPlaceDate", "provisionDate"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();

        for (Object object:
                resultsByProvisionDate)
        {
            Reservation r = (Reservation) object;

            PaymentDetail pay = new PaymentDetail();
            pay.setClientName(r.realmGet$clientName());
            pay.setBookingLocalId(r.realmGet$id());
            pay.setBookingServerId(r.realmGet$serverId());
            pay.setPaymentDate(r.getProvisionDate());
            // Type 1 marks the deposit entry: its amount is the provision and it keeps the
            // reservation's prepayment type.
            pay.setPaymentType(1);
            pay.setPaymentValue(r.realmGet$provision());
            pay.setPrePaymentType( r.realmGet$prepaymentType());

            implList.add(pay);
        }

        for (Object object:
                resultsByPlaceDate) {

            Reservation r = (Reservation) object;

            PaymentDetail pay = new PaymentDetail();
            pay.setClientName(r.realmGet$clientName());
            pay.setBookingLocalId(r.realmGet$id());
            pay.setBookingServerId(r.realmGet$serverId());
            pay.setPaymentDate(r.getPaymentOnPlaceDate());
            pay.setPaymentType(2);
            // Type 2 is the remainder paid on site, price minus provision, with prepayment type
            // -1. A price of 500 with a provision of 150 produces a type 1 entry of 150 and a type
            // 2 entry of 350.
            pay.setPaymentValue(r.realmGet$price() - r.realmGet$provision());
            pay.setPrePaymentType(-1);

            implList.add(pay);
        }

        return implList;
    }

    public static Reservation getFirstByBookingComId(int userId, long bookingId, Realm realm)
    {
        // Includes cancelled and deleted rows and returns the one with the lowest server id, or
        // null when nothing matches, since first(null) returns its default.
        return realm.where(Reservation.class).equalTo("userId", userId).and().equalTo("bookingIdReservation", bookingId).sort("serverId",Sort.ASCENDING).findAll().first(null);
    }

    public static Iterable getByBookingComId(int userId,long bookingId,Realm realm)
    {
        // Excludes cancelled stays but not deleted ones, ordered by server id.
        return realm.where(Reservation.class).equalTo("userId", userId).and().equalTo("bookingIdReservation", bookingId).and().notEqualTo("stage", Reservation.Stage.CANCELLED).sort("serverId", Sort.ASCENDING).findAll();
    }

    private static Iterable getByPaymentsInDateRange(int userId, Date dateStart, Date dateEnd, Realm realm)
    {
        // Takes live reservations with either payment date inside the inclusive range, ordered by
        // stay start.
        return realm.where(Reservation.class).equalTo("userId", userId).and().equalTo("isDeleted", false).and().beginGroup().greaterThanOrEqualTo("provisionDate",dateStart).and().lessThanOrEqualTo("provisionDate",dateEnd).or().greaterThanOrEqualTo("paymentOnPlaceDate",dateStart).and().lessThanOrEqualTo("paymentOnPlaceDate",dateEnd).endGroup().sort("startTime", Sort.ASCENDING).findAll();
    }

    private long generateId(Realm realm)
    {
        // Ids are drawn uniformly from 0 up to but not including Integer.MAX_VALUE. No existing
        // row is consulted.
        Random random = new Random();
        int generatedId = random.nextInt(Integer.MAX_VALUE);

        return generatedId;
    }

    public void deleteById(long id, Realm realm)
    {
        // Soft deletion: the row stays, flagged deleted and modified with a fresh modify date, so
        // getModified still returns it. An unknown id returns without change.
        Reservation r = getById(realm, id);

        if (r == null) {
            return;
        }

        r.realmSet$isDeleted(true);
        r.realmSet$isModified(true);
        r.setModifyDate(UtcCalendar.getInstance().getTimeInMillis());
    }

    public void deleteByServerId(long serverId, Realm realm)
    {
        // Same soft deletion as deleteById, found by server id instead of local id.
        Reservation r = getByServerId(realm, serverId);

        if (r == null) {
            return;
        }

        r.realmSet$isModified(true);
        r.realmSet$isDeleted(true);
        r.setModifyDate(UtcCalendar.getInstance().getTimeInMillis());
    }

    public long copyToRealm(Reservation reservation, Realm realm)
    {
        // Runs inside the caller's transaction. The new id overwrites any id already on the
        // object.
        long newId = generateId(realm);

        if(newId == -1)
            return -1;

        reservation.realmSet$id(newId);

        boolean companyReservationIsNull = reservation.realmGet$companyReservation()==null;

        if(companyReservationIsNull)
            reservation.realmSet$companyReservation(new ReservationCompany());

        // Children are stamped before copyToRealm so they are stored already linked to the parent.
        // Roommates and services take the parent's current server id, which is 0 for a reservation
        // created locally.
        reservation.realmGet$companyReservation().realmSet$userId(reservation.realmGet$userId());
        reservation.realmGet$companyReservation().realmSet$idReservation(newId);

        for (ReservationRoommate r: reservation.getRoommates()) {
            r.realmSet$userId(reservation.realmGet$userId());
            r.realmSet$idReservation(newId);
            r.realmSet$serverIdReservation(reservation.realmGet$serverId());
        }

        for (ReservationAdditionalService s:reservation.realmGet$additionalServices()) {
            s.realmSet$idReservation(newId);
            s.realmSet$serverIdReservation(reservation.realmGet$serverId());
            s.realmSet$userId(reservation.realmGet$userId());
        }

        // The return value of copyToRealm is not kept. The caller gets only the generated id, and
        // the passed object is not the managed row.
        realm.copyToRealm(reservation);

        return newId;
    }

    @Override
    public long addAndMarkAsModified(int userId, long realRoomId, Reservation clone) {
        try
        {
            // Works on a clone so the caller's object is left unchanged. Clearing the server id
            // and sync dates and setting modified makes the copy a new unsynced local row in the
            // given room, owned by userId.
            Reservation copy = clone.clone();
            copy.realmSet$idRoom(realRoomId);

            copy.realmSet$isModified(true);
            copy.setModifyDate(0);
            copy.setLastSyncDate(0);
            copy.realmSet$serverId(0);
            copy.realmSet$isDeleted(false);
            copy.realmSet$userId(userId);
            return copyToRealm(copy);
        } catch (CloneNotSupportedException e) {
            Timber.e(e);
            // When cloning fails, the error is logged and 0 is returned instead of an id.
            return 0;
        }
    }

    @Override
    public void addFromList(int userId, List<Reservation> list) {
        copyToRealmFromList(list);
    }

    @Override
    public void addStartReservation(int userId, long idRoom) {
        // The stay runs from today's UTC day start to four days later. A start at day D 00:00
        // gives an end of D+4 00:00, so with the exclusive end in getByServerIdAndDay it covers D
        // through D+3.
        Calendar endDate = DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance());
        endDate.add(Calendar.DAY_OF_YEAR, 4);

        Reservation reservation = new Reservation();
        reservation.realmSet$userId(userId);
        reservation.realmSet$idRoom(idRoom);
        reservation.realmSet$startTime(DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis());
        reservation.realmSet$endTime(endDate.getTimeInMillis());
        // The placeholder name comes from app resources, and the stay starts fully paid at zero
        // price with one person and no children. It is flagged modified so that it is picked up as
        // unsynced.
        reservation.realmSet$clientName(BedBookingApp.getAppContext().getResources().getString(R.string.daefaultNameAndSurname));
        reservation.realmSet$stage(Reservation.Stage.FULLY_PAID);
        reservation.realmSet$price(0L);
        // The creation date uses the default-zone calendar, while start and end come from the UTC
        // calendar.
        reservation.setCreateDateMillis(Calendar.getInstance().getTimeInMillis());
        reservation.realmSet$persons(1);
        reservation.realmSet$provision(0L);
        reservation.realmSet$arrivalTime(null);
        reservation.realmSet$departureTime(null);
        reservation.realmSet$registration(Reservation.Registration.NONE);
        reservation.realmSet$service("OV");
        reservation.realmSet$kids(0);
        reservation.realmSet$kidsAge(null);
        reservation.realmSet$stayDeposit(0L);
        reservation.realmSet$pricePerDay(0L);
        reservation.realmSet$priceType(0);
        reservation.realmSet$prepaymentType(0);
        reservation.realmSet$isModified(true);

        copyToRealm(reservation);
    }

    @Override
    public void assignUnassignedReservationsToUser(int toUserId) {
        // Wraps the static reassignment in a transaction, since it writes to managed rows.
        manager.executeTransaction(realm -> assignUnassignedReservationsToUser(toUserId, realm));
    }

    /**
     * These synchronized wrappers lock on this instance, so such calls on the same object do not
     * overlap. Wrappers without the modifier take no lock.
     */
    public synchronized void deleteById(long id) {
        manager.executeTransaction(realm -> deleteById(id, realm));
    }

    public synchronized void deleteByServerId(long serverId) {
        manager.executeTransaction(realm -> deleteByServerId(serverId, realm));
    }

    @Override
    public void dropAdditionalServicesByIdReservation(long idReservation) {
        manager.executeTransaction(realm -> dropAdditionalServicesByIdReservation(idReservation, realm));
    }

    @Override
    public void dropByAnyRoomId(long roomId1, long roomId2) {
        // Each room is cleared in its own transaction, the second id first. A failure in the
        // second transaction leaves the first room's rows in place.
        dropByRoomId(roomId2);
        dropByRoomId(roomId1);
    }

    @Override
    public synchronized void dropById(long id) {
        manager.executeTransaction(realm -> dropById(id, realm));
    }

    @Override
    public void dropByRoomId(long roomId) {
        manager.executeTransaction(realm -> dropByRoomId(roomId, realm));
    }

    @Override
    public void dropByServerId(long serverId) {
        manager.executeTransaction(realm -> dropByServerId(serverId, realm));
    }

    @Override
    public void dropOrDelete(Reservation r) {
        // A row the server knows (non-zero serverId) is only flagged deleted so the deletion can
        // still be read from modified rows. A local-only row is removed outright with its
        // children.
        if(r.realmGet$serverId() != 0)
            deleteById(r.realmGet$id());
        else
            dropById(r.realmGet$id());
    }

    @Override
    public synchronized void dropOrDeleteById(long id) {
        // When the id has no row, deleteById is still called, finds nothing and returns without
        // change.
        Reservation r = getById(id);

        if (r != null)
            dropOrDelete(r);
        else
            deleteById(id);
    }

    @Nullable
    @Override
    public ReservationAdditionalService getAdditionalServiceById(@NonNull String itemId) {
        return manager.executeAndCopy(realm -> getAdditionalServiceById(itemId, realm));
    }

    @Override
    public List<Reservation> getAll(int owner) {
        return getAllByUserId(owner);
    }

    public synchronized List<Reservation> getAllByUserId(int owner) {
        // Includes deleted and cancelled rows, because the static query filters only by user.
        return manager.executeAndCopyListIterable(realm -> getAllByUserId(owner, realm));
    }

    @Override
    public Reservation getByBeforeProvidedStartDateAndRoom(int userId, long filterIdRoom1, long filterIdRoom2, long startTime) {
        return manager.executeAndCopy(realm -> getByBeforeProvidedStartDateAndRoom(filterIdRoom1, filterIdRoom2, userId, startTime, realm));
    }

    @Nullable
    @Override
    public List<Reservation> getByBookingComId(int userId, long bookingId) {
        return manager.executeAndCopyListIterable(realm -> getByBookingComId(userId, bookingId, realm));
    }

    @Override
    public List<Reservation> getByCreateDateRange(final int owner,final long dateIn,final long dateOut , final int _sortingMode, final int _sortingDirection) {
        // When the owner has no unfiltered rooms, an empty list is returned before any query runs.
        Long[] rooms = Rooms.instance().getNotFilteredServerAndLocalIds(owner);


        if(rooms.length==0)
        {
            return new ArrayList<>();
        }



        // The sort field and direction come from the helper for the given mode and direction; two
        // helper instances are created for the same inputs.
        String sortBy = SortHelperForRealm.instance(_sortingMode,_sortingDirection).getOrderBy();
        Sort sort = SortHelperForRealm.instance(_sortingMode,_sortingDirection).getSortOrder();

        // The createDate range is inclusive. Deleted and unavailable rows are excluded, while
        // cancelled ones stay.
        return manager.executeAndCopyListIterable(
                realm -> realm
                        .where(Reservation.class)
                        .greaterThanOrEqualTo("createDate", new Date(dateIn))
                        .and()
                        .lessThanOrEqualTo("createDate", new Date(dateOut))
                        .and()
                        .equalTo("isDeleted", false)
                        .and()
                        .notEqualTo("stage", Reservation.Stage.UNAVAILABLE)
                        .and()
                        .equalTo("userId", owner)
                        .and()
                        .in("idRoom", rooms)
                        .sort(sortBy,sort).findAll());
    }

    @Override
    public List<Reservation> getByDateRange(int owner, long dateStart, long dateEnd) {
        return manager.executeAndCopyList(realm -> getByDateRange(dateStart, dateEnd, owner, realm));
    }

    @Override
    public List<Reservation> getByDateRangeAndRoom(int owner, long dateStart, long dateEnd, long filterIdRoom1, long filterIdRoom2, boolean applyStageFilter) {
       // The stage filter's meaning follows the static helper: true keeps cancelled stays, false
       // drops them.
       return manager.executeAndCopyListIterable(realm -> getRealmQueryByDateRangeAndRoomIds(dateStart, dateEnd, filterIdRoom1, filterIdRoom2, applyStageFilter, owner, realm));
    }

    @Override
    public List<Reservation> getByDateRangeAndRoomId(int userId, long roomId, long dateStart, long dateEnd) {
        return manager.executeAndCopyListIterable(realm -> getByDateRangeAndRoomId(userId, roomId, dateStart, dateEnd, realm));
    }

    @Override
    public List<Reservation> getByDateRangeLite(int owner, long dateStart, long dateEnd) {
        // Identical to getByDateRange; no lighter query is used.
        return getByDateRange(owner, dateStart, dateEnd);
    }

    @Override
    public List<Reservation> getByPaymentsInDateRange(@NonNull final Date dateStart,@NonNull final Date dateEnd, final int _ownerUserId) {
        return manager.executeAndCopyListIterable(realm -> getByPaymentsInDateRange(_ownerUserId, dateStart, dateEnd, realm));
    }

    @Override
    public List<Reservation> getByPhoneNumber(int userId, String phone) {
        List actualList = Collections.emptyList();

        // An empty or null phone returns an empty immutable list without touching the database.
        if (!TextUtils.isEmpty(phone)) {
            actualList = manager.executeAndGetList(realm -> getByPhoneNumber(userId, phone, realm));
        }

        return actualList;
    }

    @Override
    public List<Reservation> getBySearchText(int owner, String searchText, SearchTextGetStatus searchTextGetStatus) {
        SearchReservationEngine engine = new SearchReservationEngine();


        if(searchTextGetStatus == null) {
            // A null listener is replaced with one that never reports cancellation, so the engine
            // always has one to poll.
            searchTextGetStatus = () -> false;
        }

        engine.setVariableCancelStatusListener(searchTextGetStatus);
        engine.setVariableUserId(owner);
        engine.setVariableSearchedText(searchText);
        // Search text shorter than three characters fails checkVariables, and an empty list is
        // returned.
        engine.setVariableTextMinLength(3);

        if(!engine.checkVariables()) {
            LogsHelper.d("Measure", "Nie spełnione warunki");
            return new ArrayList<>();
        }

        // Cancellation is checked before and after loading rooms, so a search that has been
        // abandoned stops before the database read.
        if(engine.isCancelled()) return new ArrayList<>();

        if(!engine.loadRoom()) return new ArrayList<>();

        if(engine.isCancelled()) return new ArrayList<>();

        return engine.getItemsFromDB(manager);
    }

    @Override
    public Reservation getByServerIdAndDay(int userId, long idRoom, long selectedTime) {
        return manager.executeAndCopy(realm -> getByServerIdAndDay(userId, idRoom, selectedTime, realm));
    }

    @Override
    public void getByStringStartWith(int userId, String value, Set<String> suggestionsResult, @NonNull String key) {

        // An empty prefix would match every row, so the call returns at once and leaves the set
        // unchanged.
        if(TextUtils.isEmpty(value))
            return;

        manager.execute(realm -> getByStringStartWith(userId, key, value, suggestionsResult, realm));
    }

    @Override
    public List<Reservation> getClientDataSuggestion(int userId, String name) {
        return manager.executeAndCopyListIterable(realm -> getClientDataSuggestion(name, userId, realm));
    }

    @Override
    public List<ReservationCompany> getCompanyDataSuggestion(int userId, String companyName) {
        return manager.executeAndCopyListIterable(realm -> getCompanyDataSuggestion(companyName, userId, realm));
    }

    @Override
    public long getCountForRoomId(int userId, long idRoom) {
        // A read-only count, though it runs through the transaction helper.
        return manager.executeTransactionAndGetLong(realm -> getCountForRoomId(idRoom, userId, realm));
    }

    @Override
    public int[] getCountForToDoList(int userId, Integer mainRole,long today, RealmList<String> additionalRoles) {
        int[] counters = {0, 0};

        Long[] allUsersRooms = Rooms.instance().getNotFilteredServerAndLocalIds(userId);

        // Both counters stay 0 when the user has no rooms, and the to-do query is not run.
        if(allUsersRooms.length==0)
        {
            return counters;
        }


        List<ReservationToDo> listForCounting = getForToDoList(userId,mainRole,today,additionalRoles);

        // groups 1 and 3 go to the first counter, group 2 to the second
        if(listForCounting!=null)
        for (int i = 0; i < listForCounting.size(); i++) {
            if(listForCounting.get(i).getGroup()==ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK){
                counters[0]++;
            }
            if(listForCounting.get(i).getGroup()==ReservationToDo.NOT_PAYED_TASK){
                counters[1]++;
            }
            if(listForCounting.get(i).getGroup()==ReservationToDo.ROOM_SERVICE_TASK){
                counters[0]++;
            }
        }

        return counters;
    }

    @Override
    public List<Reservation> getDeleted(int userId) {
        return manager.executeAndCopyListIterable(realm -> getDeleted(userId, realm));
    }

    @Nullable
    @Override
    public Reservation getFirstByBookingComId(int userId, long bookingId) {
        return manager.executeAndCopy(realm -> getFirstByBookingComId(userId, bookingId, realm));
    }

    @Override
    public List<ReservationToDo> getForDoneList(int userId,Integer mainRole,long today, RealmList<String> additionalRoles) {
        // The done and to-do lists are built by their own query classes, not through the Realm
        // helpers in this class.
        return new DoneQuery(userId,mainRole, today,additionalRoles).execute();
    }

    @Override
    public List<ReservationToDo> getForToDoList(int userId,Integer mainRole, long today, RealmList<String> additionalRoles) {
        return new ToDoQuery(userId, mainRole, today, additionalRoles).execute();
    }

    @Override
    public List<Reservation> getForTodayToPushNotification(int userId, long today) {
        return manager.executeAndCopyListIterable(realm -> getForTodayToPushNotification(userId, today, realm));
    }

    @Override
    public void getFromRoommatesByStringStartWith(int userId, String value, Set<String> suggestionsResult, @NonNull String key) {

        // An empty prefix returns at once, as in getByStringStartWith.
        if(TextUtils.isEmpty(value))
            return;

        manager.execute(realm -> getFromRoommatesByStringStartWith(userId, key, value, suggestionsResult, realm));
    }

    @Override
    public long getLatestCreateDate(int owner) {
        // The result is 0 when the owner has no live reservations.
        return manager.executeTransactionAndGetLong(realm -> getLatestCreateDate(owner, realm));
    }

    @Override
    public List<Reservation> getModified(int owner) {
        return manager.executeAndCopyListIterable(realm -> getModified(owner, realm));
    }

    @Override
    @SuppressLint("WrongConstant")
    public List<PaymentDetail> getPaymentsDetailsByDateRangeAndRoomId(@NonNull Date dateStart, @NonNull Date dateEnd, int _ownerUserId, long _idFilterRoom1, long _idFilterRoom2) {
        // Each payment appears once per matching date field, as produced by the static helper.
        return manager.executeAndGetList(realm -> getPaymentsDetailsByDateRangeAndRoomId(dateStart, dateEnd, _ownerUserId, _idFilterRoom1, _idFilterRoom2, realm));
    }

    @Override
    public Reservation getPreOrPostToCurrent(int userId, long idRoom, long startTime, int preOrPost) {

        // 1 asks for the following reservation, any other value for the preceding one
        if(preOrPost == 1)
            return manager.executeAndCopy(realm -> getNextToCurrent(idRoom, userId, startTime, realm));

        return manager.executeAndCopy(realm -> getPreviousToCurrent(idRoom, userId, startTime, realm));
    }

    @Override
    public int getUnassignedReservationsCount() {
        // The long count is narrowed to int.
        return (int) manager.executeTransactionAndGetLong(realm -> getUnassignedReservationsCount(realm));
    }

    @Override
    public List<Reservation> getWhichStartsInDateRange(int userId, long start, long end) {
        return manager.executeAndCopyListIterable(realm -> getWhichStartsInDateRange(userId, start, end, realm));
    }

    @Override
    public List<Reservation> getWhichStartsInDateRangeAndByRoomId(int userId, long start, long end, long roomId1, long roomId2) {
        // Deleted rows are excluded while cancelled and unavailable ones stay, with an inclusive
        // start range over either room id.
        return manager.executeAndCopyListIterable(
                realm -> realm.where(Reservation.class)
                        .equalTo("userId", userId)
                        .and()
                        .equalTo("isDeleted", false)
                        .and()
                        .in("idRoom", new Long[]{roomId1,roomId2})
                        .and()
                        .greaterThanOrEqualTo("startTime",start)
                        .and()
                        .lessThanOrEqualTo("startTime",end)
                        .sort("startTime", Sort.ASCENDING)
                        .findAll());
    }

    @Override
    public List<Reservation> getWhichStartsInDateRangeWithSorting(int userId, long start, long end, int _sortingMode, int _sortingDirection) {
        // The field name and sort order are resolved here, outside the Realm callback, and
        // captured by the lambda.
        String fieldName = SortHelperForRealm.instance(_sortingMode,_sortingDirection).getOrderBy();
        Sort sorting = SortHelperForRealm.instance(_sortingMode,_sortingDirection).getSortOrder();

        return manager.executeAndCopyListIterable(realm -> getWhichStartsInDateRangeWithSorting(userId, start, end, fieldName, sorting, realm));
    }

    @Override
    public List<Reservation> getWhichStartsInDateRangeWithoutCancelled(int userId, long start, long end) {
        return manager.executeAndCopyListIterable(realm -> getWhichStartsInDateRangeWithoutCancelled(userId, start, end, realm));
    }

    @Override
    public void update(Reservation reservation) {
        // Writes the object as given, with no modified flag set, unlike updateAndMarkAsModified.
        manager.executeTransaction(realm -> update(reservation, realm));
    }

    @Override
    public void updateAndMarkAsModified(Reservation r) {
        manager.executeTransaction(realm -> updateAndMarkAsModified(r, realm));
    }

    @Override
    public void updateByServerId(Reservation r) {
        // Runs the child cleanup and the overwrite in one transaction, so both apply together or
        // neither does.
        manager.executeTransaction(realm -> updateByServerId(r, realm));
    }
}
