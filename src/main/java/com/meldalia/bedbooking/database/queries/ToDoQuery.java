package com.meldalia.bedbooking.database.queries;

import com.google.common.primitives.Ints;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.MealsHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.misc.UtcCalendar;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import app.database.tasks.QueryFilters;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ToDoQuery extends Query {

    /**
     * Set once in the constructor; every group getter passes its executor to this helper.
     */
    private RealmHelper mManager;
    private final int mUserId;
    /**
     * Compared with equalTo against startTime and endTime, so only reservations stored with
     * exactly this value count as arriving or leaving on the selected day.
     */
    private final long mSelectedDay;
    /**
     * Filled in order: check-in/out, room service, unpaid, then the meals summary inserted at a
     * computed index; execute returns this same instance.
     */
    private final List<ReservationToDo> mReservationsToDo;

    public ToDoQuery(int userId, Integer mainRole, long selectedDay, RealmList<String> additionalRoles) {
        mManager = RealmHelper.getInstance();
        this.mUserId = userId;
        this.mSelectedDay = selectedDay;
        this.mReservationsToDo = new ArrayList<>();
        // Each group requires a non-null additionalRoles, so with null roles the list stays empty
        // whatever mainRole is.
        if(additionalRoles != null && ScopeHelper.userCan(mainRole, additionalRoles, User.UserScope.SCOPE_CAN_USE_TASKS_INCOMING))
            mReservationsToDo.addAll(getCheckInCheckOutGroup());
        if(additionalRoles != null && ScopeHelper.userCan(mainRole, additionalRoles, User.UserScope.SCOPE_CAN_USE_TASKS_CLEANING))
            mReservationsToDo.addAll(getRoomServiceGroup());
        if(additionalRoles != null && ScopeHelper.userCan(mainRole, additionalRoles, User.UserScope.SCOPE_CAN_USE_TASKS_PAYMENTS))
            mReservationsToDo.addAll(getNotPayedGroup());
        // The meals index is computed from the groups already added, so it depends on the order of
        // the calls above. That computation also negates the ids of room service entries in the
        // list.
        if(additionalRoles != null && ScopeHelper.userCan(mainRole, additionalRoles, User.UserScope.SCOPE_CAN_USE_TASKS_FOOD))
            addMealsGroup(getReservationForMeals(), calculateFoodSectionPosition(mReservationsToDo));

    }

    /**
     * Folds every meals reservation into one synthetic MEALS entry backed by an empty Reservation
     * and inserts it at position. Nothing is added when the list is null or empty.
     */
    private void addMealsGroup(List<ReservationToDo> mealsReservations, int position) {
        if (mealsReservations == null || mealsReservations.size() == 0) {
            return;
        }
        ReservationToDo fakeMealsReservationToDo = new ReservationToDo(new Reservation());
        fakeMealsReservationToDo.setGroup(ReservationToDo.MEALS);
        HashSet<Long> set = new HashSet<>();
        for (ReservationToDo rtd : mealsReservations) {
            // The absolute value makes a reservation count once even if its id sign was flipped:
            // ids 7 and -7 both map to 7, so MealsHelper processes it only once.
            long id = Math.abs(rtd.id);
            if (!set.contains(id)) {
                MealsHelper.calculateMeals(rtd, fakeMealsReservationToDo);
                set.add(id);
            }
        }
        // position is never larger than the current list size, and the list is not changed between
        // computing it and this call, so the insert stays in range.
        mReservationsToDo.add(position, fakeMealsReservationToDo);
    }

    /**
     * Places the meals summary right after the last room service entry if there is one, otherwise
     * after the number of today's check-ins plus check-outs. It returns 0 when the list is empty,
     * holds no check-in/out or room service entry, or MealsHelper reports no meals planned for the
     * listed entries.
     */
    private int calculateFoodSectionPosition(List<ReservationToDo> incomingReservationsToDo) {
        if (incomingReservationsToDo == null || incomingReservationsToDo.size() == 0) {
            return 0;
        }
        int position = -1;
        // Uses the device's current day rather than mSelectedDay, so check-in and check-out counts
        // refer to the real today.
        long today = DateHelper.normalizeTimeInDateUtc(Calendar.getInstance()).getTimeInMillis();
        ReservationToDo fakeMealsReservationToDo = new ReservationToDo(new Reservation());
        fakeMealsReservationToDo.setGroup(ReservationToDo.MEALS);
        List<ReservationToDo> reservationsToDo = new ArrayList<>();
        HashSet<Long> set = new HashSet<>();
        int mealsSectionPosition = -1;
        int incomingTotal = 0;
        int checkInsToday = 0;
        int checkOutsToday = 0;

        for (ReservationToDo rtd : incomingReservationsToDo) {
            position++;
            if (rtd.getGroup() == ReservationToDo.ROOM_SERVICE_TASK) {
                // Flips the sign of each room service entry's id on the caller's own objects; the
                // Math.abs deduplication here and in addMealsGroup works regardless of that sign.
                rtd.id *= -1;
                // Overwritten on every room service entry, so it ends as the index of the last
                // one.
                mealsSectionPosition = position;
                incomingTotal++;
            } else if (rtd.getGroup() == ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK) {
                // A reservation that both starts and ends today counts only as a check-in, because
                // the end check is an else branch.
                if (rtd.reservation.realmGet$startTime() == today) {
                    checkInsToday++;
                }
                else if (rtd.reservation.realmGet$endTime() == today)
                    checkOutsToday++;
                incomingTotal++;
            }
            reservationsToDo.add(rtd);

            long reservationId = Math.abs(rtd.id);
            if (!set.contains(reservationId)) {
                MealsHelper.calculateMeals(rtd, fakeMealsReservationToDo);
                set.add(reservationId);
            }
        }
        // Example with meals planned: for [checkIn today, checkOut today, roomService,
        // roomService, unpaid], the last room service index is 3, so the result is 4. For [checkIn
        // today, checkOut today, unpaid], the result is 1 + 1 = 2.
        if (reservationsToDo.size() > 0 && incomingTotal > 0) {
            if (MealsHelper.areMealsPlanned(fakeMealsReservationToDo)) {
                if(mealsSectionPosition > -1)
                    return mealsSectionPosition + 1;
                else
                    return checkInsToday + checkOutsToday;
            }

        }
        return 0;
    }

    /**
     * Compares the raw idRoom of each entry with roomId; processRoomServicesGroup uses this to
     * find rooms with more than one task.
     */
    private int countGivenRoomIdInList(List<ReservationToDo> reservationsToDo, long roomId) {
        int counter = 0;
        for (ReservationToDo rtd : reservationsToDo) {
            if (rtd.reservation.realmGet$idRoom() == roomId) {
                counter++;
            }
        }
        return counter;
    }

    public static List runCheckInCheckOutQuery(ToDoQuery todoQueryObject, Long[] roomIdsForUser, Realm realm) {
        return todoQueryObject.checkInCheckOutReservations(roomIdsForUser, realm);
    }

    public static List runNotPayedQuery(ToDoQuery todoQueryObject, Long[] roomIdsForUser, Realm realm) {
        return todoQueryObject.notPayedReservations(roomIdsForUser, realm);
    }

    public static List runMealsQuery(ToDoQuery todoQueryObject, Long[] roomIdsForUser, Realm realm) {
        return todoQueryObject.mealsReservations(roomIdsForUser, realm);
    }

    public static List runRoomServiceQuery(ToDoQuery todoQueryObject, Long[] roomIdsForUser, Realm realm) {
        return todoQueryObject.roomServiceReservations(roomIdsForUser, realm);
    }

    /**
     * Each group getter follows one pattern: take the user's unfiltered server and local room ids,
     * return an empty list when there are none, and otherwise run an executor whose type code
     * picks the query (0 check-in/out, 1 unpaid, 2 meals, 3 room service).
     */
    private List<ReservationToDo> getCheckInCheckOutGroup() {
        RoomsInterface roomsFinder = Rooms.instance();
        Long[] roomIds = roomsFinder.getNotFilteredServerAndLocalIds(mUserId);
        // Skips the Realm query entirely when the user has no rooms, so no in() filter over an
        // empty array is built.
        if (roomIds.length == 0) {
            return new ArrayList<>();
        }
        return mManager.executeAndGetList(new ToDoQueryExecutor(this, roomIds, 0));
    }

    private List<ReservationToDo> getNotPayedGroup() {
        RoomsInterface roomsFinder = Rooms.instance();
        Long[] roomIds = roomsFinder.getNotFilteredServerAndLocalIds(mUserId);
        if (roomIds.length == 0) {
            return new ArrayList<>();
        }
        return mManager.executeAndGetList(new ToDoQueryExecutor(this, roomIds, 1));
    }

    private List<ReservationToDo> getReservationForMeals() {
        RoomsInterface roomsFinder = Rooms.instance();
        Long[] roomIds = roomsFinder.getNotFilteredServerAndLocalIds(mUserId);
        if (roomIds.length == 0) {
            return new ArrayList<>();
        }
        return mManager.executeAndGetList(new ToDoQueryExecutor(this, roomIds, 2));
    }

    private List<ReservationToDo> getRoomServiceGroup() {
        RoomsInterface roomsFinder = Rooms.instance();
        Long[] roomIds = roomsFinder.getNotFilteredServerAndLocalIds(mUserId);
        if (roomIds.length == 0) {
            return new ArrayList<>();
        }
        // Code 3 reaches the executor's default branch, which is the room service query.
        return mManager.executeAndGetList(new ToDoQueryExecutor(this, roomIds, 3));
    }

    /**
     * Matches the user's non-deleted reservations in the given rooms that are not unavailable or
     * cancelled, and that either start on the selected day without a check-in registration or end
     * on it without a check-out registration.
     */
    private List checkInCheckOutReservations(Long[] localAndServerRoomsIds, Realm realm) {

        RealmResults<Reservation> result = QueryFilters.applyFilter(mUserId, realm.where(Reservation.class), "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", localAndServerRoomsIds)
                .and()
                .not()
                .in("stage", new Integer[]{Reservation.Stage.UNAVAILABLE, Reservation.Stage.CANCELLED})
                .and()
                .beginGroup()
                .beginGroup()
                .equalTo("startTime", mSelectedDay)
                .and()
                .notEqualTo("registration", Reservation.Registration.CHECK_IN)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("endTime", mSelectedDay)
                .and()
                .notEqualTo("registration", Reservation.Registration.CHECK_OUT)
                .endGroup()
                .endGroup()
                .sort(new String[]{"arrivalTime", "departureTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .findAll();

        List<ReservationToDo> checkInCheckOut = new ArrayList<>();
        for (Reservation reservation : result) {
            // copyFromRealm yields an unmanaged object, so the task keeps its data after the Realm
            // used for the query is closed.
            ReservationToDo rtd = new ReservationToDo(realm.copyFromRealm(reservation));
            rtd.setGroup(ReservationToDo.CHECK_IN_OR_CHECK_OUT_TASK);
            checkInCheckOut.add(rtd);
        }

        final long selectedDayServer = mSelectedDay;
        if(checkInCheckOut.size() != 0)
            Collections.sort(checkInCheckOut, (left, right) -> Query.compareReservations(this, selectedDayServer, left, right));
        return checkInCheckOut;

    }

    /**
     * Lists the user's non-deleted reservations in the given rooms that end on or after the
     * selected day, newest created first. The extra QueryFilters.applyFilter call with 2 narrows
     * the query further on the stage field.
     */
    private List notPayedReservations(Long[] localAndServerRoomsIds, Realm realm) {

        RealmResults<Reservation> result = QueryFilters.applyFilter(2, QueryFilters.applyFilter(mUserId, realm.where(Reservation.class), "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", localAndServerRoomsIds)
                .and()
                .not()
                .in("stage", new Integer[]{Reservation.Stage.UNAVAILABLE, Reservation.Stage.CANCELLED})
                .and(), "stage")
                .greaterThanOrEqualTo("endTime", mSelectedDay)
                .sort("createDate", Sort.DESCENDING)
                .findAll();

        List<ReservationToDo> reservationStep1ToDos = new ArrayList<>();
        for (Reservation reservation : result) {
            ReservationToDo rtd = new ReservationToDo(realm.copyFromRealm(reservation));
            rtd.setGroup(ReservationToDo.NOT_PAYED_TASK);
            reservationStep1ToDos.add(rtd);
        }

        return reservationStep1ToDos;

    }

    /**
     * Unlike the other queries, this one excludes only cancelled reservations, so unavailable ones
     * still count. It keeps reservations that start on, end on, or strictly span the selected day.
     */
    private List mealsReservations(Long[] localAndServerRoomsIds, Realm realm) {

        RealmResults<Reservation> result = QueryFilters.applyFilter(mUserId, realm.where(Reservation.class), "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", localAndServerRoomsIds)
                .and()
                .not()
                .in("stage", new Integer[]{Reservation.Stage.CANCELLED})
                .and()
                .beginGroup()
                .beginGroup()
                .equalTo("startTime", mSelectedDay)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("endTime", mSelectedDay)
                .or()
                .beginGroup()
                .greaterThan("endTime", mSelectedDay)
                .and()
                .lessThan("startTime", mSelectedDay)
                .endGroup()
                .endGroup()
                .endGroup()
                .sort(new String[]{"arrivalTime", "departureTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .findAll();

        // Example with selected day D: a stay from D-2 to D+1 matches through the spanning group,
        // one from D to D+3 through startTime, and one ending at D-1 matches nothing.
        List<ReservationToDo> mealsTasks = new ArrayList<>();
        for (Reservation reservation : result) {
            ReservationToDo rtd = new ReservationToDo(realm.copyFromRealm(reservation));
            rtd.setGroup(ReservationToDo.MEALS);
            mealsTasks.add(rtd);
        }

        return mealsTasks;

    }

    /**
     * Keeps stays that start before and end after the selected day, plus checked-out reservations
     * ending on or after it. A stay that begins or ends on the selected day therefore matches only
     * once it is registered as checked out.
     */
    private List roomServiceReservations(Long[] localAndServerRoomsIds, Realm realm) {

        RealmResults<Reservation> result = QueryFilters.applyFilter(mUserId, realm.where(Reservation.class), "userId")
                .equalTo("isDeleted", false)
                .and()
                .in("idRoom", localAndServerRoomsIds)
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
                .greaterThanOrEqualTo("endTime", mSelectedDay)
                .and()
                .equalTo("registration", Reservation.Registration.CHECK_OUT)
                .endGroup()
                .endGroup()
                .sort(new String[]{"arrivalTime", "departureTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})

                .findAll();

        List<ReservationToDo> roomServiceTasks = new ArrayList<>();
        for (Reservation reservation : result) {
            ReservationToDo rtd = new ReservationToDo(realm.copyFromRealm(reservation));
            rtd.setGroup(ReservationToDo.ROOM_SERVICE_TASK);
            roomServiceTasks.add(rtd);
        }

        // The raw matches are then narrowed by the profile schedule and per-room rules.
        return processRoomServicesGroup(roomServiceTasks);

    }

    // Status 0: every N days of the stay, 1: on check-out day, 2: on the selected week days.
    private void processBedding(ReservationToDo rtd, UserProfile userProfile, int todayNumber, int daysToTime) {
        // A flag is set only when daysToTime is positive and is never cleared here. A status other
        // than 0, 1 or 2 sets nothing.
        switch (rtd.getRoomServiceBeddingStatus()) {
            case 0:
                // Example for status 0 with an interval of 3: daysToTime 3 or 6 flags bedding and
                // 4 does not. An interval of 0 disables the rule, which also avoids a modulo by
                // zero.
                if (userProfile.realmGet$roomServiceBeddingEvery() != 0 && daysToTime % userProfile.realmGet$roomServiceBeddingEvery() == 0 && daysToTime > 0) {
                    rtd.setRoomServiceBedding(true);
                }
                break;
            case 1:
                // Status 1 needs both a check-out registration and an endTime equal to the
                // selected day.
                if (rtd.reservation.realmGet$registration() == Reservation.Registration.CHECK_OUT && rtd.reservation.realmGet$endTime() == mSelectedDay && daysToTime > 0) {
                    rtd.setRoomServiceBedding(true);
                }
                break;
            case 2:
                // todayNumber indexes the seven-entry days array, Sunday 0 to Saturday 6; a 1 at
                // that slot means the service is due on that weekday.
                if (rtd.getRoomServiceBeddingDays()[todayNumber] == 1 && daysToTime > 0) {
                    rtd.setRoomServiceBedding(true);
                }
                break;
        }
    }

    /**
     * Applies the same three rules as processBedding to the cleaning interval, days array and
     * flag.
     */
    private void processCleaning(ReservationToDo rtd, UserProfile userProfile, int todayNumber, int daysToTime) {
        switch (rtd.getRoomServiceCleaningStatus()) {
            case 0:
                if (userProfile.realmGet$roomServiceCleaningEvery() != 0 && daysToTime % userProfile.realmGet$roomServiceCleaningEvery() == 0 && daysToTime > 0) {
                    rtd.setRoomServiceCleaning(true);
                }
                break;
            case 1:
                if (rtd.reservation.realmGet$registration() == Reservation.Registration.CHECK_OUT && rtd.reservation.realmGet$endTime() == mSelectedDay && daysToTime > 0)
                    rtd.setRoomServiceCleaning(true);
                break;
            case 2:
                if (rtd.getRoomServiceCleaningDays()[todayNumber] == 1 && daysToTime > 0) {
                    rtd.setRoomServiceCleaning(true);
                }
                break;
        }
    }

    /**
     * Copies the profile's schedule onto each task and sets the bedding, cleaning and towels flags
     * for tasks whose room is found. It then drops tasks with no flag and keeps only the last task
     * for each room. Returns the input unchanged when it is null, empty, or the profile is
     * missing.
     */
    private List<ReservationToDo> processRoomServicesGroup(List<ReservationToDo> roomServiceTasks) {
        if (roomServiceTasks == null || roomServiceTasks.size() == 0) {
            return roomServiceTasks;
        }
        UserProfile userProfile = Users.instance().getUserProfile(mUserId);
        if (userProfile == null) {
            return roomServiceTasks;
        }
        // Each weekday string is expanded to seven ints once, before the loop, and the result is
        // reused for every task.
        int[] towelsDays = Ints.toArray(Utilities.makeArrayFromString(userProfile.realmGet$roomServiceTowelsDays(), 7));
        int[] beddingDays = Ints.toArray(Utilities.makeArrayFromString(userProfile.realmGet$roomServiceBeddingDays(), 7));
        int[] cleaningDays = Ints.toArray(Utilities.makeArrayFromString(userProfile.realmGet$roomServiceCleaningDays(), 7));
        int todayNumber = 0;
        // The weekday comes from the current UTC date, not from mSelectedDay, so weekday rules
        // follow the real calendar day.
        Calendar now = UtcCalendar.getInstance();
        now = DateHelper.normalizeTimeInDateUtc(now);
        int day = now.get(Calendar.DAY_OF_WEEK);
        // Maps Calendar's SUNDAY through SATURDAY to 0 through 6 for indexing the days arrays; for
        // example, Calendar.WEDNESDAY becomes 3.
        switch (day) {
            case Calendar.MONDAY:
                todayNumber = 1;
                break;
            case Calendar.TUESDAY:
                todayNumber = 2;
                break;
            case Calendar.WEDNESDAY:
                todayNumber = 3;
                break;
            case Calendar.THURSDAY:
                todayNumber = 4;
                break;
            case Calendar.FRIDAY:
                todayNumber = 5;
                break;
            case Calendar.SATURDAY:
                todayNumber = 6;
                break;
            case Calendar.SUNDAY:
                todayNumber = 0;
                break;
        }
        // This normalized timestamp feeds both getDaysToTime and the comparison with the room's
        // last bedding and cleaning values.
        long today = DateHelper.getCurrentNormalizedTimestamp();
        for (int i = 0; i < roomServiceTasks.size(); i++) {
            ReservationToDo rtd = roomServiceTasks.get(i);
            rtd.setRoomServiceBeddingStatus(userProfile.realmGet$roomServiceBeddingStatus());
            rtd.setRoomServiceCleaningStatus(userProfile.realmGet$roomServiceCleaningStatus());
            rtd.setRoomServiceTowelsStatus(userProfile.realmGet$roomServiceTowelsStatus());
            rtd.setRoomServiceCleaningDays(cleaningDays);
            rtd.setRoomServiceTowelsDays(towelsDays);
            rtd.setRoomServiceBeddingDays(beddingDays);
            // A reservation's idRoom may hold either a room's local id or its server id, so both
            // are checked and the scan stops at the first match. A task whose room is not found
            // gets no flags and is removed below.
            for (Room room : Rooms.instance().getAllNotFiltered(mUserId)) {
                if (room.realmGet$id() == rtd.reservation.realmGet$idRoom() || room.realmGet$serverId() == rtd.reservation.realmGet$idRoom()) {
                    //check stage
                    int daysToTime = rtd.reservation.getDaysToTime(today);
                    // Flags are evaluated unless the room's bedding value equals today. Even then
                    // they are evaluated when its cleaning value equals today and its cleaning
                    // stage is not 2.
                    if (room.getRoomServiceBedding() != today || (room.getRoomServiceCleaning() == today && room.realmGet$roomServiceCleaningStage() != 2)) {
                        processBedding(rtd, userProfile, todayNumber, daysToTime);
                        processCleaning(rtd, userProfile, todayNumber, daysToTime);
                        processTowels(rtd, userProfile, todayNumber, daysToTime);
                    }
                    break;
                }
            }

            // After a removal, stepping i back keeps the loop on the element that shifted into the
            // freed slot.
            if (!rtd.getRoomServiceCleaning() && !rtd.getRoomServiceTowels() && !rtd.getRoomServiceBedding()) {
                roomServiceTasks.remove(rtd);
                i--;
            }
        }

        // The count is recomputed after each removal, so each room keeps its last task. For
        // example, tasks A, B and C on room 5 remove A (count 3), then B (count 2), and keep C
        // (count 1).
        for (int i = 0; i < roomServiceTasks.size(); i++) {
            ReservationToDo rtd = roomServiceTasks.get(i);
            int count = countGivenRoomIdInList(roomServiceTasks, rtd.reservation.realmGet$idRoom());
            if (count >= 2) {
                roomServiceTasks.remove(rtd);
                i--;
            }
        }
        return roomServiceTasks;
    }

    /**
     * Applies the same three rules as processBedding to the towels interval, days array and flag.
     */
    private void processTowels(ReservationToDo rtd, UserProfile userProfile, int todayNumber, int daysToTime) {
        switch (rtd.getRoomServiceTowelsStatus()) {
            case 0:
                if (userProfile.realmGet$roomServiceTowelsEvery() != 0 && daysToTime % userProfile.realmGet$roomServiceTowelsEvery() == 0 && daysToTime > 0) {
                    rtd.setRoomServiceTowels(true);

                }
                break;
            case 1:
                if (rtd.reservation.realmGet$registration() == Reservation.Registration.CHECK_OUT && rtd.reservation.realmGet$endTime() == mSelectedDay && daysToTime > 0)
                    rtd.setRoomServiceTowels(true);
                break;
            case 2:
                if (rtd.getRoomServiceTowelsDays()[todayNumber] == 1 && daysToTime > 0) {
                    rtd.setRoomServiceTowels(true);
                }
                break;
        }
    }

    /**
     * Returns the list built by the constructor itself, not a copy, so changes by callers affect
     * later calls.
     */
    @Override
    public List<ReservationToDo> execute() {
        return mReservationsToDo == null ? new ArrayList<ReservationToDo>() : mReservationsToDo;
    }
}
