/*
 * Runs one synchronization pass between local data and the server for the active user, on the
 * calling thread, using blocking calls to injected services. start authorizes, loads the calendar
 * and asks whether rooms or reservations changed. A basic sync with nothing changed returns early.
 * Otherwise start refreshes the server user and marked days, and in a full sync also the version
 * block, device, statuses, license, provenances, payment methods and notifications, before pushing
 * and pulling rooms and then reservations. Outcomes collect in a SyncResult, which decides whether
 * the user is logged out or the calendar is redrawn on the main thread.
 */
package com.meldalia.bedbooking.api.sync;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.PremiumType;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Device;
import com.meldalia.bedbooking.api.models.ErrorCodes;
import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.api.responses.VersionResponse;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.utils.ApiErrorHelper;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.calendar.BBCalendar;
import com.meldalia.bedbooking.calendar.Cache;
import com.meldalia.bedbooking.database.InvoiceRates;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Rooms;
import com.meldalia.bedbooking.database.SyncErrors;
import com.meldalia.bedbooking.database.UserCalendars;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.helpers.BuildInfo;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.LimitsHelper;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.MessageTemplatesHelper;
import com.meldalia.bedbooking.helpers.NetworkHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.mixpanel.MixPanelValueWrapper;
import com.meldalia.bedbooking.ui.SnackBarHelper;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.controlers.RoomFilter;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * One instance is shared, so mBeQuiet and mShowProgress are overwritten by each start call and
 * read by the helper methods during that sync.
 */
@Singleton
public class Sync
{
	private final static String TAG = "API2-Sync";
	@Inject public AuthorizationServiceImpl authorizationServiceImpl;
	@Inject public DeviceServiceImpl deviceService;
	@Inject public TokenHolder tokenHolder;
	@Inject public UserServiceImpl userServiceImpl;
	@Inject public RoomServiceImpl roomServiceImpl;
	@Inject public ReservationServiceImpl reservationServiceImpl;
	@Inject public ReservationsSync reservationsSync;
	@Inject public RoomsSync roomsSync;
	@Inject public AdditionalServicesSync additionalServicesSync;
	@Inject public ReservationProvenanceSync provenancesSync;
	@Inject public ReservationPaymentTypeSync paymentTypeSync;
	@Inject public InvoiceServiceImpl invoiceService;
	@Inject public LicenseServiceImpl licenseService;
	@Inject public SystemNotificationsSync systemNotificationsSync;
	@Inject public UserSync userSync;
	@Inject public MiscServiceImpl miscServiceImpl;
	@Inject public ObjectSync objectSync;
	@Inject public CalendarServiceImpl calendarServiceImpl;
	@Inject public MarkedDaysSync markedDaysSync;

	/**
	 * When true, progress broadcasts and the connection-error snackbar are suppressed; set from
	 * the beQuiet argument of each start call.
	 */
	private boolean mBeQuiet;
	/**
	 * Set to the full-sync flag by start, so only full syncs broadcast progress; the final
	 * force-close broadcast in start is sent regardless.
	 */
	private boolean mShowProgress = true;

	/**
	 * Reports a step on the fixed scale of 17 used by start, where step 17 marks the end.
	 */
	private void sendProgressInfo(int current)
	{
		sendProgressInfo(current, 17);
	}

	/**
	 * The step travels as SYNC_PROGRESS broadcast extras; the pair -1, -1 is sent at the start of
	 * each authorization attempt.
	 */
	private void sendProgressInfo(int current, int max)
	{
		Timber.d("%s.sendProgressInfo()", getClass().getSimpleName());
		if(mBeQuiet || !mShowProgress)
			return;

		Intent progressIntent = new Intent("com.meldalia.bedbooking.action.SYNC_PROGRESS");
		progressIntent.putExtra("sync_progress_max", max);
		progressIntent.putExtra("sync_progress_current", current);
		BedBookingApp.getAppContext().sendBroadcast(progressIntent);
	}

	@Inject
	public Sync()
	{
		// The app component fills every injected field here, so the services are usable as soon as
		// the constructor returns.
		BedBookingApp.appComponent.inject(this);
	}

	/**
	 * Fetches the server license, stores it for the user and records in syncResult whether
	 * anything the UI depends on changed. The stored license and premium type are read before
	 * addLicense so they can be compared with the state after it. A premium-type change wins.
	 * Otherwise integrations are compared in the fixed order iCalendar, invoice, Booking, Airbnb,
	 * and only the first one that differs sets a flag. Invoice differences set
	 * isInvoiceIntegrationChanged instead of isLicenseChanged, so they do not trigger the activity
	 * recreate in postOnMainThread.
	 */
	private void checkIntegrations(User user, SyncResult syncResult)
	{
		Timber.d("%s.checkIntegrations()", getClass().getSimpleName());
		License oldLicense = Licenses.instance().getByUserId(user.realmGet$id());
		PremiumType oldPremiumType = PremiumVerifier.getPremiumType();
		License license = licenseService.getLicense().blockingGet();
		Licenses.instance().addLicense(user.realmGet$id(), license);

		if(PremiumVerifier.getPremiumType() != oldPremiumType)
		{
			Timber.d("syncResult.isLicenseChanged = true");
			syncResult.isLicenseChanged = true;
		}
		else
		{
			// Each integration is compared on two properties, and a change in either one counts.
			if(Licenses.Icalendar.isSyncEnabled(oldLicense) != Licenses.Icalendar.isSyncEnabled(license) ||
					Licenses.Icalendar.isPremium(oldLicense) != Licenses.Icalendar.isPremium(license))
			{
				syncResult.isLicenseChanged = true;
			}
			else if(Licenses.Invoice.isEnabled(oldLicense) != Licenses.Invoice.isEnabled(license) ||
					Licenses.Invoice.isPremium(oldLicense) != Licenses.Invoice.isPremium(license))
			{
				syncResult.isInvoiceIntegrationChanged = true;
			}
			else if(Licenses.Booking.isSyncEnabled(oldLicense) != Licenses.Booking.isSyncEnabled(license) ||
					Licenses.Booking.isPremium(oldLicense) != Licenses.Booking.isPremium(license))
			{
				syncResult.isLicenseChanged = true;
			}
			else if(Licenses.Airbnb.isSyncEnabled(oldLicense) != Licenses.Airbnb.isSyncEnabled(license) ||
					Licenses.Airbnb.isPremium(oldLicense) != Licenses.Airbnb.isPremium(license))
			{
				syncResult.isLicenseChanged = true;
			}
		}
	}

	/**
	 * Classifies a failure that start does not retry. A connection error only sets
	 * endedWithConnectionError and shows a snackbar unless quiet. A bad login or password requests
	 * a PASSWORD_CHANGED logout. Anything else is logged, sent as an analytics event and stored in
	 * SyncErrors under the NO_CONNECTION_ERROR code.
	 */
	private void handleError(Throwable exc, Sync.SyncResult syncResult, String errorBody)
	{
		Timber.d("%s.handleError()", getClass().getSimpleName());
		if(ApiErrorHelper.isItConnectionError(exc))
		{
			if(!mBeQuiet)
			{
				// The snackbar needs the main activity, so it is posted to the activity's handler
				// instead of being shown from the sync thread.
				BedBookingMainActivity.postViaHandler(Sync::showErrorSnackBarNow);
			}
			syncResult.endedWithConnectionError = true;
		}
		else if(ApiErrorHelper.isItBadLoginOrPasswordError(exc, errorBody))
		{
			syncResult.shouldLogoutWithCauseOf = LogoutCause.PASSWORD_CHANGED;
		}
		else
		{
			LogsHelper.logException(exc);
			syncResult.endedWithError = true;
			sendErrorEvent(exc);
			SyncErrors.instance().addError(ErrorCodes.NO_CONNECTION_ERROR.getValue());
		}
	}

	/**
	 * Returns true when the server reports changes to this calendar since the last sync, or when
	 * the user has any locally modified room or reservation. A user with no lastSync is queried
	 * from timestamp 0.
	 */
	private boolean isSyncOfRoomsAndReservationsNeeded(User activeUser, UserCalendar calendar)
	{
		Timber.d("%s.isSyncOfRoomsAndReservationsNeeded()", getClass().getSimpleName());
		long serverLastSync = DateHelper.androidTimestampToServerUtc(activeUser.realmGet$lastSync() == null ? 0 : activeUser.realmGet$lastSync().getTime());
		IsChangedResponse response = miscServiceImpl.getWhatChangedInformation(serverLastSync, calendar.realmGet$idCalendar()).blockingGet();
		List<Room> locallyUpdatedRooms = Rooms.instance().getModified(activeUser.realmGet$id());
		boolean areLocalRoomsUpdated = locallyUpdatedRooms.size() > 0;
		boolean areLocalReservationsUpdated = Reservations.instance().getModified(activeUser.realmGet$id()).size() > 0;

		return response.isModified || areLocalReservationsUpdated || areLocalRoomsUpdated;
	}

	/**
	 * Static so it can be passed as a method reference to postViaHandler.
	 */
	private static void showErrorSnackBarNow()
	{
		SnackBarHelper.showError(BedBookingMainActivity.instance, R.string.errStatus_0, -1);
	}

	/**
	 * Applies the sync result to the UI through the main activity's handler. The cache is
	 * invalidated first, so any redraw reads fresh data. A block message short-circuits everything
	 * else, including the running-flag reset and the license recreate, and only shows the version
	 * dialog.
	 */
	private void postOnMainThread(SyncResult syncResult)
	{
		Timber.d("%s.postOnMainThread()", getClass().getSimpleName());
		BedBookingMainActivity.postViaHandler(() -> {
			Timber.d("%s.postOnMainThread()/postViaHandler", getClass().getSimpleName());
			Cache.invalidate();

			if(!TextUtils.isEmpty(syncResult.blockMessage))
			{
				BedBookingMainActivity.instance.showCheckVersionDialog(syncResult.blockMessage);
				return;
			}

			// isAgreement is set only in a full sync, so after a basic sync it is false and this
			// branch runs.
			if(!syncResult.isAgreement)
				BedBookingMainActivity.instance.getCalendarFragment().waitForEndOfSyncAndShowPrivacyDialog();


			// Room, license or marked-day changes need both the room list and the calendar
			// redrawn.
			if(syncResult.areRoomsChanged || syncResult.isLicenseChanged || syncResult.areMarkedDaysChanged)
			{
				BBCalendar.getInstance().redrawRoomsAndCalendar();
			}

			// With a room filter set, reservation or status changes also redraw rooms; without
			// one, only the calendar is redrawn. This branch and the previous one can both run for
			// one result.
			if((syncResult.areReservationsChanged || syncResult.areStatusesChanged) && RoomFilter.isAnyFilterSet())
			{
				BBCalendar.getInstance().redrawRoomsAndCalendar();
			}
			else if((syncResult.areReservationsChanged || syncResult.areStatusesChanged))
			{
				BBCalendar.getInstance().redrawCalendar(false);
			}


			// todo check if we need this method anymore
			Synchronizer.setIsRunning(false);
			BedBookingMainActivity.instance.checkPremiumFromGooglePlay();

			if(syncResult.isLicenseChanged)
			{
				Timber.d("License changed, recreate");
				BedBookingMainActivity.instance.recreate();
			}
		});
	}

	/**
	 * Progress callback handed to reservationsSync.pullChanges. The pair -1, -1 is forwarded
	 * unchanged as the begin marker. Any other counter is shifted by 12 onto the shared scale of
	 * 17, so counter 2 becomes step 14, and maxCount is then ignored.
	 */
	private void sendProgressForStart(int counter, int maxCount)
	{
		if(counter == -1 && maxCount == -1)
		{
			sendProgressInfo(counter, maxCount);
			return;
		}
		sendProgressInfo(counter + 12);
	}

	/**
	 * Returns the stored calendar when it has a positive id, otherwise fetches it from the server
	 * and stores it. A full sync with a valid stored calendar therefore does not re-fetch it. A
	 * null result throws NoCalendarException, which lands in start's catch block.
	 */
	private UserCalendar pullCalendar(User activeUser) throws Exception
	{
		Timber.d("%s.pullCalendar()", getClass().getSimpleName());
		UserCalendar calendar = UserCalendars.forCurrentUser().get();

		if(calendar == null || calendar.realmGet$idCalendar() <= 0)
		{
			calendar = calendarServiceImpl.getCalendar().blockingGet();

			if(calendar != null)
			{
				UserCalendars.forCurrentUser().update(calendar);
			}
		}

		if(calendar == null)
		{
			throw new NoCalendarException();
		}
		return calendar;
	}

	/**
	 * Increments the user's error counter as a user property, then sends one error event with the
	 * exception text, API code and stack details. The error number is always NO_CONNECTION_ERROR,
	 * the same code handleError stores.
	 */
	private void sendErrorEvent(Throwable exc)
	{
		BedBookingMainActivity.instance.getEventBuilder()
				.putIncrementProperty(R.string.mixpanel_property_synchronization_errors, 1L).applyAboveAsUserProperties()
				.putProperty(R.string.mixpanel_property_synchronization_error_number, ErrorCodes.NO_CONNECTION_ERROR.getValue())
				.putProperty(R.string.mixpanel_property_synchronization_error_exception_message, exc.toString())
				.putProperty(R.string.mixpanel_property_synchronization_error_api_code, ApiErrorHelper.getErrorCode(exc))
				.putProperty(R.string.mixpanel_property_synchronization_error_exception_stack_trace, MixPanelValueWrapper.getExceptionDetails(BedBookingMainActivity.instance, exc))
				.send(R.string.mixpanel_event_synchronization_error_occurred);
	}

	/**
	 * Reports an automatic logout only for an employee login, meaning workerId is non-null, and
	 * only for causes flagged for reporting. EMPLOYEE_NO_PREMIUM is reported as a free account and
	 * the other causes as a deleted account or data change. A null cause sends nothing.
	 */
	private void sendLogoutEvent(Integer workerId, LogoutCause cause)
	{
		if(cause == null)
			return;

		boolean isEmployeeLicense = LogoutCause.shouldReportEventNoPremium(cause);
		boolean isEmployeeChanged = LogoutCause.shouldReportDataChanged(cause);
		if((isEmployeeChanged || isEmployeeLicense) && workerId != null)
		{
			String employeeLogoutReasonType = isEmployeeLicense ? "Free Account" : isEmployeeChanged ? "Deleted Account Or Data Changed" : "";
			BedBookingMainActivity.instance.getEventBuilder()
					.putProperty(R.string.mixpanel_property_reason_type, employeeLogoutReasonType)
					.putProperty(R.string.mixpanel_property_employee_id, workerId.intValue())
					.send(R.string.mixpanel_event_employee_auto_log_out);
		}
	}

	/**
	 * Receivers get -1, -1 at the start of each authorization attempt, retries included.
	 */
	private void sendProgressBeginInfo()
	{
		sendProgressInfo(-1, -1);
	}

	/**
	 * @param fullSync {@code true} means that basic data is pulled as well
	 */
	private void sendSyncTimeEvent(long startTimestamp, boolean fullSync, StatData data, SyncResult syncResult)
	{
		// Duration is measured from the timestamp taken at the beginning of start. The total
		// exchanged count sums the four StatData counters, so 3 pushed and 5 pulled reservations
		// plus 1 pushed room give 9. The fullSync flag picks both the property names and the event
		// name.
		long duration = System.currentTimeMillis() - startTimestamp;

		BedBookingMainActivity.instance.getEventBuilder()
				.putProperty(fullSync ? R.string.mixpanel_property_last_full_sync_time_length : R.string.mixpanel_property_last_basic_sync_time_length, duration)
				.applyAboveAsUserProperties()
				.putProperty(fullSync ? R.string.mixpanel_property_full_sync_time_length : R.string.mixpanel_property_basic_sync_time_length, duration)
				.putProperty(R.string.mixpanel_property_network_type, NetworkHelper.getNetworkClassName(BedBookingApp.getAppContext()))
				.putProperty(R.string.mixpanel_property_network_rank, NetworkHelper.getNetworkClassRank(BedBookingApp.getAppContext()))
				.putProperty(R.string.mixpanel_property_ended_with_error, MixPanelValueWrapper.getEndedWithError(BedBookingApp.getAppContext(), syncResult))
				.putProperty(R.string.mixpanel_property_sync_total_exchanged_calendar_items, data.pulledReservations + data.pushedReservations + data.pulledRooms + data.pushedRooms)
				.putProperty(R.string.mixpanel_property_sync_pushed_reservations, data.pushedReservations)
				.putProperty(R.string.mixpanel_property_sync_pulled_reservations, data.pulledReservations)
				.putProperty(R.string.mixpanel_property_sync_pushed_rooms, data.pushedRooms)
				.putProperty(R.string.mixpanel_property_sync_pulled_rooms, data.pulledRooms)
				.send(fullSync ? R.string.mixpanel_event_full_sync_ended : R.string.mixpanel_event_basic_sync_ended);
	}

	/**
	 * Steps that run only in a full sync, each followed by a progress step from 3 to 10. Any
	 * exception not caught here propagates to start's catch block and stops the remaining steps.
	 */
	@SuppressLint("CheckResult")
	private void syncBasicData(User activeUser, User serverUser, UserCalendar calendar, SyncResult syncResult)
	{
		Timber.d("%s.syncBasicData()", getClass().getSimpleName());
		try
		{
			// Registers the device by updating it, and falls back to add on any failure of the
			// update; a failing add propagates.
			deviceService.update(new Device()).blockingGet();
		}
		catch(Exception exc)
		{
			deviceService.add(new Device()).blockingGet();
		}
		sendProgressInfo(3);
		userSync.updateTestGroup(activeUser, serverUser);

		if((serverUser.realmGet$userPriceGroup() != activeUser.realmGet$userPriceGroup()))
		{
			activeUser.realmSet$userPriceGroup(serverUser.realmGet$userPriceGroup());
		}
		sendProgressInfo(4);

		// Local object changes are pushed before pulling, and the pull reports whether statuses
		// changed, which postOnMainThread uses to choose a redraw.
		objectSync.pushChanges(calendar);
		syncResult.areStatusesChanged = objectSync.pullChanges(calendar);
		sendProgressInfo(5);

		checkIntegrations(activeUser, syncResult);
		sendProgressInfo(6);

		// lastSync still holds the previous sync's time here, because start updates it only after
		// every step has succeeded.
		long serverLastSync = DateHelper.androidTimestampToServerUtc((activeUser.realmGet$lastSync() == null) ? 0 : activeUser.realmGet$lastSync().getTime());
		provenancesSync.exchangeProvenances(activeUser, serverLastSync);
		sendProgressInfo(7);

		paymentTypeSync.exchangePaymentMethods(activeUser, DateHelper.androidTimestampToServerUtc(activeUser.realmGet$lastSync() == null ? 0 : activeUser.realmGet$lastSync().getTime()));
		sendProgressInfo(8);

		systemNotificationsSync.exchangeSystemNotifications(activeUser);
		sendProgressInfo(9);

		systemNotificationsSync.getIntegrationNotificationsCounters(activeUser);

		// Invoice rates are fetched only for users with the invoice-settings scope, and a failure
		// here is only logged, so it does not abort the sync.
		if(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_INVOICES_SETTINGS))
		{
			try
			{
				InvoiceRates.instance().update(invoiceService.getRates().blockingGet());
			}
			catch(Exception e)
			{
				Timber.e(e);
			}
		}
		sendProgressInfo(10);
	}

	/**
	 * Runs one sync on the calling thread with blocking calls and returns its result. A user whose
	 * lastSync maps to 0 always gets a full sync. The attempt loop runs at most three times. Only
	 * a bad-token error clears the token and retries; success, a no-premium error or any other
	 * error ends the loop. i therefore exceeds 3 only after three bad-token failures, which is
	 * treated as changed credentials and logs the employee out.
	 */
	@SuppressLint("CheckResult")
	public SyncResult start(boolean forcedFullSync, boolean beQuiet)
	{
		Timber.d("%s.start()", getClass().getSimpleName());
		// Without a network nothing is attempted and an all-default result is returned.
		if(!NetworkHelper.isNetworkAvailable())
		{
			LogsHelper.d(TAG, "No internet");
			// Synchronizer.startSync marks the sync as running before this thread starts.
			Synchronizer.setIsRunning(false);
			return new SyncResult();
		}

		User activeUser = Users.instance().getActiveUser();
		if(DateHelper.androidTimestampToServerUtc(activeUser.realmGet$lastSync() == null ? 0 : activeUser.realmGet$lastSync().getTime()) == 0)
		{
			forcedFullSync = true;
		}
		mBeQuiet = beQuiet;
		boolean fullSync = forcedFullSync;

		long syncStartTimestamp = System.currentTimeMillis();
		LogsHelper.d(TAG, fullSync ? "Full sync started..." : "Basic sync started...");
		SyncResult syncResult = new SyncResult();
		StatData data = new StatData();

		mShowProgress = fullSync;

		// show Sync animation, if hidden
		Synchronizer.setSyncIconAnimation(true);

		int authorizeTries = 1, i = 1;
		for(; i <= 3; ++i)
		{
			// Each attempt, including a retry, restarts the progress bar with -1, -1.
			sendProgressBeginInfo();
			try
			{
				authorizationServiceImpl.authorize(activeUser.realmGet$login(), activeUser.realmGet$passwordHash()).blockingGet();
				sendProgressInfo(1);

				UserCalendar calendar = UserCalendars.forCurrentUser().get();
				// Full syncs go through pullCalendar, which contacts the server only when the
				// stored calendar is missing or lacks a positive id.
				if(calendar == null || fullSync)
				{
					calendar = pullCalendar(activeUser);
				}

				boolean shouldRoomsAndReservationsBePulled = isSyncOfRoomsAndReservationsNeeded(activeUser, calendar);

				// A basic sync with nothing changed on either side stops here. It returns a fresh
				// SyncResult and skips marked days, the server user, the lastSync update, logout
				// checks, the UI post and the final broadcasts below.
				if(!shouldRoomsAndReservationsBePulled && !fullSync)
				{
					LogsHelper.d(TAG, "Basic sync ended in (nothing changed): " + (System.currentTimeMillis() - syncStartTimestamp) + " ms");
					sendSyncTimeEvent(syncStartTimestamp, forcedFullSync, new StatData(), syncResult);
					Synchronizer.setSyncIconAnimation(false);
					return new SyncResult();
				}

				syncResult.areMarkedDaysChanged = markedDaysSync.pull(calendar);
				sendProgressInfo(2);

				User serverUser = userServiceImpl.get().blockingGet();

				// Both scope lists are sorted in place so that equals ignores their order. A
				// mismatch logs out employee logins only, and the sync still runs to the end
				// first.
				Collections.sort(activeUser.realmGet$scopes());
				Collections.sort(serverUser.realmGet$scopes());
				if(!activeUser.realmGet$scopes().equals(serverUser.realmGet$scopes()) && activeUser.realmGet$idWorker() != null)
					syncResult.shouldLogoutWithCauseOf = LogoutCause.SCOPES_CHANGED;

				if(fullSync)
				{
					// The server's agreement flag is copied to the local user and into
					// isAgreement, which postOnMainThread uses to decide on the privacy dialog.
					boolean isAgreementUnchanged = activeUser.realmGet$agreement() == serverUser.realmGet$agreement();
					activeUser.realmSet$agreement(serverUser.realmGet$agreement());
					if(isAgreementUnchanged)
						Users.instance().updateUser(activeUser);
					syncResult.isAgreement = serverUser.realmGet$agreement();

					String currentVersion = BuildInfo.getApplicationVersionNameInBackendFormat();
					String myLang = LanguageHelper.getSupportedLanguage(Locale.getDefault());
					String country = LanguageHelper.getCountryCodeFromLanguageCode(myLang);
					VersionResponse versionResponse = miscServiceImpl.getIsVersionBlocked(currentVersion, country).blockingGet();
					// The block is lifted only when the status contains "ok" in any letter case.
					// Any other status stores msg as the block message, which postOnMainThread shows
					// in a version dialog.
					if(versionResponse.response != null && versionResponse.response.status != null && versionResponse.response.status.toLowerCase().contains("ok"))
						DeviceHelper.clearBlockAppData(BedBookingApp.getAppContext());
					else if(versionResponse.response != null)
					{
						// When the inner response is null, neither branch runs and the stored
						// block data stays as it was.
						DeviceHelper.setBlockAppData(BedBookingApp.getAppContext(), versionResponse.response.msg);
						syncResult.blockMessage = versionResponse.response.msg;
					}
					syncBasicData(activeUser, serverUser, calendar, syncResult);


					// Checked after syncBasicData, which has just refreshed the license.
					if(!PremiumVerifier.isItPremium())
						LimitsHelper.askAboutLimits(activeUser);
				}

				// Rooms are exchanged before reservations, and each pushes local changes before
				// pulling; steps 13 and 14 are sent together.
				if(shouldRoomsAndReservationsBePulled)
				{
					sendProgressInfo(11);
					roomsSync.pushChanges(activeUser, calendar, data);
					sendProgressInfo(12);
					syncResult.areRoomsChanged = roomsSync.pullChanges(activeUser, calendar, data);
					sendProgressInfo(13);
					sendProgressInfo(14);

					// Local reservation edits are pushed only for users allowed to edit
					// reservations. Every user pulls, with progress reported through
					// sendProgressForStart.
					if(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_EDIT_RESERVATIONS))
						reservationsSync.pushChanges(activeUser, calendar, data);

					syncResult.areReservationsChanged = reservationsSync.pullChanges(activeUser, calendar, (counter, maxCount) -> sendProgressForStart(counter, maxCount), data);
					sendProgressInfo(15);
				}

				if(fullSync) // pull data only in full sync.
				{
					MessageTemplatesHelper.getTemplatesSilently(activeUser, null);
					sendProgressInfo(16);

					// Additional services are pulled only with the pricing-settings scope, in the
					// backend language that matches the device locale.
					if(ScopeHelper.userCan(activeUser, User.UserScope.SCOPE_CAN_USE_PRICING_SETTINGS))
					{
						additionalServicesSync.getAdditionalServicesListInSync(activeUser, LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()));
					}
				}
				// The new lastSync is the time the sync started, and it is written only when every
				// step succeeded.
				Users.instance().setLastSyncDate(activeUser, DateHelper.serverTimestampToAndroid(syncStartTimestamp));

				break;
			}
			catch(final Throwable exc)
			{
				// handle errors
				String errorBody = ApiErrorHelper.getErrorBodyString(exc);
				// A no-premium error ends the loop with an EMPLOYEE_NO_PREMIUM logout and is not
				// passed to handleError.
				if(ApiErrorHelper.isItNoPremiumError(exc, errorBody))
				{
					syncResult.shouldLogoutWithCauseOf = LogoutCause.EMPLOYEE_NO_PREMIUM;
					break;
				}
				else if(ApiErrorHelper.isItBadTokenError(exc))
				{
					// Clearing the token makes the next authorize call start fresh; this is the
					// only path that continues the loop.
					authorizeTries++;
					tokenHolder.clear();
				}
				else
				{
					LogsHelper.d(TAG, (fullSync ? "Full" : "Basic") + " sync ended with errors: " + exc.toString());
					// Other errors end the loop, and handleError may still set a PASSWORD_CHANGED
					// logout.
					handleError(exc, syncResult, errorBody);
					break;
				}
			}
		}
		// These end steps run after both success and error, but not after the early returns above.
		Synchronizer.sendToDoTaskNumberUpdate(BedBookingApp.getAppContext(), activeUser);
		sendProgressInfo(17);
		sendSyncTimeEvent(syncStartTimestamp, forcedFullSync, data, syncResult);
		Integer workerId = activeUser.realmGet$idWorker();
		// A pending logout is carried out at once when the activity is visible, or otherwise
		// stored in the activity's shouldLogout field. In either case postOnMainThread is not
		// called.
		if(syncResult.shouldLogoutWithCauseOf != null)
		{
			sendLogoutEvent(workerId, syncResult.shouldLogoutWithCauseOf);
			BedBookingMainActivity bbma = BedBookingMainActivity.instance;
			if(bbma.isVisible)
			{
				BedBookingMainActivity.logout(bbma, syncResult.shouldLogoutWithCauseOf);
			}
			else
			{
				bbma.shouldLogout = syncResult.shouldLogoutWithCauseOf;
			}
		}
		else if(i > 3)
		{
			syncResult.shouldLogoutWithCauseOf = LogoutCause.EMPLOYEE_CREDENTIALS_CHANGED;
			sendLogoutEvent(workerId, syncResult.shouldLogoutWithCauseOf);
			BedBookingMainActivity bbma = BedBookingMainActivity.instance;
			if(bbma.isVisible)
			{
				BedBookingMainActivity.logout(bbma, syncResult.shouldLogoutWithCauseOf);
			}
			else
			{
				bbma.shouldLogout = syncResult.shouldLogoutWithCauseOf;
			}
		}
		else
		{
			// Only results without a logout reach the UI update, including results that ended with
			// an error.
			Synchronizer.updateSyncErrors(activeUser);
			postOnMainThread(syncResult);
		}

		Synchronizer.setSyncIconAnimation(false, 0);

		// This broadcast is not gated by mBeQuiet or mShowProgress, so it is sent after every sync
		// that reaches this point.
		Intent sycForceEndProgress = new Intent("com.meldalia.bedbooking.action.SYNC_PROGRESS");
		sycForceEndProgress.putExtra("sync_progress_force_colse", true);
		BedBookingApp.getAppContext().sendBroadcast(sycForceEndProgress);
		LogsHelper.d(TAG, (forcedFullSync ? "Full" : "Basic") + " sync ended in: " + (System.currentTimeMillis() - syncStartTimestamp) + " ms");

		return syncResult;
	}

	/**
	 * Defers a basic sync until subscription, and each subscriber runs a separate blocking sync on
	 * the subscribing thread.
	 */
	public Single<SyncResult> startBasicRx(boolean beQuiet)
	{
		return Single.create(emitter -> startBasicRxBody(beQuiet, emitter));
	}

	void startBasicRxBody(boolean beQuiet, SingleEmitter<SyncResult> emitter)
	{
		SyncResult syncResult = start(false, beQuiet);
		// Sync failures arrive as SyncResult fields, not through onError.
		emitter.onSuccess(syncResult);
	}

	/**
	 * Each cause carries the string resource for the logout message and two flags that
	 * sendLogoutEvent uses to pick the analytics reason; exactly one flag is true for each
	 * constant.
	 */
	public enum LogoutCause
	{
		EMPLOYEE_CREDENTIALS_CHANGED(R.string.BED_3621_data_changed_or_account_delete, false, true),
		EMPLOYEE_NO_PREMIUM(R.string.BED_3621_account_blocked, true, false),
		PASSWORD_CHANGED(R.string.z5032_alert_force_logout_message, false, true),
		SCOPES_CHANGED(R.string.BED_3621_data_changed_or_account_delete, false, true);

		private int message;
		private boolean shouldReportEventNoPremium;
		private boolean shouldReportDataChanged;

		LogoutCause(int message, boolean shouldReportEventNoPremium, boolean shouldReportDataChanged)
		{
			this.shouldReportEventNoPremium = shouldReportEventNoPremium;
			this.shouldReportDataChanged = shouldReportDataChanged;
			this.message = message;
		}

		public int getMessage()
		{
			return message;
		}

		public static boolean shouldReportEventNoPremium(LogoutCause cause)
		{
			return cause.shouldReportEventNoPremium;
		}

		public static boolean shouldReportDataChanged(LogoutCause cause)
		{
			return cause.shouldReportDataChanged;
		}
	}

	/**
	 * Inner class, so instances are created by Sync itself. Every field starts false or null, and
	 * the early returns in start hand back such a fresh result.
	 */
	public class SyncResult
	{
		public boolean areRoomsChanged;
		public boolean areReservationsChanged;
		public boolean endedWithError;
		public boolean isLicenseChanged;
		public boolean isInvoiceIntegrationChanged;
		public boolean isAgreement;
		public String blockMessage;
		public boolean areStatusesChanged;
		public boolean areMarkedDaysChanged;

		/**
		 * Used in case we do not want to let user use data changed by web or device.
		 */
		public LogoutCause shouldLogoutWithCauseOf = null;
		public boolean endedWithConnectionError;
	}

	/**
	 * Counters filled by roomsSync and reservationsSync through the data argument and summed in
	 * sendSyncTimeEvent; the nothing-changed path reports a fresh, all-zero instance.
	 */
	public class StatData
	{
		public long pushedReservations, pulledReservations, pushedRooms, pulledRooms;
	}
}
