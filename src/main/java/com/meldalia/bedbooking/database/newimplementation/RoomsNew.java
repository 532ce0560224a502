/*
 * Stores and queries rooms in Realm for the RoomsInterface contract. The public instance methods
 * hand small task objects to the shared RealmHelper singleton, which runs them either as write
 * transactions or as read-and-copy queries. The private and static helpers that take a Realm do
 * the actual queries and writes on a Realm that is already open. A room carries both a local id
 * and a serverId, where serverId 0 marks a room without a server id, and several lookups accept
 * either one. The index-based methods work on a user's room list, either passed through RoomFilter
 * or not, so an index only makes sense against the same list variant it came from.
 */
package com.meldalia.bedbooking.database.newimplementation;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.facebook.internal.a_2;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.DateQuery;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.helpers.RealmHelper;
import com.meldalia.bedbooking.database.interfaces.RoomsInterface;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;

import app.database.tasks.MixedDatabaseTask;
import app.database.tasks.PaymentProvenanceTask;
import app.database.tasks.QueryFilters;
import app.database.tasks.RoomTask;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RoomsNew implements RoomsInterface {

    /**
     * Shared helper from RealmHelper.getInstance(); the public methods pass their tasks to it
     * instead of opening a Realm themselves.
     */
    private final RealmHelper manager;

    public RoomsNew() {
        manager = RealmHelper.getInstance();
    }

    @Override
    public Room getById(long id) {
        return (Room) manager.executeAndCopy(new PaymentProvenanceTask(id, 10));
    }

    /**
     * Realm-bound lookup by local id. findFirst returns null when no row matches, and markDeleted
     * uses the result without checking it.
     */
    private Room getById(Realm realm, long id) {
        return realm
                .where(Room.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Realm-bound lookup by serverId, used by updateByServerIdInRealm to find the stored row for
     * an incoming room.
     */
    private Room getByServerId(Realm realm, long id) {
        return realm
                .where(Room.class)
                .equalTo("serverId", id)
                .findFirst();
    }

    @Override
    public Room getByServerId(long id) {
        return (Room) manager.executeAndCopy(new PaymentProvenanceTask(id, 13));
    }

    private long generateId(Realm realm) {
        // Positive random id taken from the most significant bits of a UUID
        UUID uuid = UUID.randomUUID();
        // Masking with Long.MAX_VALUE clears only the sign bit, so a negative draw such as -5
        // becomes Long.MAX_VALUE - 4, while non-negative draws pass through unchanged.
        long localId = uuid.getMostSignificantBits() & Long.MAX_VALUE;
        return localId;
    }

    /**
     * Replaces whatever id the caller set with a freshly generated one, inserts the room with
     * copyToRealm and returns the new id to the caller.
     */
    private long insertWithNewId(Room room,  Realm realm) {
        long localId = generateId(realm);
        if (localId != -1) {
            room.realmSet$id(localId);
            realm.copyToRealm(room);
        }
        return localId;
    }

    private static void updateInRealm(Room room, Realm realm) {
        realm.copyToRealmOrUpdate(room);
    }

    /**
     * Looks up the stored row by serverId and copies its local id onto the incoming room, so the
     * upsert is aimed at the row that already carries that server id and not at the incoming
     * room's own id.
     */
    private void updateByServerIdInRealm(Room room, Realm realm) {
        room.realmSet$id(getByServerId(realm, room.realmGet$serverId()).realmGet$id());
        realm.copyToRealmOrUpdate(room);
    }

    /**
     * Each room is upserted on its own, and an empty list writes nothing.
     */
    private static void updateFromListInRealm(List<Room> rooms, Realm realm) {
        for (Room room: rooms) {
            realm.copyToRealmOrUpdate(room);
        }
    }

    /**
     * Soft delete: the row stays in Realm with isDeleted and isModified set and modifyDate stamped
     * now, so queryModified still finds it and, while its serverId is 0, so does queryDeleted.
     */
    private void markDeleted(long id, Realm realm) {
        Room room = getById(realm, id);

        room.realmSet$isModified(true);
        room.realmSet$isDeleted(true);
        room.realmSet$modifyDate(new Date());
    }

    /**
     * Creates three starter rooms for userId with positions 1 to 3. Names are the room string
     * resource followed by the number, each room gets capacity 2 and two single beds, and
     * additionalBed equals the loop index, so 0, 1 and 2.
     */
    private void seedRooms(int userId, Context context, Realm realm) {

        for (int i = 0; i < 3; i++) {
            Room room = new Room(userId);
            room.realmSet$id(generateId(realm));
            room.realmSet$name(context.getResources().getText(R.string.room) + " " + (i + 1));
            room.realmSet$capacity(2);
            room.realmSet$type(1);
            room.realmSet$position(i + 1);
            room.realmSet$additionalBed(i);
            room.realmSet$roomServiceCleaningStage(0);
            room.realmSet$singleBeds(2);
            realm.copyToRealm(room);
        }
    }

    /**
     * Hard delete of every row with that local id; when nothing matches, nothing is deleted.
     */
    private static void dropRoomsById(long id, Realm realm) {
        realm.where(Room.class)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Hard delete of every row with that serverId; when nothing matches, nothing is deleted.
     */
    private static void dropRoomsByServerId(long id, Realm realm) {
        realm.where(Room.class)
                .equalTo("serverId", id)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Gives every room whose userId is 0 to userId. The setters change managed Realm objects, so
     * this must run inside a write transaction.
     */
    private static void assignUnassigned(int userId, Realm realm) {
        RealmResults<Room> rooms = realm
                .where(Room.class)
                .equalTo("userId", 0)
                .findAll();

        for (Room room : rooms) {
            room.realmSet$userId(userId);
        }
    }

    /**
     * Returns the user's non-deleted rooms ordered by position, then serverId, then local id, so
     * rooms that share a position keep a stable order.
     */
    private static Iterable<Room> queryAllNotFiltered(int userId, Realm realm) {
        RealmQuery<Room> query = realm.where(Room.class);

        return QueryFilters.withUserFilter(userId, query, "userId")
                .equalTo("isDeleted", false)
                .sort(
                        new String[]{"position", "serverId", "id"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING}
                )
                .findAll();
    }

    private static Room queryById(long id, Realm realm) {
        return realm
                .where(Room.class)
                .equalTo("id", id)
                .findFirst();
    }

    private static Room queryByServerId(long id, Realm realm) {
        return realm
                .where(Room.class)
                .equalTo("serverId", id)
                .findFirst();
    }

    /**
     * Returns only the soft-deleted rooms that never got a serverId, highest position first and by
     * ascending local id within a position.
     */
    private static Iterable<Room> queryDeleted(int userId, Realm realm) {
        return QueryFilters.withUserFilter(userId, realm.where(Room.class), "userId")
                .equalTo("isDeleted", true)
                .and()
                .equalTo("serverId", 0)
                .sort(
                        new String[]{"position", "id"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING}
                )
                .findAll();
    }

    /**
     * Returns the user's modified rooms with deleted ones first. Every matched row has isModified
     * true, so the second sort key never changes the order.
     */
    private static Iterable<Room> queryModified(int userId, Realm realm) {
        return QueryFilters.withUserFilter(userId, realm.where(Room.class), "userId")
                .equalTo("isModified", true)
                .sort(
                        new String[]{"isDeleted", "isModified"},
                        new Sort[]{Sort.DESCENDING, Sort.ASCENDING}
                )
                .findAll();
    }

    /**
     * Matches createDate against day exactly, so only an identical Date value is returned and not
     * every time within that day.
     */
    private static Iterable<Reservation> queryReservationsCreatedAt(Date day, Realm realm) {
        return realm.where(Reservation.class)
                .equalTo("createDate", day)
                .sort(new String[]{"id"}, new Sort[]{Sort.ASCENDING})
                .findAll();
    }

    /**
     * Counts the user's rooms that are not soft-deleted.
     */
    private static long countActive(int userId, Realm realm) {
        return QueryFilters.withUserFilter(userId, realm.where(Room.class), "userId")
                .equalTo("isDeleted", false)
                .count();
    }

    /**
     * Counts rooms with userId 0, across all users.
     */
    private static long countUnassignedRooms(Realm realm) {
        return realm.where(Room.class)
                .equalTo("userId", 0)
                .count();
    }

    /**
     * The public static methods from here on forward to the private helpers for code that holds an
     * open Realm. The ones that take a RoomsNew need it because the helper they call is an
     * instance method.
     */
    public static long countActiveForUser(int userId, Realm realm) {
        return countActive(userId, realm);
    }

    public static void copyListToRealm(List<Room> rooms, Realm realm) {
        updateFromListInRealm(rooms, realm);
    }

    public static void dropRoomByServerId(long serverId, Realm realm) {
        dropRoomsByServerId(serverId, realm);
    }

    public static void assignUnassignedRooms(int userId, Realm realm) {
        assignUnassigned(userId, realm);
    }

    public static Iterable<Room> findModified(int userId, Realm realm) {
        return queryModified(userId, realm);
    }

    public static long countUnassigned(Realm realm) {
        return countUnassignedRooms(realm);
    }

    public static Room findByServerId(long serverId, Realm realm) {
        return queryByServerId(serverId, realm);
    }

    public static Room findById(long id, Realm realm) {
        return queryById(id, realm);
    }

    public static Iterable<Room> findAllNotFiltered(int userId, Realm realm) {
        return queryAllNotFiltered(userId, realm);
    }

    public static long addRoom(RoomsNew rooms, Room room, Realm realm) {
        return rooms.insertWithNewId(room, realm);
    }

    public static void updateRoom(Room room, Realm realm) {
        updateInRealm(room, realm);
    }

    public static void markAsModifiedById(RoomsNew rooms, Room room, long id, Realm realm) {
        rooms.updateMarkingModified(room, id, realm);
    }

    public static void markDeletedById(RoomsNew rooms, long id, Realm realm) {
        rooms.markDeleted(id, realm);
    }

    public static void dropRoomById(long id, Realm realm) {
        dropRoomsById(id, realm);
    }

    public static void seedStartRooms(RoomsNew rooms, int userId, Context context, Realm realm) {
        rooms.seedRooms(userId, context, realm);
    }

    public static Iterable<Room> findDeleted(int userId, Realm realm) {
        return queryDeleted(userId, realm);
    }

    public static void updateRoomByServerId(RoomsNew rooms, Room room, Realm realm) {
        rooms.updateByServerIdInRealm(room, realm);
    }

    public static Iterable<Reservation> findReservationsCreatedAt(Date day, Realm realm) {
        return queryReservationsCreatedAt(day, realm);
    }

    /**
     * Copies the stored local id for roomId onto room, flags it as modified with the current date
     * and upserts it. The id lookup goes through the public getById, which reads via RealmHelper
     * rather than the realm passed in.
     */
    private void updateMarkingModified(Room room, long roomId, Realm realm) {
        room.realmSet$id(getById(roomId).realmGet$id());
        room.realmSet$isModified(true);
        room.realmSet$modifyDate(new Date());
        realm.copyToRealmOrUpdate(room);
    }

    @Override
    public long add(@NonNull Room room) {
        return manager.executeTransactionAndGetLong(new RoomTask(this, room));
    }

    @Override
    public void update(@NonNull Room room) {
        manager.executeTransaction(new com.urbanairship.messagecenter.ui.c(room, 8));
    }

    @Override
    public void updateByServerId(long serverId, @NonNull Room room) {
        // The serverId argument is not passed to the task; only this instance and room are.
        manager.executeTransaction(new RoomTask(this, room));
    }

    @Override
    public void updateAndMarkAsModified(@NonNull Room room) {
        // Uses the room's own local id as the target row.
        updateByIdAndMarkAsModified(room.realmGet$id(), room);
    }

    @Override
    public void updateByIdAndMarkAsModified(long roomId, @NonNull Room room) {
        manager.executeTransaction(new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(roomId, this, room));
    }

    @Override
    public void dropById(long roomId) {
        // The room's reservations are dropped first, in a separate call outside the transaction,
        // and only then is the room row dropped.
        Reservations.instance().dropByRoomId(roomId);
        manager.executeTransaction(new PaymentProvenanceTask(roomId, 12));
    }

    @Override
    public void dropByServerId(long roomId) {
        manager.executeTransaction(new PaymentProvenanceTask(roomId, 11));
    }

    @Override
    public void deleteById(long roomId) {
        manager.executeTransaction(new com.urbanairship.channel.d(1, roomId, this));
    }

    @Override
    public void dropOrDelete(@NonNull Room room) {
        // A room with serverId 0 is dropped outright through dropById; a room with a serverId goes
        // through deleteById instead.
        if (room.realmGet$serverId() == 0) {
            dropById(room.realmGet$id());
        } else {
            deleteById(room.realmGet$id());
        }
    }

    @Override
    public List<Room> getAllFiltered(int userId) {
        // RoomFilter is applied to the unfiltered list, so a filtered index is a position in this
        // reduced list.
        return RoomFilter.filterRooms(getAllNotFiltered(userId));
    }

    @Override
    public List<Room> getAllNotFiltered(int userId) {
        return manager.executeAndCopyListIterable(new MixedDatabaseTask(userId, 20));
    }

    @Override
    public synchronized void updateFromList(@NonNull List<Room> rooms) {
        manager.executeTransaction(new com.facebook.appevents.ml.b(rooms, 3));
    }

    @Override
    public Room getByIndex(int userId, int userIndex) {
        // Example: with three filtered rooms, index 2 returns the last one, while 3 or -1 return
        // null.
        List<Room> rooms = getAllFiltered(userId);
        // if indexOutOfBounds return null
        if (rooms == null || userIndex >= rooms.size() || userIndex <= -1) {
            return null;
        }
        return rooms.get(userIndex);
    }

    @Override
    public Room getByIndexNotFiltered(int userId, int userIndex) {
        // Same bounds rule as getByIndex, applied to the list that has not passed through
        // RoomFilter.
        List<Room> rooms = getAllNotFiltered(userId);
        // if indexOutOfBounds return null
        if (rooms == null || userIndex >= rooms.size() || userIndex <= -1) {
            return null;
        }
        return rooms.get(userIndex);
    }

    @Override
    public List<Room> getDeleted(int userId) {
        return manager.executeAndCopyListIterable(new MixedDatabaseTask(userId, 21));
    }

    @Override
    public void addStartRooms(@NonNull Context context, int userId) {
        manager.executeTransaction(new a_2(userId, this, context));
    }

    /**
     * When reservationId is 0 and roomIndex is given, the source room is taken out of the
     * candidates, matched by server or local id. Only the first match is removed. roomIndex must
     * be valid in the unfiltered list; otherwise getByIndexNotFiltered returns null and this throws.
     */
    @Override
    public List<Pair<Long, String>> getForCopyReservation(int userId, long startDate, long endDate, int roomIndex, long reservationId, long disabledRoomId) {
        // The candidate list comes from getForMoveAndCopyReservation, and this method only takes
        // the source room out of it.
        List<Pair<Long, String>> list = getForMoveAndCopyReservation(userId, startDate, endDate, reservationId, disabledRoomId);
        if (reservationId == 0 && roomIndex != -1) {
            Room r = getByIndexNotFiltered(userId, roomIndex);
            long sid = r.realmGet$serverId();
            long id = r.realmGet$id();
            for (int i = 0; i < list.size(); i++) {
                // A pair key is a serverId for synced rooms and a local id otherwise, so both ids
                // are compared. sid 0 is excluded because such a room never appears under a server
                // key.
                if ((sid != 0 && list.get(i).first == sid) || list.get(i).first == id) {
                    list.remove(i);
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public List<Pair<Long, String>> getForMoveAndCopyReservation(int userId, long startDate, long endDate, long reservationId, long disabledRoomId) {
        // Works on its own ArrayList copy of the filtered rooms.
        ArrayList<Room> rooms = new ArrayList<>(getAllFiltered(userId));
        List<Pair<Long, String>> occupiedRooms = new ArrayList<>();

        for (int i = 0; i < rooms.size(); i++) {
            Room r = rooms.get(i);
            long sid = r.realmGet$serverId();
            long id = r.realmGet$id();
            // A disabledRoomId of 0 or less turns the exclusion off; otherwise a room is skipped
            // when either of its ids matches.
            if (disabledRoomId > 0 && (sid == disabledRoomId || id == disabledRoomId)) continue;

            String roomName = r.realmGet$name();
            // A synced room must be free under both its server and local id, an unsynced one under its local id
            if (sid != 0
                    ? isRoomOccupiedInProvidedDateRange(userId, startDate, endDate, sid, reservationId)
                            && isRoomOccupiedInProvidedDateRange(userId, startDate, endDate, id, reservationId)
                    : isRoomOccupiedInProvidedDateRange(userId, startDate, endDate, id, reservationId))
            {
                // The pair key is the serverId when the room has one and the local id otherwise; a
                // room whose ids are both 0 is left out.
                if (sid != 0) {
                    occupiedRooms.add(new Pair<>(sid, roomName));
                } else if (id != 0) {
                    occupiedRooms.add(new Pair<>(id, roomName));
                }
            }
        }
        return occupiedRooms;
    }

    @Override
    public int getIndexByAnyId(int userId, int id) {
        // The int id is widened to long for the comparison, and the first room matching either id
        // wins; -1 means no room matched.
        List<Room> rooms = getAllFiltered(userId);

        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).realmGet$id() == id || rooms.get(i).realmGet$serverId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getIndexByAnyIdNotFiltered(int userId, long userRoomId) {
        // Same search as getIndexByAnyId, but over the list that has not passed through
        // RoomFilter, so the returned index only fits that list.
        List<Room> rooms = getAllNotFiltered(userId);
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).realmGet$id() == userRoomId || rooms.get(i).realmGet$serverId() == userRoomId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getIndexById(int userId, long localId) {
        List<Room> rooms = getAllFiltered(userId);
        // Matches the local id only, and the index refers to the filtered list.
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).realmGet$id() == localId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getIndexByServerId(int userId, long serverId) {
        List<Room> rooms = getAllFiltered(userId);
        for (int i = 0; i < rooms.size(); i++) {
            // Matches the serverId only, so passing 0 returns the first filtered room that has no
            // serverId.
            if (rooms.get(i).realmGet$serverId() == serverId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<Room> getModified(int userId) {
        return manager.executeAndCopyListIterable(new MixedDatabaseTask(userId, 18));
    }

    @Override
    public Long[] getNotFilteredServerAndLocalIds(int userId) {
        List<Room> rooms = getAllNotFiltered(userId);
        if (rooms == null || rooms.size() == 0) {
            return new Long[0];
        } else {
            // Local ids fill the first half of the array and serverIds the second half, at the
            // same offsets. Example: ids 5 and 7 with serverIds 0 and 42 give [5, 7, 0, 42].
            Long[] roomIds = new Long[rooms.size() * 2];
            for (int i = 0; i < rooms.size(); i++) {
                roomIds[i] = rooms.get(i).realmGet$id();
                roomIds[rooms.size() + i] = rooms.get(i).realmGet$serverId();
            }
            return roomIds;
        }
    }

    @Override
    public List<Reservation> getReservationsCreatedAt(Date day) {
        return manager.executeAndCopyListIterable(new DateQuery(day, 1));
    }

    @Override
    public long getTotalCount(int userId) {
        return manager.executeTransactionAndGetLong(new MixedDatabaseTask(userId, 17));
    }

    @Override
    public int getUnassignedCount() {
        // The long count is narrowed to int.
        return (int) manager.executeTransactionAndGetLong(new com.urbanairship.http.a_2(14));
    }

    @Override
    public boolean isRoomOccupiedInProvidedDateRange(int userId, long startDate, long endDate, long roomId, long reservationId) {
        // Every reservation the lookup returns makes num non-zero, whether or not its id equals
        // reservationId, so the method returns true only when no reservation is found for the room
        // in the range.
        int num = 0;
        List<Reservation> reservations = Reservations.instance().getByDateRangeAndRoomId(userId, roomId, startDate, endDate);
        for (int i = 0; i < reservations.size(); i++) {
            Reservation occupied = reservations.get(i);
            if (occupied.realmGet$id() != reservationId) {
                num++;
                break;
            }
            num++;
        }
        return num == 0;
    }

    @Override
    public void assignUnassignedToUser(int userId) {
        manager.executeTransaction(new MixedDatabaseTask(userId, 19));
    }
}
