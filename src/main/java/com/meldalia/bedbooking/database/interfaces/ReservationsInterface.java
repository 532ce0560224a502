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

/**
 * Queries are scoped by userId. Local ids and server ids are separate keys, so pass each only to
 * the matching ById or ByServerId method.
 */
public interface ReservationsInterface {
    /**
     * Both dates are required. Room and calendar section are matched together.
     */
    List<PaymentDetail> getPaymentsDetailsByDateRangeAndRoomId(@NonNull Date dateIn, @NonNull Date dateOut, int userId, long roomId, long calendarSectionId);

    List<Reservation> getByPaymentsInDateRange(@NonNull Date dateIn, @NonNull Date dateOut, int userId);

    void dropById(long reservation);

    void dropByServerId(long serverId);

    long addAndMarkAsModified(int userId, long roomId, Reservation data);

    void add(int userId, Reservation data);

    void assignUnassignedReservationsToUser(int userId);

    List<Reservation> getByDateRangeAndRoomId(int userId, long startDay, long finishDay, long roomId);

    List<Reservation> getByDateRangeAndRoom(int userId, long startDay, long finishDay, long currentRoomId, long reservationId, boolean isLocal);

    List<Reservation> getByDateRangeLite(int userId, long startDay, long finishDay);

    List<Reservation> getByDateRange(int userId, long startDay, long finishDay);

    Reservation getById(long id);

    Reservation getByServerId(long serverId);

    List<Reservation> getModified(int userId);

    /**
     * Returns null when no additional service has this id.
     */
    @Nullable
    ReservationAdditionalService getAdditionalServiceById(@NonNull String serviceId);

    Reservation getByServerIdAndDay(int userId, long startDay, long finishDay);

    void update(Reservation reservation);

    void dropOrDeleteById(long reservation);

    void addFromList(int userId, List<Reservation> list);

    void updateByServerId(Reservation data);

    void updateAndMarkAsModified(Reservation reservation);

    Reservation getPreOrPostToCurrent(int userId, long reservationId, long newReservationStartDate, int currentRoomId);

    /**
     * The callback is handed to the search so the implementation can consult it while the search
     * runs.
     */
    List<Reservation> getBySearchText(int userId, String text, SearchTextGetStatus searchTextStatusCallback);

    Reservation getByBeforeProvidedStartDateAndRoom(int userId, long reservationId, long newReservationStartDate, long newReservationFinishDate);

    /**
     * Adds matches to resultSet instead of returning them. Because it is a Set, repeated values
     * are kept only once. fieldName selects the field that is matched.
     */
    void getByStringStartWith(int userId, String queryString, Set<String> resultSet, @NonNull String fieldName);

    /**
     * Same contract as getByStringStartWith, but searches roommate records.
     */
    void getFromRoommatesByStringStartWith(int userId, String queryString, Set<String> resultSet, @NonNull String searchField);

    List<Reservation> getWhichStartsInDateRange(int userId, long startDay, long finishDay);

    List<Reservation> getWhichStartsInDateRangeWithoutCancelled(int userId, long startDay, long finishDay);

    List<Reservation> getWhichStartsInDateRangeAndByRoomId(int userId, long startDay, long finishDay, long sectionId, long calendarId);

    List<Reservation> getWhichStartsInDateRangeWithSorting(int userId, long startDay, long finishDay, int sectionId, int sortDirection);

    List<Reservation> getByCreateDateRange(int userId, long startTime, long finishTime, int showCancelledMode, int showUnpaidMode);

    long getLatestCreateDate(int userId);

    void addStartReservation(int userId, long propertyId);

    /**
     * Returns null when no reservation carries this booking id.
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

    void dropByAnyRoomId(long reservationId, long roomId);

    /**
     * Takes an int roomId, unlike the long room ids elsewhere. searchActiveOption is boxed and can
     * therefore be null.
     */
    int[] getCountForToDoList(int roomId, Integer searchActiveOption, long toDoListDate, RealmList<String> payments);

    List<ReservationToDo> getForToDoList(int roomId, Integer searchActiveOption, long toDoListDate, RealmList<String> payments);

    List<ReservationToDo> getForDoneList(int roomId, Integer searchActiveOption, long toDoListDate, RealmList<String> payments);

    int getUnassignedReservationsCount();

    public interface SearchTextGetStatus {
        boolean getStatus();
    }
}
