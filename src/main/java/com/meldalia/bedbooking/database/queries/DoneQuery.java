/*
 * Builds one user's task list for a selected day from Realm reservations, all inside the
 * constructor: check-in/check-out entries and room-service entries, each group added only when the
 * user's scope allows it. Each group runs through RealmHelper with a DoneQueryExecutor built from
 * this query, the user's room ids and a group flag. The public static run methods let a caller
 * holding a Realm invoke the private queries. Matches are copied out of Realm, tagged with a
 * group, then sorted or filtered, and execute hands back the accumulated list.
 */
package com.meldalia.bedbooking.database.queries;

import com.google.common.primitives.Ints;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import app.database.tasks.QueryFilters;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DoneQuery extends Query {

    /**
     * User whose rooms and reservations are queried; also selects the user profile that supplies
     * the room-service settings.
     */
    private final int mUserId;
    /**
     * Day timestamp compared by exact equality with reservation startTime and endTime, so it must
     * be in the same form those fields store.
     */
    private final long mSelectedDay;
    /**
     * Filled once in the constructor, check-in/out entries first; execute returns this same
     * instance on every call.
     */
    private final List<ReservationToDo> mReservationsDone;
    private RealmHelper mManager = RealmHelper.getInstance();

    public DoneQuery(int userId, Integer userScope, long selectedDay, RealmList<String> userAccesses) {
        this.mUserId = userId;
        this.mSelectedDay = selectedDay;
        mReservationsDone = new ArrayList<>();

        // A null access list adds neither group, so execute then yields an empty list.
        if (userAccesses != null && ScopeHelper.userCan(userScope, userAccesses, User.UserScope.SCOPE_CAN_USE_TASKS_INCOMING))
            mReservationsDone.addAll(getCheckInCheckOutGroup());
        if (userAccesses != null && ScopeHelper.userCan(userScope, userAccesses, User.UserScope.SCOPE_CAN_USE_TASKS_CLEANING)) {
            mReservationsDone.addAll(getRoomServiceGroup());
        }
    }

    @Override
    public List<ReservationToDo> execute() {
        if (mReservationsDone == null) return new ArrayList<>();
        return mReservationsDone;
    }

    private List<ReservationToDo> getCheckInCheckOutGroup() {
        Long[] checkInOutRoomIds = Rooms.instance().getNotFilteredServerAndLocalIds(mUserId);
        // With no rooms the Realm query is skipped entirely and an empty list is returned.
        if (checkInOutRoomIds.length == 0) return new ArrayList<>();

        // Differs from the room-service call only in the trailing flag, 0 here versus 1 there.
        return mManager.executeAndGetList(new DoneQueryExecutor(this, checkInOutRoomIds, 0));
    }

    private List<ReservationToDo> getRoomServiceGroup() {
        Long[] roomServiceIds = Rooms.instance().getNotFilteredServerAndLocalIds(mUserId);

        if (roomServiceIds.length == 0) return new ArrayList<>();

        return mManager.executeAndGetList(new DoneQueryExecutor(this, roomServiceIds, 1));
    }

    public static List runCheckInCheckOutQuery(DoneQuery query, Long[] roomIds, Realm realm) {
        return query.queryCheckInCheckOut(roomIds, realm);
    }

    public static List runRoomServiceQuery(DoneQuery query, Long[] roomIds, Realm realm) {
        return query.queryRoomServices(roomIds, realm);
    }

    private List queryCheckInCheckOut(Long[] checkInCheckOutRoomIds, Realm realm) {
        RealmQuery<Reservation> checkInCheckOutQuery = realm.where(Reservation.class);
        // Matches the user's non-deleted reservations in the given rooms, excluding unavailable
        // and cancelled stages, that either check in on the selected day (startTime equals it) or
        // check out on it (endTime equals it).
        checkInCheckOutQuery = QueryFilters.filterByUserId(mUserId, checkInCheckOutQuery, "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", checkInCheckOutRoomIds)
                .and()
                .not()
                .in("stage", new Integer[]{Reservation.Stage.UNAVAILABLE, Reservation.Stage.CANCELLED})
                .and()
                .beginGroup()
                .beginGroup()
                .equalTo("startTime", mSelectedDay)
                .and()
                .equalTo("registration", Reservation.Registration.CHECK_IN)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("endTime", mSelectedDay)
                .and()
                .equalTo("registration", Reservation.Registration.CHECK_OUT)
                .endGroup()
                .endGroup();

        // The Realm sort by arrival then departure time survives as the tie order, because
        // Collections.sort below is stable and keeps equal elements in place.
        RealmResults<Reservation> reservationsRealm = checkInCheckOutQuery
                .sort(new String[]{"arrivalTime", "departureTime"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();

        List<ReservationToDo> checkInCheckOutReservations = new ArrayList<>();

        for (Reservation reservationRealm : reservationsRealm) {
            // copyFromRealm yields an unmanaged copy, so the entry stays readable after the Realm
            // instance is closed.
            ReservationToDo reservationToDo =
                    new ReservationToDo(realm.copyFromRealm(reservationRealm));
            reservationToDo.setGroup(ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK);
            checkInCheckOutReservations.add(reservationToDo);
        }

        final long selectedDate = mSelectedDay;
        if(checkInCheckOutReservations.size() == 0) return checkInCheckOutReservations;
        // All entries here are check-in/out, so compareByDay first puts reservations ending on the
        // selected day ahead. For day D, a check-out ending on D sorts before a check-in starting
        // on D, and same-kind pairs then order by their time strings.
        Collections.sort(checkInCheckOutReservations,
                (o1, o2) -> Query.compareReservations(this, selectedDate, o1, o2));
        return checkInCheckOutReservations;
    }

    private List queryRoomServices(Long[] roomServicesIds, Realm realm) {
        // Get population reservations
        RealmQuery<Reservation> populationQuery = realm.where(Reservation.class);
        // Selects stays that span the selected day strictly (start before, end after) or that
        // check out on it; a check-out on the day therefore also matches the check-in/out query.
        populationQuery = QueryFilters.filterByUserId(mUserId, populationQuery, "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", roomServicesIds)
                .and()
                .not()
                .in("stage", new Integer[]{Reservation.Stage.UNAVAILABLE, Reservation.Stage.CANCELLED})
                .and()
                .beginGroup()
                .beginGroup()
                .greaterThan("endTime", mSelectedDay)
                .and()
                .lessThan("startTime", mSelectedDay)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("endTime", mSelectedDay)
                .and()
                .equalTo("registration", Reservation.Registration.CHECK_OUT)
                .endGroup()
                .endGroup();

        RealmResults<Reservation> populationReservations = populationQuery
                .sort(new String[]{"arrivalTime", "departureTime"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .findAll();

        List<ReservationToDo> result = new ArrayList<>();
        for (Reservation reservationRealm : populationReservations) {
            ReservationToDo reservationToDo =
                    new ReservationToDo(realm.copyFromRealm(reservationRealm));
            reservationToDo.setGroup(ReservationToDo.ROOM_SERVICE_TASK);
            // Negating the id keeps this copy distinct from the same reservation in the
            // check-in/out group, e.g. id 42 becomes -42.
            reservationToDo.id = -1L * reservationRealm.realmGet$id();
            result.add(reservationToDo);
        }
        return processRoomServicesGroup(result);
    }

    private List<ReservationToDo> processRoomServicesGroup(List<ReservationToDo> roomServicesReservations) {
        if (roomServicesReservations != null && roomServicesReservations.size() != 0) {

            UserProfile userProfile = Users.instance().getUserProfile(
                    Users.instance().getUserById(mUserId));
            // The three day arrays are parsed once and handed to every entry, not re-parsed per
            // reservation.
            int[] cleaningDays = Ints.toArray(Utilities.makeArrayFromString(
                    userProfile.realmGet$roomServiceCleaningDays(), 7));
            int[] towelsDays = Ints.toArray(Utilities.makeArrayFromString(
                    userProfile.realmGet$roomServiceTowelsDays(), 7));
            int[] beddingDays = Ints.toArray(Utilities.makeArrayFromString(
                    userProfile.realmGet$roomServiceBeddingDays(), 7));

            for (int i = 0; i < roomServicesReservations.size(); i++) {
                ReservationToDo reservationToDo = roomServicesReservations.get(i);
                if (reservationToDo.getGroup() != ReservationToDo.ROOM_SERVICE_TASK) continue;

                reservationToDo.setRoomServiceBeddingStatus(
                        userProfile.realmGet$roomServiceBeddingStatus());
                reservationToDo.setRoomServiceCleaningStatus(
                        userProfile.realmGet$roomServiceCleaningStatus());
                reservationToDo.setRoomServiceTowelsStatus(
                        userProfile.realmGet$roomServiceTowelsStatus());

                reservationToDo.setRoomServiceCleaningDays(cleaningDays);
                reservationToDo.setRoomServiceTowelsDays(towelsDays);
                reservationToDo.setRoomServiceBeddingDays(beddingDays);

                // A reservation's room id may equal a room's local id or its server id, so both
                // are checked. Only the first matching room is used, and a reservation with no
                // matching room stays in the list.
                for (Room room : Rooms.instance().getAllNotFiltered(mUserId)) {
                    if (room.realmGet$id() == reservationToDo.reservation.realmGet$idRoom()
                            || room.realmGet$serverId() == reservationToDo.reservation.realmGet$idRoom()) {

                        // When the room's bedding timestamp is not today's normalized timestamp,
                        // the cleaning stage is reset to 0 and saved, which then removes the
                        // reservation below.
                        if (room.getRoomServiceBedding() != DateHelper.getCurrentNormalizedTimestamp()) {
                            room.realmSet$roomServiceCleaningStage(0);
                            Rooms.instance().update(room);
                        }
                        // Only rooms at cleaning stage 2 keep their reservation. A room with
                        // today's bedding stamp and stage 2 stays, while stage 1 or a stale stamp
                        // drops out.
                        if (room.realmGet$roomServiceCleaningStage() != 2) {
                            roomServicesReservations.remove(reservationToDo);
                            // Stepping the index back makes the element that shifted into slot i
                            // be examined next instead of skipped.
                            i--;
                        }
                        break;
                    }
                }
            }
            return roomServicesReservations;
        }
        // A null or empty input is returned as is, without loading the user profile.
        return roomServicesReservations;
    }
}
