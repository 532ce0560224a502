/*
 * Builds Sync objects for Dagger from nineteen providers. get() constructs a bare Sync through
 * newInstance(), then fills one field at a time through the static setters of
 * Sync_MembersInjector, calling each provider's get() once. The providers yield three kinds of
 * value: nine service implementations, one TokenHolder, and nine per-area sync helpers such as
 * UserSync, RoomsSync and ReservationsSync. create() is a static path to the constructor with the
 * same argument order.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing in this class keeps the Sync it builds, so every get() returns a new object with freshly
 * requested dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Sync_Factory implements Factory<Sync> {
  // Each provider field is read only inside get(), one call per Sync built; none is checked for
  // null, so a null provider fails at the first get() with a NullPointerException.
  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  private final Provider<MiscServiceImpl> miscServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<CalendarServiceImpl> calendarServiceImplProvider;

  private final Provider<RoomServiceImpl> roomServiceImplProvider;

  private final Provider<ReservationServiceImpl> reservationServiceImplProvider;

  private final Provider<TokenHolder> tokenHolderProvider;

  // From here on, except for the device, license and invoice services, the providers yield sync
  // helpers rather than service implementations.
  private final Provider<UserSync> userSyncProvider;

  private final Provider<RoomsSync> roomsSyncProvider;

  private final Provider<ObjectSync> objectSyncProvider;

  private final Provider<ReservationsSync> reservationsSyncProvider;

  // The field names differ from the types here: provenancesSyncProvider yields a
  // ReservationProvenanceSync and paymentTypeSyncProvider a ReservationPaymentTypeSync, matching
  // the Sync fields they fill.
  private final Provider<ReservationProvenanceSync> provenancesSyncProvider;

  private final Provider<ReservationPaymentTypeSync> paymentTypeSyncProvider;

  // deviceServiceProvider, licenseServiceProvider and invoiceServiceProvider drop Impl from their
  // names but still supply the concrete ...Impl classes.
  private final Provider<DeviceServiceImpl> deviceServiceProvider;

  private final Provider<SystemNotificationsSync> systemNotificationsSyncProvider;

  private final Provider<AdditionalServicesSync> additionalServicesSyncProvider;

  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  private final Provider<InvoiceServiceImpl> invoiceServiceProvider;

  private final Provider<MarkedDaysSync> markedDaysSyncProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependency until get(). The parameter order is the same one used by create() and by
  // Sync_MembersInjector's constructor.
  public Sync_Factory(Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<MiscServiceImpl> miscServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider,
      Provider<RoomServiceImpl> roomServiceImplProvider,
      Provider<ReservationServiceImpl> reservationServiceImplProvider,
      Provider<TokenHolder> tokenHolderProvider, Provider<UserSync> userSyncProvider,
      Provider<RoomsSync> roomsSyncProvider, Provider<ObjectSync> objectSyncProvider,
      Provider<ReservationsSync> reservationsSyncProvider,
      Provider<ReservationProvenanceSync> provenancesSyncProvider,
      Provider<ReservationPaymentTypeSync> paymentTypeSyncProvider,
      Provider<DeviceServiceImpl> deviceServiceProvider,
      Provider<SystemNotificationsSync> systemNotificationsSyncProvider,
      Provider<AdditionalServicesSync> additionalServicesSyncProvider,
      Provider<LicenseServiceImpl> licenseServiceProvider,
      Provider<InvoiceServiceImpl> invoiceServiceProvider,
      Provider<MarkedDaysSync> markedDaysSyncProvider) {
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
    this.miscServiceImplProvider = miscServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
    this.calendarServiceImplProvider = calendarServiceImplProvider;
    this.roomServiceImplProvider = roomServiceImplProvider;
    this.reservationServiceImplProvider = reservationServiceImplProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.userSyncProvider = userSyncProvider;
    this.roomsSyncProvider = roomsSyncProvider;
    this.objectSyncProvider = objectSyncProvider;
    this.reservationsSyncProvider = reservationsSyncProvider;
    this.provenancesSyncProvider = provenancesSyncProvider;
    this.paymentTypeSyncProvider = paymentTypeSyncProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.systemNotificationsSyncProvider = systemNotificationsSyncProvider;
    this.additionalServicesSyncProvider = additionalServicesSyncProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.markedDaysSyncProvider = markedDaysSyncProvider;
  }

  // Construction comes first and injection after, so none of these fields has been set by this
  // factory while Sync's constructor runs. The setters then run in the same order as
  // Sync_MembersInjector.injectMembers. If any provider throws, the partly filled Sync is never
  // returned and the exception leaves get().
  @Override
  public Sync get() {
    Sync instance = newInstance();
    Sync_MembersInjector.injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    Sync_MembersInjector.injectMiscServiceImpl(instance, miscServiceImplProvider.get());
    Sync_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    Sync_MembersInjector.injectCalendarServiceImpl(instance, calendarServiceImplProvider.get());
    Sync_MembersInjector.injectRoomServiceImpl(instance, roomServiceImplProvider.get());
    Sync_MembersInjector.injectReservationServiceImpl(instance, reservationServiceImplProvider.get());
    // TokenHolder is the only dependency here that is neither a service implementation nor a sync
    // helper.
    Sync_MembersInjector.injectTokenHolder(instance, tokenHolderProvider.get());
    // The sync helpers are requested from here on, each from its own provider; Sync shares a
    // helper with other objects only if that provider returns a shared instance.
    Sync_MembersInjector.injectUserSync(instance, userSyncProvider.get());
    Sync_MembersInjector.injectRoomsSync(instance, roomsSyncProvider.get());
    Sync_MembersInjector.injectObjectSync(instance, objectSyncProvider.get());
    Sync_MembersInjector.injectReservationsSync(instance, reservationsSyncProvider.get());
    Sync_MembersInjector.injectProvenancesSync(instance, provenancesSyncProvider.get());
    Sync_MembersInjector.injectPaymentTypeSync(instance, paymentTypeSyncProvider.get());
    Sync_MembersInjector.injectDeviceService(instance, deviceServiceProvider.get());
    Sync_MembersInjector.injectSystemNotificationsSync(instance, systemNotificationsSyncProvider.get());
    Sync_MembersInjector.injectAdditionalServicesSync(instance, additionalServicesSyncProvider.get());
    Sync_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    Sync_MembersInjector.injectInvoiceService(instance, invoiceServiceProvider.get());
    Sync_MembersInjector.injectMarkedDaysSync(instance, markedDaysSyncProvider.get());
    // Returned only after all nineteen setters have run, so this path never hands out a
    // half-filled Sync.
    return instance;
  }

  // Static equivalent of the constructor: it passes the nineteen providers through in the same
  // order and adds nothing else.
  public static Sync_Factory create(Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<MiscServiceImpl> miscServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider,
      Provider<RoomServiceImpl> roomServiceImplProvider,
      Provider<ReservationServiceImpl> reservationServiceImplProvider,
      Provider<TokenHolder> tokenHolderProvider, Provider<UserSync> userSyncProvider,
      Provider<RoomsSync> roomsSyncProvider, Provider<ObjectSync> objectSyncProvider,
      Provider<ReservationsSync> reservationsSyncProvider,
      Provider<ReservationProvenanceSync> provenancesSyncProvider,
      Provider<ReservationPaymentTypeSync> paymentTypeSyncProvider,
      Provider<DeviceServiceImpl> deviceServiceProvider,
      Provider<SystemNotificationsSync> systemNotificationsSyncProvider,
      Provider<AdditionalServicesSync> additionalServicesSyncProvider,
      Provider<LicenseServiceImpl> licenseServiceProvider,
      Provider<InvoiceServiceImpl> invoiceServiceProvider,
      Provider<MarkedDaysSync> markedDaysSyncProvider) {
    return new Sync_Factory(authorizationServiceImplProvider, miscServiceImplProvider, userServiceImplProvider, calendarServiceImplProvider, roomServiceImplProvider, reservationServiceImplProvider, tokenHolderProvider, userSyncProvider, roomsSyncProvider, objectSyncProvider, reservationsSyncProvider, provenancesSyncProvider, paymentTypeSyncProvider, deviceServiceProvider, systemNotificationsSyncProvider, additionalServicesSyncProvider, licenseServiceProvider, invoiceServiceProvider, markedDaysSyncProvider);
  }

  // Runs only Sync's no-argument constructor and sets no fields; a caller using it directly has to
  // inject the dependencies itself, for example through Sync_MembersInjector.injectMembers.
  public static Sync newInstance() {
    return new Sync();
  }
}
