/*
 * Keeps one user's rooms in step with the server for a calendar. pushChanges first drops rooms
 * flagged deleted locally together with their reservations. It then sends each modified room as a
 * delete, add or update through the injected room service and stores the returned server id.
 * pullChanges fetches rooms changed since the last sync, skips those identical to the stored copy,
 * and deletes, updates or adds the rest, removing the reservations of deleted rooms. Every network
 * call blocks, and any error propagates to the caller.
 */
package com.meldalia.bedbooking.api.sync;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoomsSync
{
	private static final String TAG = "API2-RoomsSync";
	private static final boolean LOG_DETAILS = false;

	@Inject
	public RoomServiceImpl roomServiceImpl;

	@Inject
	public RoomsSync()
	{
		BedBookingApp.appComponent.inject(this);
	}

	/**
	 * Creates the room on the server, then writes the returned server id back and clears the
	 * modified flag in one saved update.
	 */
	private void addRemoteRoom(final Room room)
	{
		final Room addedRoom = roomServiceImpl.add(room).blockingGet();
		updateModifiedFlagAndServerId(room, addedRoom.realmGet$serverId());

		logRoomAction("⬆added remote room", room);
	}

	/**
	 * Local data is dropped only after the server delete returns. Reservations are matched by
	 * either the room's server id or its local id, because a reservation's idRoom may hold either.
	 */
	@SuppressLint("CheckResult")
	private void deleteRemoteRoom(final Room room)
	{
		roomServiceImpl.delete(room.realmGet$serverId()).blockingGet();

		Rooms.instance().dropByServerId(room.realmGet$serverId());
		Reservations.instance().dropByAnyRoomId(room.realmGet$serverId(), room.realmGet$id());
		logRoomAction("⬆deleted remote room", room);
	}

	private void logRoomAction(final String message, final Room room)
	{
		LogsHelper.d(TAG, message + " - user/cal: " + room.realmGet$userId() + "/" + room.realmGet$idCalendar() + "  serv/loc: " + room
				.realmGet$serverId() + "/" + room.realmGet$id());
	}

	private void logRoomContent(final String message, final Room room)
	{
		// detailed content logging is disabled
	}

	/**
	 * Each modified room is rebound to the synced calendar and then sent. The isDeleted check
	 * comes before the server-id check, so a deleted room always takes the delete path; a room
	 * with server id 0 is added and the rest updated.
	 */
	private void pushModifiedRooms(final User user, final UserCalendar userCalendar, final Sync.StatData statData)
	{
		final long startTime = System.currentTimeMillis();
		final List<Room> modifiedRooms = Rooms.instance().getModified(user.realmGet$id());

		LogsHelper.d(TAG, "---");
		// The timing covers only the local query.
		LogsHelper.d(TAG, "⬆pushed " + modifiedRooms.size() + " rooms in " + (System.currentTimeMillis() - startTime) + " ms");

		statData.pushedRooms = modifiedRooms.size();

		for(final Room room : modifiedRooms)
		{
			room.realmSet$idCalendar(userCalendar.realmGet$idCalendar());

			if(room.realmGet$isDeleted())
			{
				deleteRemoteRoom(room);
			}
			else if(room.realmGet$serverId() == 0)
			{
				addRemoteRoom(room);
			}
			else
			{
				updateRemoteRoom(room);
			}

			logRoomContent("⬆pushed room", room);
		}
	}

	/**
	 * Removes locally deleted rooms and their reservations from storage without any server call;
	 * pushChanges runs this before pushing modified rooms.
	 */
	private void removeLocallyDeletedRooms(@NonNull final User user)
	{
		final List<Room> deletedRooms = Rooms.instance().getDeleted(user.realmGet$id());

		for(final Room room : deletedRooms)
		{
			Reservations.instance().dropByAnyRoomId(room.realmGet$serverId(), room.realmGet$id());
			Rooms.instance().dropById(room.realmGet$id());
			logRoomAction("⬆removed locally deleted room", room);
		}
	}

	/**
	 * Clearing the flag in the same saved update keeps the room out of the next push.
	 */
	private void updateModifiedFlagAndServerId(final Room room, final long serverId)
	{
		room.realmSet$isModified(false);
		room.realmSet$serverId(serverId);
		Rooms.instance().update(room);
	}

	private void updateRemoteRoom(final Room room)
	{
		final Room updatedRoom = roomServiceImpl.update(room).blockingGet();
		updateModifiedFlagAndServerId(room, updatedRoom.realmGet$serverId());

		logRoomAction("⬆updated remote room", room);
	}

	/**
	 * Returns true when a pulled room was added or updated, or was deleted while a stored copy
	 * existed. Rooms equal to the stored copy, deleted flag included, are skipped. Example:
	 * pulling one unchanged room and one deleted room that was never stored returns false.
	 */
	public boolean pullChanges(@NonNull final User user, @NonNull final UserCalendar userCalendar, final Sync.StatData statData)
	{
		final long lastSync = user.realmGet$lastSync() == null ? 0 : user.realmGet$lastSync().getTime();
		final long lastSyncGMT = DateHelper.androidTimestampToServerUtc(lastSync);

		final long syncStartTime = System.currentTimeMillis();
		final List<Room> pulledRooms = roomServiceImpl.getAll(userCalendar.realmGet$idCalendar(), 100, lastSyncGMT).blockingGet();

		LogsHelper.d(TAG, "---");
		LogsHelper.d(TAG, "⬇pulled " + pulledRooms.size() + " rooms in " + (System.currentTimeMillis() - syncStartTime) + " ms");

		statData.pulledRooms = pulledRooms.size();

		boolean roomsChanged = false;
		final long processStartTime = System.currentTimeMillis();
		for(final Room pulledRoom : pulledRooms)
		{
			final Room loadedRoom = Rooms.instance().getByServerId(pulledRoom.realmGet$serverId());

			if(loadedRoom != null && loadedRoom.equalsIncludingDeleted(pulledRoom))
			{
				logRoomAction("⬇skipped room (nothing changed)", pulledRoom);
			}
			else
			{
				if(pulledRoom.realmGet$isDeleted())
				{
					Reservations.instance().dropByAnyRoomId(pulledRoom.realmGet$serverId(), pulledRoom.realmGet$id());
					Rooms.instance().dropByServerId(pulledRoom.realmGet$serverId());
					// A delete counts as a change only when the room was stored locally.
					roomsChanged = roomsChanged || loadedRoom != null;
					logRoomAction("⬇deleted local room", pulledRoom);
				}
				else
				{
					// Cleared so the server's copy is not pushed back on the next push.
					pulledRoom.realmSet$isModified(false);

					if(loadedRoom != null)
					{
						Rooms.instance().updateByServerId(pulledRoom.realmGet$serverId(), pulledRoom);
						logRoomAction("⬇updated local room", pulledRoom);
					}
					else
					{
						Rooms.instance().add(pulledRoom);
						logRoomAction("⬇added local room", pulledRoom);
					}

					roomsChanged = true;
				}

				logRoomContent("⬇pulled - room", pulledRoom);
			}
		}

		LogsHelper.d(TAG, "rooms processed in: " + (System.currentTimeMillis() - processStartTime) + " ms");
		Log.d(TAG, "changed: " + roomsChanged);

		return roomsChanged;
	}

	public void pushChanges(@NonNull final User user, @NonNull final UserCalendar userCalendar, final Sync.StatData statData)
	{
		removeLocallyDeletedRooms(user);
		pushModifiedRooms(user, userCalendar, statData);
	}
}
