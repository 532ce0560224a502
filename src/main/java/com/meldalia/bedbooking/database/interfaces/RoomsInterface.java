/*
 * Declares the room store. It offers lookups by local id, server id or position, in filtered and
 * not-filtered orderings; room lists for moving and copying reservations; update variants that do
 * or do not mark a room as modified; and an occupancy check over a date range. Deleted, modified
 * and unassigned rooms are exposed for synchronisation and user assignment.
 */
package com.meldalia.bedbooking.database.interfaces;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;

import java.util.Date;
import java.util.List;

public interface RoomsInterface {

    /**
     * Takes a non-null room and returns a long value.
     */
    long add(@NonNull Room room);

    Room getById(long roomId);

    Room getByServerId(long roomId);

    /**
     * The index lookups come in filtered and not-filtered forms, matching getByIndex and
     * getByIndexNotFiltered. An index taken from one ordering should be resolved with the matching
     * getter.
     */
    int getIndexById(int userId, long roomId);

    int getIndexByServerId(int userId, long serverId);

    int getIndexByAnyId(int userId, int roomId);

    int getIndexByAnyIdNotFiltered(int userId, long roomId);

    /**
     * Each pair carries a Long id and a String label. disabledRoomId and reservationId are passed
     * so the implementation can treat that room and reservation separately.
     */
    List<Pair<Long, String>> getForMoveAndCopyReservation(int userId, long startDate, long endDate, long reservationId, long disabledRoomId);

    List<Pair<Long, String>> getForCopyReservation(int userId, long startDate, long endDate, int roomIndex, long reservationId, long disabledRoomId);

    Room getByIndex(int userId, int roomPosition);

    Room getByIndexNotFiltered(int userId, int position);

    List<Room> getAllNotFiltered(int userId);

    List<Room> getAllFiltered(int userId);

    void dropById(long id);

    void dropByServerId(long serverId);


    void update(@NonNull Room room);

    void updateByIdAndMarkAsModified(long localRoomId, @NonNull Room room);

    void updateByServerId(long serverId, @NonNull Room room);

    void updateAndMarkAsModified(@NonNull Room room);

    void updateFromList(@NonNull List<Room> data);

    /**
     * ignoreReservationId lets the implementation skip that reservation during the overlap check.
     */
    boolean isRoomOccupiedInProvidedDateRange(int userId, long startDate, long endDate, long roomId, long ignoreReservationId);

    void deleteById(long id);

    List<Room> getDeleted(int userId);

    List<Room> getModified(int userId);

    List<Reservation> getReservationsCreatedAt(Date deleteDate);

    long getTotalCount(int userId);

    void dropOrDelete(@NonNull Room room);

    void addStartRooms(@NonNull Context context, int userId);

    void assignUnassignedToUser(int userId);

    /**
     * Boxed Long array, so entries may be null.
     */
    Long[] getNotFilteredServerAndLocalIds(int userId);

    int getUnassignedCount();
}
