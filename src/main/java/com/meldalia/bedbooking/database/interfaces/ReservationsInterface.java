/*
 * Declares the reservation store used across the app. It offers queries by date range, room,
 * creation date, text, phone number and booking id; add, update and drop operations by local or
 * server id; and counts and lists for the to-do and done views. Queries are scoped by user id.
 * Room filters often take two room ids that are matched together.
 */
package com.meldalia.bedbooking.database.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.data.PaymentDetail;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface ReservationsInterface {
    /**
     * Both dates are required. Reservations in either of the two room ids are matched.
     */
    List<PaymentDetail> getPaymentsDetailsByDateRangeAndRoomId(@NonNull Date dateIn, @NonNull Date dateOut, int userId, long roomId1, long roomId2);

    List<Reservation> getByPaymentsInDateRange(@NonNull Date dateIn, @NonNull Date dateOut, int userId);

    /**
     * Takes a long id despite the parameter name.
     */
    void dropById(long reservation);

    void dropByServerId(long serverId);

    /**
     * Unlike add, this form takes the room id and returns a long value.
     */
    long addAndMarkAsModified(int userId, long roomId, Reservation data);

    void add(int userId, Reservation data);

    void assignUnassignedReservationsToUser(int userId);

    /**
     * Day bounds are passed as long values here, whereas the payment queries above take Date
     * objects.
     */
    List<Reservation> getByDateRangeAndRoomId(int userId, long roomId, long startDay, long finishDay);

    /**
     * Same two-room matching as the payment query, with a flag that decides whether cancelled
     * reservations are included.
     */
    List<Reservation> getByDateRangeAndRoom(int userId, long startDay, long finishDay, long roomId1, long roomId2, boolean includeCancelled);

    List<Reservation> getByDateRangeLite(int userId, long startDay, long finishDay);

    List<Reservation> getByDateRange(int userId, long startDay, long finishDay);

    Reservation getById(long id);

    Reservation getByServerId(long serverId);

    List<Reservation> getModified(int userId);

    /**
     * Nullable: callers must handle a service id that matches nothing.
     */
    @Nullable
    ReservationAdditionalService getAdditionalServiceById(@NonNull String serviceId);

    Reservation getByServerIdAndDay(int userId, long roomId, long selectedTime);

    void update(Reservation reservation);

    void dropOrDeleteById(long reservation);

    void addFromList(int userId, List<Reservation> list);

    void updateByServerId(Reservation data);

    void updateAndMarkAsModified(Reservation reservation);

    /**
     * preOrPost is a plain int; the values it accepts are set by the implementation.
     */
    Reservation getPreOrPostToCurrent(int userId, long roomId, long startTime, int preOrPost);

    /**
     * The status callback is passed in alongside the search text and is read by the
     * implementation.
     */
    List<Reservation> getBySearchText(int userId, String text, SearchTextGetStatus searchTextStatusCallback);

    Reservation getByBeforeProvidedStartDateAndRoom(int userId, long roomId1, long roomId2, long startTime);

    /**
     * Results are added to the caller's resultSet instead of being returned. Because it is a Set,
     * repeated calls gather values without duplicates. fieldName picks the field that is matched.
     */
    void getByStringStartWith(int userId, String queryString, Set<String> resultSet, @NonNull String fieldName);

    void getFromRoommatesByStringStartWith(int userId, String queryString, Set<String> resultSet, @NonNull String searchField);

    List<Reservation> getWhichStartsInDateRange(int userId, long startDay, long finishDay);

    List<Reservation> getWhichStartsInDateRangeWithoutCancelled(int userId, long startDay, long finishDay);

    List<Reservation> getWhichStartsInDateRangeAndByRoomId(int userId, long startDay, long finishDay, long roomId1, long roomId2);

    /**
     * sortingMode and sortingDirection are plain ints whose accepted values are defined by the
     * implementation.
     */
    List<Reservation> getWhichStartsInDateRangeWithSorting(int userId, long startDay, long finishDay, int sortingMode, int sortingDirection);

    List<Reservation> getByCreateDateRange(int userId, long startTime, long finishTime, int sortingMode, int sortingDirection);

    long getLatestCreateDate(int userId);

    void addStartReservation(int userId, long propertyId);

    /**
     * Returns at most one match and may return null; getByBookingComId below returns all matches
     * and is also nullable.
     */
    @Nullable
    Reservation getFirstByBookingComId(int userId, long bookingId);

    @Nullable
    List<Reservation> getByBookingComId(int userId, long bookingId);

    void dropOrDelete(Reservation reservation);

    void dropAdditionalServicesByIdReservation(long reservationId);

    List<ReservationCompany> getCompanyDataSuggestion(int userId, String suggestion);

    List<Reservation> getClientDataSuggestion(int userId, String suggestion);

    List<Reservation> getDeleted(int userId);

    List<Reservation> getAll(int userId);

    List<Reservation> getForTodayToPushNotification(int userId, long currentPeriod);

    List<Reservation> getByPhoneNumber(int userId, String fullPhoneNumber);

    long getCountForRoomId(int userId, long roomId);

    void dropByRoomId(long roomId);

    void dropByAnyRoomId(long roomId1, long roomId2);

    /**
     * mainRole is boxed and can therefore be null.
     */
    int[] getCountForToDoList(int userId, Integer mainRole, long selectedDay, RealmList<String> additionalRoles);

    /**
     * Takes the same four arguments as getCountForToDoList, so counts and lists can be built for
     * the same day and roles.
     */
    List<ReservationToDo> getForToDoList(int userId, Integer mainRole, long selectedDay, RealmList<String> additionalRoles);

    List<ReservationToDo> getForDoneList(int userId, Integer mainRole, long selectedDay, RealmList<String> additionalRoles);

    int getUnassignedReservationsCount();

    /**
     * A single-method interface, so getBySearchText can receive a lambda.
     */
    public interface SearchTextGetStatus {
        boolean getStatus();
    }
}
