/*
 * Keeps one user's reservations in step with the server for a calendar, in both directions.
 * pushChanges first drops rows already flagged deleted locally. It then walks the modified rows
 * and deletes, adds or updates each on the server through the injected reservation service,
 * writing the returned server id and additional services back into local storage. pullChanges
 * fetches reservations changed since the user's last sync and either bulk-adds them or merges them
 * one by one, reporting whether anything changed. Every network call blocks the calling thread,
 * and failed sends are reported as analytics events; conflicts are also stored as sync errors.
 */
package com.meldalia.bedbooking.api.sync;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.utils.ApiErrorHelper;
import com.meldalia.bedbooking.calendar.helpers.ReservationsHelper;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.database.models.ReservationCompany;
import com.meldalia.bedbooking.database.models.ReservationRoommate;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.CollectionUtils;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ReservationsSync
{
	private static final String TAG = "API2-ReservationsSync";
	private static final boolean LOG_DETAILS = false;
	/**
	 * Page size passed to the reservation service's getAll in pullChanges.
	 */
	private static final int PAGE_SIZE = 1000;

	/**
	 * Every remote call in this class goes through this service; it is assigned by the
	 * constructor's app-component injection and again by the generated members injector.
	 */
	@Inject
	public ReservationServiceImpl reservationServiceImpl;

	/**
	 * Injects its own fields through the application component, so an instance built with new is
	 * usable; Dagger's factory assigns the service field again after this.
	 */
	@Inject
	public ReservationsSync()
	{
		BedBookingApp.appComponent.inject(this);
	}

	/**
	 * Creates the reservation on the server and, on success, copies the server's additional
	 * services and server id back into the local row. Any failure goes through handleError, which
	 * rethrows everything except HTTP 409. On 409 the reservation is resent once at CANCELLED
	 * stage, and a failure of that retry is not caught and propagates to the caller.
	 */
	private void addRemoteReservation(final Reservation reservation) throws Throwable
	{
		Reservation remoteReservation = null;
		try
		{
			remoteReservation = reservationServiceImpl.add(reservation).blockingGet();
		}
		catch(Throwable throwable)
		{
			Timber.e(throwable);
			// Must run before the 409 check: it sends the analytics event, rethrows every
			// non-conflict error and records a conflict sync error.
			handleError(throwable, reservation);

			if(ApiErrorHelper.isItThatErrorCode(throwable, 409))
			{
				logReservationAction("⬆added remote reservation: conflict", reservation);
				// on conflict, mark the reservation with stage 5 and send it again
				reservation.realmSet$stage(Reservation.Stage.CANCELLED);

				remoteReservation = reservationServiceImpl.add(reservation).blockingGet();
			}
		}

		// Services are merged before the flag and server id are updated, because
		// updateModifiedFlagAndServerId links services still holding serverIdReservation 0 and
		// then saves the whole row.
		if(remoteReservation != null)
		{
			updateAdditionalServices(reservation, remoteReservation);
			updateModifiedFlagAndServerId(reservation, remoteReservation.realmGet$serverId());
			logReservationAction("⬆added remote reservation", reservation);
		}
	}

	/**
	 * Deletes on the server by server id; blockingGet rethrows a failure, so the local row is
	 * dropped only after the server call returns without error.
	 */
	@SuppressLint("CheckResult")
	private void deleteRemoteReservation(final Reservation reservation)
	{
		reservationServiceImpl.delete(reservation.realmGet$serverId()).blockingGet();

		// delete from local storage
		Reservations.instance().dropById(reservation.realmGet$id());
		logReservationAction("⬆deleted remote reservation", reservation);
	}

	/**
	 * Every failure is first reported as an analytics event. Anything other than HTTP 409 is
	 * logged and rethrown, ending the push. A 409 returns normally after a RESERVATION_CONFLICT
	 * entry with the booking's short info is stored, leaving the caller to decide whether to
	 * retry.
	 */
	private void handleError(final Throwable throwable, final Reservation reservation) throws Throwable
	{
		sendErrorEvent(throwable, reservation);

		if(!ApiErrorHelper.isItThatErrorCode(throwable, 409))
		{
			LogsHelper.e(TAG, "addRemoteReservation error", throwable);
			throw throwable;
		}

		final String shortBookingInfo = ReservationsHelper.generateShortBookingInfo(reservation);
		SyncErrors.instance().addError(ErrorCodes.RESERVATION_CONFLICT.getValue(), shortBookingInfo);
	}

	/**
	 * Writes one debug line, e.g. "user/cal: 7/3  serv/loc: 0/42" for a row with local id 42 that
	 * is not yet on the server.
	 */
	private void logReservationAction(@NonNull final String message, @NonNull final Reservation reservation)
	{
		LogsHelper.d(TAG, message + " - user/cal: " + reservation.realmGet$userId() + "/" + reservation.realmGet$idCalendar()
				+ "  serv/loc: " + reservation.realmGet$serverId() + "/" + reservation.realmGet$id());
	}

	/**
	 * Does nothing, so its calls in the push and pull loops have no effect.
	 */
	private void logReservationContent(@NonNull final String message, @NonNull final Reservation reservation)
	{
		// detailed content logging is disabled
	}

	/**
	 * Sends every locally modified reservation of the user after stamping it with the synced
	 * calendar and the current modify time. The room id is resolved first as a local id, then as a
	 * server id. When a room is found, the id is replaced by the room's server id before sending.
	 * Deleted rows are deleted remotely, rows with server id 0 are added and the rest updated; the
	 * first exception thrown ends the loop and leaves later rows unsent.
	 */
	private void pushModifiedReservations(final User user, final UserCalendar userCalendar, final Sync.StatData statData) throws Throwable
	{
		final long startTime = System.currentTimeMillis();
		final List<Reservation> modifiedReservations = Reservations.instance().getModified(user.realmGet$id());
		// Fallback target for reservations whose room no longer exists; null when the user has no
		// room at index 0.
		final Room defaultRoom = Rooms.instance().getByIndex(user.realmGet$id(), 0);

		LogsHelper.d(TAG, "---");
		// The logged time covers only the local query, not the network calls that follow.
		LogsHelper.d(TAG, "⬆pushed " + modifiedReservations.size() + " reservations in " + (System.currentTimeMillis() - startTime) + " ms");

		statData.pushedReservations = modifiedReservations.size();

		for(final Reservation reservation : modifiedReservations)
		{
			reservation.realmSet$idCalendar(userCalendar.realmGet$idCalendar());
			reservation.setModifyDate(new Date().getTime());

			// The stored room id may be either a local or a server id, hence the two lookups.
			Room room = Rooms.instance().getById(reservation.realmGet$idRoom());
			if(room == null)
			{
				room = Rooms.instance().getByServerId(reservation.realmGet$idRoom());
			}

			// The room no longer exists. On the first occurrence the reservation is moved to the
			// user's first room if one exists, given stage 5, undeleted, recorded as a sync error and saved as
			// modified. It is not sent in this pass. If it is already at stage 5, it is left
			// untouched.
			if(room == null)
			{
				if(reservation.realmGet$stage() != Reservation.Stage.CANCELLED)
				{
					if(defaultRoom != null)
					{
						reservation.realmSet$idRoom(defaultRoom.realmGet$id());
					}
					reservation.realmSet$stage(Reservation.Stage.CANCELLED);
					reservation.realmSet$isDeleted(false);

					SyncErrors.instance().addError(ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM.getValue(), ReservationsHelper.generateShortBookingInfo(reservation));
					Reservations.instance().updateAndMarkAsModified(reservation);

					sendReservationError9Event();
				}

			}
			else
			{
				// From here idRoom holds the server id, which is also the key sendErrorEvent looks
				// the room up by.
				reservation.realmSet$idRoom(room.realmGet$serverId());

				// Non-deleted reservations without company data get a ReservationCompany built
				// from the reservation itself before sending.
				if(reservation.realmGet$companyReservation() == null && !reservation.realmGet$isDeleted())
				{
					reservation.realmSet$companyReservation(new ReservationCompany(reservation));
				}

				if(reservation.realmGet$isDeleted())
				{
					deleteRemoteReservation(reservation);
				}
				else
				{
					// A server id of 0 means the reservation has never reached the server, so it
					// is created rather than updated.
					if(reservation.realmGet$serverId() == 0)
					{
						addRemoteReservation(reservation);
					}
					else
					{
						updateRemoteReservation(reservation);
					}
				}

				logReservationContent("⬆pushed reservation", reservation);
			}
		}
	}

	/**
	 * Drops every reservation the user marked deleted from local storage with no server call;
	 * pushChanges runs this before pushing modified rows.
	 */
	private void removeLocallyDeletedReservations(@NonNull final User user)
	{
		final List<Reservation> deletedReservations = Reservations.instance().getDeleted(user.realmGet$id());

		for(final Reservation reservation : deletedReservations)
		{
			Reservations.instance().dropById(reservation.realmGet$id());
			logReservationAction("⬆removed locally deleted reservations", reservation);
		}
	}

	/**
	 * Builds one analytics event for a failed add or update. It increments the user's
	 * synchronization error counter and tags the event with RESERVATION_CONFLICT, the API code,
	 * message, stack trace, dates, room and a cleared guest name. The room is looked up by server
	 * id because idRoom has already been rewritten to the server id.
	 */
	private void sendErrorEvent(final Throwable e, final Reservation reservation)
	{
		Room room = Rooms.instance().getByServerId(reservation.realmGet$idRoom());
		BedBookingMainActivity.instance.getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_synchronization_errors, 1L)
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_synchronization_error_number, ErrorCodes.RESERVATION_CONFLICT.getValue())
				.putProperty(R.string.mixpanel_property_synchronization_error_exception_message, e.toString())
				.putProperty(R.string.mixpanel_property_synchronization_error_api_code, ApiErrorHelper.getErrorCode(e))
				.putProperty(R.string.mixpanel_property_synchronization_error_exception_stack_trace, MixPanelValueWrapper.getExceptionDetails(BedBookingMainActivity.instance, e))
				.putProperty(R.string.mixpanel_property_reservation_date_from, new Date(reservation.realmGet$startTime()))
				.putProperty(R.string.mixpanel_property_reservation_date_to, new Date(reservation.realmGet$endTime()))
				.putProperty(R.string.mixpanel_property_room_id, reservation.realmGet$idRoom())
				.putProperty(R.string.mixpanel_property_room_name, room.realmGet$name())
				.putProperty(R.string.mixpanel_property_reservation_main_guest_name, MixPanelValueWrapper.getClearedGuestName(reservation.realmGet$clientName()))
				.send(R.string.mixpanel_event_synchronization_error_occurred);
	}

	/**
	 * Reports a reservation moved off a deleted room with only the error number and the
	 * incremented error counter.
	 */
	private void sendReservationError9Event()
	{
		BedBookingMainActivity.instance.getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_synchronization_errors, 1L)
				.applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_synchronization_error_number, ErrorCodes.RESERVATION_MADE_TO_DELETED_ROOM.getValue())
				.send(R.string.mixpanel_event_synchronization_error_occurred);
	}

	/**
	 * Replaces the local reservation's additional services with those returned by the server. Each
	 * remote service is first relinked to the local user, the local reservation id and the
	 * returned server id. Null lists on either side become empty RealmLists, so the final addAll
	 * always has a target and a source.
	 */
	private void updateAdditionalServices(@NonNull final Reservation reservation, @NonNull final Reservation remoteReservation)
	{
		if(remoteReservation.realmGet$additionalServices() == null)
		{
			remoteReservation.realmSet$additionalServices(new RealmList<>());
		}
		else
		{
			for(final ReservationAdditionalService additionalService : remoteReservation.realmGet$additionalServices())
			{
				additionalService.realmSet$userId(reservation.realmGet$userId());
				additionalService.realmSet$idReservation(reservation.realmGet$id());
				additionalService.realmSet$serverIdReservation(remoteReservation.realmGet$serverId());
			}
		}

		if(reservation.realmGet$additionalServices() == null)
		{
			reservation.realmSet$additionalServices(new RealmList<>());
		}
		else
		{
			// Stored service rows are removed as well as the in-memory list, so the old services
			// do not stay in storage beside the new ones.
			Reservations.instance().dropAdditionalServicesByIdReservation(reservation.realmGet$id());

			reservation.realmGet$additionalServices().clear();
		}

		reservation.realmGet$additionalServices().addAll(remoteReservation.realmGet$additionalServices());
	}

	/**
	 * Marks the reservation as synced, stores its server id and fills that id into roommates and
	 * additional services still holding serverIdReservation 0, then saves the row. For example, a
	 * new reservation given server id 981 makes a roommate with 0 point at 981, while one already
	 * at 500 keeps 500.
	 */
	private void updateModifiedFlagAndServerId(Reservation reservation, long serverId)
	{
		reservation.realmSet$isModified(false);
		reservation.realmSet$serverId(serverId);

		if(reservation.realmGet$roommates() != null)
		{
			for(final ReservationRoommate roommate : reservation.realmGet$roommates())
			{
				if(roommate.realmGet$serverIdReservation() == 0)
				{
					roommate.realmSet$serverIdReservation(serverId);
				}
			}
		}

		if(reservation.realmGet$additionalServices() != null)
		{
			for(final ReservationAdditionalService additionalService : reservation.realmGet$additionalServices())
			{
				if(additionalService.realmGet$serverIdReservation() == 0)
				{
					additionalService.realmSet$serverIdReservation(serverId);
				}
			}
		}

		Reservations.instance().update(reservation);
	}

	/**
	 * Same flow as addRemoteReservation but without a retry. On a 409, handleError returns
	 * normally, remoteReservation stays null and the row stays flagged modified, so it is sent
	 * again on the next push.
	 */
	private void updateRemoteReservation(final Reservation reservation) throws Throwable
	{
		Reservation remoteReservation = null;
		try
		{
			remoteReservation = reservationServiceImpl.update(reservation).blockingGet();
		}
		catch(Throwable throwable)
		{
			Timber.e(throwable);
			handleError(throwable, reservation);
		}

		if(remoteReservation != null)
		{
			updateAdditionalServices(reservation, remoteReservation);
			updateModifiedFlagAndServerId(reservation, remoteReservation.realmGet$serverId());
			logReservationAction("⬆update remote reservation", reservation);
		}
	}

	/**
	 * Merges server reservations changed since the user's last sync into local storage and returns
	 * true when at least one pulled reservation did not match its stored copy. When the converted
	 * last-sync time is 0, every row is bulk-added and all count as changed. Otherwise deletions
	 * are dropped and the rest are relinked to local ids, then added or updated. Example: 5 pulled
	 * rows with 3 unchanged give 5 - 3 = 2 > 0, so true. Progress goes (-1, -1) before the
	 * download, then (1, 2), then (2, 2).
	 */
	public boolean pullChanges(@NonNull final User user, @NonNull final UserCalendar userCalendar, final ReservationsSync.ProgressCallback callback, final Sync.StatData statData)
	{
		final long startTime;
		final long lastSync = user.realmGet$lastSync() == null ? 0 : user.realmGet$lastSync().getTime();
		final long lastSyncGMT = DateHelper.androidTimestampToServerUtc(lastSync);
		final List<Reservation> pulledReservations;

		callback.onUpdate(-1, -1);

		startTime = System.currentTimeMillis();
		// The final flag is true exactly when lastSyncGMT is non-zero, the same condition that
		// picks the merge path below.
		pulledReservations = reservationServiceImpl.getAll(userCalendar.realmGet$idCalendar(), PAGE_SIZE, lastSyncGMT, lastSyncGMT != 0).blockingGet();

		LogsHelper.d(TAG, "---");
		LogsHelper.d(TAG, "⬇pulled " + pulledReservations.size() + " reservations in " + (System.currentTimeMillis() - startTime) + " ms");

		statData.pulledReservations = pulledReservations.size();

		callback.onUpdate(1, 2);

		int numberOfReservationsNotChanged = 0;
		final long processStartTime = System.currentTimeMillis();
		if(lastSyncGMT == 0)
		{
			// Whole list is stored in one call, without per-row deletion or existing-row checks.
			Reservations.instance().addFromList(user.realmGet$id(), pulledReservations);
		}
		else
		{
			for(final Reservation pulledReservation : pulledReservations)
			{
				if(pulledReservation.realmGet$isDeleted())
				{
					// The pulled ids may or may not match a local row, so the drop is done by both
					// local id and server id.
					Reservations.instance().dropById(pulledReservation.realmGet$id());
					Reservations.instance().dropByServerId(pulledReservation.realmGet$serverId());
					logReservationAction("⬇deleted local reservation", pulledReservation);
				}
				else
				{
					// Server data counts as synced, so it is not pushed back on the next push.
					pulledReservation.realmSet$isModified(false);

					final Reservation loadedReservation = Reservations.instance().getByServerId(pulledReservation.realmGet$serverId());

					if(pulledReservation.realmGet$additionalServices() != null)
					{
						for(final ReservationAdditionalService additionalService : pulledReservation.realmGet$additionalServices())
						{
							additionalService.realmSet$userId(user.realmGet$id());
							// Services and roommates are tied to the existing local reservation's
							// id, or 0 when the reservation is new locally.
							additionalService.realmSet$idReservation(loadedReservation != null ? loadedReservation.realmGet$id() : 0);

							if(loadedReservation != null && loadedReservation.realmGet$additionalServices() != null && loadedReservation.realmGet$additionalServices().size() > 0)
							{
								// A pulled service whose server id matches a stored service takes
								// over that service's local id, so both carry the same id.
								ReservationAdditionalService localAdditionalService = CollectionUtils.findFirst(loadedReservation.realmGet$additionalServices(), input -> additionalService.realmGet$serverId() == input.realmGet$serverId());

								if(localAdditionalService != null)
								{
									additionalService.realmSet$id(localAdditionalService.realmGet$id());
								}
							}
						}
					}

					if(pulledReservation.realmGet$roommates() != null)
					{
						for(final ReservationRoommate roommate : pulledReservation.realmGet$roommates())
						{
							roommate.realmSet$userId(user.realmGet$id());
							roommate.realmSet$idReservation(loadedReservation != null ? loadedReservation.realmGet$id() : 0);
						}
					}

					if(pulledReservation.realmGet$companyReservation() != null)
					{
						pulledReservation.realmGet$companyReservation().realmSet$userId(user.realmGet$id());
						pulledReservation.realmGet$companyReservation().realmSet$serverIdReservation(pulledReservation.realmGet$serverId());
					}

					if(loadedReservation != null)
					{
						// Unchanged rows are only counted; that count is subtracted from the
						// pulled total for the return value.
						if(Reservation.hasChanged(pulledReservation, loadedReservation, false))
						{
							Reservations.instance().updateByServerId(pulledReservation);
							logReservationAction("⬇updated local reservation", pulledReservation);
						}
						else
						{
							numberOfReservationsNotChanged++;
						}
					}
					else
					{
						Reservations.instance().add(user.realmGet$id(), pulledReservation);
						logReservationAction("⬇added local reservation", pulledReservation);
					}

					logReservationContent("⬇pulled - reservation", pulledReservation);
				}
			}
		}

		callback.onUpdate(2, 2);

		LogsHelper.d(TAG, "reservations processed in: " + (System.currentTimeMillis() - processStartTime) + " ms");
		LogsHelper.d(TAG, "reservations changed: " + ((pulledReservations.size() - numberOfReservationsNotChanged) > 0));

		// Runs after every pull, whether or not anything changed.
		Synchronizer.clearNewReservations();

		return (pulledReservations.size() - numberOfReservationsNotChanged) > 0;
	}

	public void pushChanges(@NonNull final User user, @NonNull final UserCalendar userCalendar, final Sync.StatData statData) throws Throwable
	{
		removeLocallyDeletedReservations(user);
		pushModifiedReservations(user, userCalendar, statData);
	}

	/**
	 * Receives (progress, max) pairs from pullChanges.
	 */
	public interface ProgressCallback
	{
		void onUpdate(int progress, int max);
	}
}
