/*
 * Fills the nineteen dependency fields of a Sync that already exists. It holds the same providers
 * as Sync_Factory, in the same order. injectMembers asks each provider for a value and passes it
 * to a matching public static setter, and Sync_Factory.get() calls those same setters after it
 * constructs a Sync itself. Each setter writes straight into a field of Sync, so those fields must
 * be neither private nor final.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike Sync_Factory this class carries no scope metadata, because it never creates a Sync; it
 * only writes into one passed in.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Sync_MembersInjector implements MembersInjector<Sync> {
  // Each provider is consulted only in injectMembers, once per call; the static setters below do
  // not read these fields and take their value as an argument.
  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  private final Provider<MiscServiceImpl> miscServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<CalendarServiceImpl> calendarServiceImplProvider;

  private final Provider<RoomServiceImpl> roomServiceImplProvider;

  private final Provider<ReservationServiceImpl> reservationServiceImplProvider;

  private final Provider<TokenHolder> tokenHolderProvider;

  // The sync-helper providers begin here; UserSync, RoomsSync and the rest are set on Sync the
  // same way as the services.
  private final Provider<UserSync> userSyncProvider;

  private final Provider<RoomsSync> roomsSyncProvider;

  private final Provider<ObjectSync> objectSyncProvider;

  private final Provider<ReservationsSync> reservationsSyncProvider;

  private final Provider<ReservationProvenanceSync> provenancesSyncProvider;

  private final Provider<ReservationPaymentTypeSync> paymentTypeSyncProvider;

  private final Provider<DeviceServiceImpl> deviceServiceProvider;

  private final Provider<SystemNotificationsSync> systemNotificationsSyncProvider;

  private final Provider<AdditionalServicesSync> additionalServicesSyncProvider;

  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  private final Provider<InvoiceServiceImpl> invoiceServiceProvider;

  private final Provider<MarkedDaysSync> markedDaysSyncProvider;

  // Keeps the providers without calling them, so constructing the injector creates no dependency;
  // the order matches Sync_Factory's constructor and create().
  public Sync_MembersInjector(Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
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

  // Returns the injector typed as MembersInjector<Sync>, so callers holding only that interface
  // reach injectMembers but not the static setters.
  public static MembersInjector<Sync> create(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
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
    return new Sync_MembersInjector(authorizationServiceImplProvider, miscServiceImplProvider, userServiceImplProvider, calendarServiceImplProvider, roomServiceImplProvider, reservationServiceImplProvider, tokenHolderProvider, userSyncProvider, roomsSyncProvider, objectSyncProvider, reservationsSyncProvider, provenancesSyncProvider, paymentTypeSyncProvider, deviceServiceProvider, systemNotificationsSyncProvider, additionalServicesSyncProvider, licenseServiceProvider, invoiceServiceProvider, markedDaysSyncProvider);
  }

  // Overwrites all nineteen fields even if they already hold values, so a second call on the same
  // Sync swaps in whatever the providers return that time. The providers are called one after
  // another; if one throws, the fields before it keep their new values and the rest keep their old
  // ones.
  @Override
  public void injectMembers(Sync instance) {
    // Same order as Sync_Factory.get(), so a Sync filled by either route has its fields set in one
    // sequence.
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    injectMiscServiceImpl(instance, miscServiceImplProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
    injectCalendarServiceImpl(instance, calendarServiceImplProvider.get());
    injectRoomServiceImpl(instance, roomServiceImplProvider.get());
    injectReservationServiceImpl(instance, reservationServiceImplProvider.get());
    injectTokenHolder(instance, tokenHolderProvider.get());
    injectUserSync(instance, userSyncProvider.get());
    injectRoomsSync(instance, roomsSyncProvider.get());
    injectObjectSync(instance, objectSyncProvider.get());
    injectReservationsSync(instance, reservationsSyncProvider.get());
    injectProvenancesSync(instance, provenancesSyncProvider.get());
    injectPaymentTypeSync(instance, paymentTypeSyncProvider.get());
    // The device service is set among the sync helpers, not with the other services at the top.
    injectDeviceService(instance, deviceServiceProvider.get());
    injectSystemNotificationsSync(instance, systemNotificationsSyncProvider.get());
    injectAdditionalServicesSync(instance, additionalServicesSyncProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectInvoiceService(instance, invoiceServiceProvider.get());
    injectMarkedDaysSync(instance, markedDaysSyncProvider.get());
  }

  // Each static setter assigns one field and returns nothing; a null value is stored unchanged.
  // The annotation names the fully qualified field being written.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(Sync instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }

  // These setters are called from both injectMembers and Sync_Factory.get(), so changing a
  // signature affects both paths.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.miscServiceImpl")
  public static void injectMiscServiceImpl(Sync instance, MiscServiceImpl miscServiceImpl) {
    instance.miscServiceImpl = miscServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.userServiceImpl")
  public static void injectUserServiceImpl(Sync instance, UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.calendarServiceImpl")
  public static void injectCalendarServiceImpl(Sync instance,
      CalendarServiceImpl calendarServiceImpl) {
    instance.calendarServiceImpl = calendarServiceImpl;
  }

  // Sync and RoomsSync each receive a RoomServiceImpl through their own providers; they hold the
  // same object only if those providers return a shared one.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.roomServiceImpl")
  public static void injectRoomServiceImpl(Sync instance, RoomServiceImpl roomServiceImpl) {
    instance.roomServiceImpl = roomServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.reservationServiceImpl")
  public static void injectReservationServiceImpl(Sync instance,
      ReservationServiceImpl reservationServiceImpl) {
    instance.reservationServiceImpl = reservationServiceImpl;
  }

  // The only setter whose value is neither a service implementation nor a sync helper; its type
  // comes from the api.utils package.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.tokenHolder")
  public static void injectTokenHolder(Sync instance, TokenHolder tokenHolder) {
    instance.tokenHolder = tokenHolder;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.userSync")
  public static void injectUserSync(Sync instance, UserSync userSync) {
    instance.userSync = userSync;
  }

  // If the RoomsSync comes from RoomsSync_Factory.get(), its own roomServiceImpl has already been
  // set when it arrives here.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.roomsSync")
  public static void injectRoomsSync(Sync instance, RoomsSync roomsSync) {
    instance.roomsSync = roomsSync;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.objectSync")
  public static void injectObjectSync(Sync instance, ObjectSync objectSync) {
    instance.objectSync = objectSync;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.reservationsSync")
  public static void injectReservationsSync(Sync instance, ReservationsSync reservationsSync) {
    instance.reservationsSync = reservationsSync;
  }

  // The parameter type and the field name differ: a ReservationProvenanceSync is stored in the
  // field named provenancesSync.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.provenancesSync")
  public static void injectProvenancesSync(Sync instance,
      ReservationProvenanceSync provenancesSync) {
    instance.provenancesSync = provenancesSync;
  }

  // Likewise, a ReservationPaymentTypeSync goes into the field named paymentTypeSync.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.paymentTypeSync")
  public static void injectPaymentTypeSync(Sync instance,
      ReservationPaymentTypeSync paymentTypeSync) {
    instance.paymentTypeSync = paymentTypeSync;
  }

  // The field is named deviceService although it holds a DeviceServiceImpl; licenseService and
  // invoiceService below follow the same pattern.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.deviceService")
  public static void injectDeviceService(Sync instance, DeviceServiceImpl deviceService) {
    instance.deviceService = deviceService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.systemNotificationsSync")
  public static void injectSystemNotificationsSync(Sync instance,
      SystemNotificationsSync systemNotificationsSync) {
    instance.systemNotificationsSync = systemNotificationsSync;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.additionalServicesSync")
  public static void injectAdditionalServicesSync(Sync instance,
      AdditionalServicesSync additionalServicesSync) {
    instance.additionalServicesSync = additionalServicesSync;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.licenseService")
  public static void injectLicenseService(Sync instance, LicenseServiceImpl licenseService) {
    instance.licenseService = licenseService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.invoiceService")
  public static void injectInvoiceService(Sync instance, InvoiceServiceImpl invoiceService) {
    instance.invoiceService = invoiceService;
  }

  // Last setter in both injectMembers and Sync_Factory.get(); once it returns, every field this
  // class knows about has been written.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.Sync.markedDaysSync")
  public static void injectMarkedDaysSync(Sync instance, MarkedDaysSync markedDaysSync) {
    instance.markedDaysSync = markedDaysSync;
  }
}
