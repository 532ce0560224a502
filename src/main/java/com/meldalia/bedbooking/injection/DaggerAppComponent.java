/*
 * Wires the app's API objects, service implementations, sync workers, presenters and screens
 * together with Dagger. A Builder takes the one required AppModule and builds AppComponentImpl,
 * whose constructor creates every Provider before any other method can run. The module-supplied
 * API objects, the TokenHolder, the Sync coordinator and most sync workers are wrapped in
 * DoubleCheck, so each exists once per component and every class that receives it shares that same
 * object and whatever state it holds. Service implementations and presenters are instead built
 * fresh on each request by private factory methods, which call newInstance() and then set their
 * fields from those shared objects. The public inject overloads take objects created elsewhere,
 * such as activities and fragments, and fill their fields in the same way; several overloads have
 * empty bodies and leave their argument as it was.
 */
package com.meldalia.bedbooking.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.interceptors.AuthorizationInterceptor;
import com.meldalia.bedbooking.api.interceptors.AuthorizationInterceptor_MembersInjector;
import com.meldalia.bedbooking.api.services.AdditionalServicesService;
import com.meldalia.bedbooking.api.services.AuthorizationService;
import com.meldalia.bedbooking.api.services.CalendarService;
import com.meldalia.bedbooking.api.services.DeviceService;
import com.meldalia.bedbooking.api.services.InvoiceService;
import com.meldalia.bedbooking.api.services.LicenseService;
import com.meldalia.bedbooking.api.services.LimitService;
import com.meldalia.bedbooking.api.services.MiscService;
import com.meldalia.bedbooking.api.services.ObjectService;
import com.meldalia.bedbooking.api.services.PushService;
import com.meldalia.bedbooking.api.services.ReservationPaymentTypeService;
import com.meldalia.bedbooking.api.services.ReservationProvenanceService;
import com.meldalia.bedbooking.api.services.ReservationService;
import com.meldalia.bedbooking.api.services.RoomService;
import com.meldalia.bedbooking.api.services.UserService;
import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl_Factory;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl_MembersInjector;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync_Factory;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.LimitsSync;
import com.meldalia.bedbooking.api.sync.LimitsSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.MarkedDaysSync;
import com.meldalia.bedbooking.api.sync.MarkedDaysSync_Factory;
import com.meldalia.bedbooking.api.sync.MarkedDaysSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.MessageTemplatesSync;
import com.meldalia.bedbooking.api.sync.MessageTemplatesSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.ObjectSync;
import com.meldalia.bedbooking.api.sync.ObjectSync_Factory;
import com.meldalia.bedbooking.api.sync.ObjectSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.ReservationPaymentTypeSync;
import com.meldalia.bedbooking.api.sync.ReservationPaymentTypeSync_Factory;
import com.meldalia.bedbooking.api.sync.ReservationPaymentTypeSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.ReservationProvenanceSync;
import com.meldalia.bedbooking.api.sync.ReservationProvenanceSync_Factory;
import com.meldalia.bedbooking.api.sync.ReservationProvenanceSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.ReservationsSync;
import com.meldalia.bedbooking.api.sync.ReservationsSync_Factory;
import com.meldalia.bedbooking.api.sync.ReservationsSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.RoomsSync;
import com.meldalia.bedbooking.api.sync.RoomsSync_Factory;
import com.meldalia.bedbooking.api.sync.RoomsSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.api.sync.SyncThread;
import com.meldalia.bedbooking.api.sync.Sync_Factory;
import com.meldalia.bedbooking.api.sync.Sync_MembersInjector;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync_Factory;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync_MembersInjector;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.sync.UserSync_Factory;
import com.meldalia.bedbooking.api.sync.UserSync_MembersInjector;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.api.utils.TokenHolder_Factory;
import com.meldalia.bedbooking.billing.MyBillingHandler;
import com.meldalia.bedbooking.billing.MyBillingHandler_MembersInjector;
import com.meldalia.bedbooking.licensing.LicenseExchanger;
import com.meldalia.bedbooking.licensing.LicenseExchanger_MembersInjector;
import com.meldalia.bedbooking.misc.AirbnbConfiguration;
import com.meldalia.bedbooking.misc.ICalendarConfiguration;
import com.meldalia.bedbooking.misc.ICalendarConfiguration_Factory;
import com.meldalia.bedbooking.misc.ICalendarConfiguration_ICalConfigNotificationActionService_MembersInjector;
import com.meldalia.bedbooking.misc.IntegrationsApi;
import com.meldalia.bedbooking.misc.PrivacyPolicy;
import com.meldalia.bedbooking.misc.PrivacyPolicy_MembersInjector;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.push.PushManager_MembersInjector;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity;
import com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity_MembersInjector;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.activities.LoginActivity_MembersInjector;
import com.meldalia.bedbooking.ui.activities.PaymentGooglePlayActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity_MembersInjector;
import com.meldalia.bedbooking.ui.activities.WidgetInfoActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;
import com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment_MembersInjector;
import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment_MembersInjector;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment_MembersInjector;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment_MembersInjector;
import com.meldalia.bedbooking.ui.fragments.SettingsFragment;
import com.meldalia.bedbooking.ui.fragments.SettingsFragment_MembersInjector;
import com.meldalia.bedbooking.ui.fragments.SettingsNewFragment;
import com.meldalia.bedbooking.ui.fragments.SettingsNewFragment_MembersInjector;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter_Factory;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter_MembersInjector;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter_Factory;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cannot be instantiated; callers use the static builder() to get a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call. Each build() from a different builder makes its own
  // AppComponentImpl with its own DoubleCheck providers, so two components never share a
  // TokenHolder, a Sync or an API object.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() refuses to run while it is still null,
     * because there is no default module.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right away on a null module, so the failure shows
      // up at this call and not later in build(). A second call replaces the module set by the
      // first.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule(...) was never called. Every
      // module-backed provider in initialize needs this module, so nothing can be built without
      // it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each call creates a new component around the same module. Calling build() twice on one
      // builder therefore gives two components with separate singletons that share only the
      // AppModule object.
      return new AppComponentImpl(appModule);
    }
  }

  // Holds one Provider per binding and fills objects through the inject overloads. Fields whose
  // provider is wrapped in DoubleCheck hand out one cached instance per component. The others are
  // left uncached here, and the private methods named after each service build a new object on
  // every call.
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no instance of its own. The field is
     * read only in initialize, where it is passed to the AdditionalServicesSync and Sync
     * factories; injection sites call authorizationServiceImpl() instead.
     */
    private Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

    private Provider<MiscServiceImpl> miscServiceImplProvider;

    private Provider<UserServiceImpl> userServiceImplProvider;

    private Provider<CalendarServiceImpl> calendarServiceImplProvider;

    private Provider<RoomServiceImpl> roomServiceImplProvider;

    private Provider<ReservationServiceImpl> reservationServiceImplProvider;

    /**
     * Holds the room API object from AppModule, cached by DoubleCheck. Every RoomServiceImpl this
     * component builds receives this same object through injectRoomServiceImpl.
     */
    private Provider<RoomService> provideRoomServiceProvider;

    private Provider<CalendarService> provideCalendarServiceProvider;

    private Provider<MiscService> provideMiscServiceProvider;

    private Provider<LicenseService> provideLicenseServiceProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    /**
     * The single TokenHolder of this component. It goes to AuthorizationServiceImpl,
     * AuthorizationInterceptor, LoginActivity, both presenters, Sync and both settings fragments.
     * Because they all hold the same object, any state it keeps is shared across all of them.
     */
    private Provider<TokenHolder> tokenHolderProvider;

    private Provider<AdditionalServicesServiceImpl> additionalServicesServiceImplProvider;

    private Provider<ObjectService> provideObjectServiceProvider;

    /**
     * Plain factory provider, not cached. It is read only when the ObjectSync factory is created;
     * injectObjectSync builds its ObjectServiceImpl through objectServiceImpl() instead.
     */
    private Provider<ObjectServiceImpl> objectServiceImplProvider;

    private Provider<UserSync> userSyncProvider;

    private Provider<RoomsSync> roomsSyncProvider;

    /**
     * Unlike userSync, roomsSync and the other sync providers, this one has no DoubleCheck. The
     * component therefore caches no ObjectSync, and what each get() returns depends entirely on
     * ObjectSync_Factory.
     */
    private Provider<ObjectSync> objectSyncProvider;

    private Provider<AdditionalServicesService> provideAdditionalServicesServiceProvider;

    /**
     * Cached per component. The same AdditionalServicesSync goes to Sync and to every
     * AdditionalServicesListDialogFragment injected here.
     */
    private Provider<AdditionalServicesSync> additionalServicesSyncProvider;

    private Provider<ReservationService> provideReservationServiceProvider;

    private Provider<ReservationsSync> reservationsSyncProvider;

    private Provider<ReservationProvenanceService> provideProvenanceServiceProvider;

    private Provider<ReservationProvenanceServiceImpl> reservationProvenanceServiceImplProvider;

    private Provider<ReservationProvenanceSync> reservationProvenanceSyncProvider;

    private Provider<ReservationPaymentTypeService> provideReservationPaymentTypeServiceProvider;

    private Provider<ReservationPaymentTypeServiceImpl> reservationPaymentTypeServiceImplProvider;

    private Provider<ReservationPaymentTypeSync> reservationPaymentTypeSyncProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<DeviceService> provideDeviceServiceProvider;

    private Provider<DeviceServiceImpl> deviceServiceImplProvider;

    /**
     * Cached per component. The same SystemNotificationsSync is given to Sync, through the factory
     * and through injectSync, and to every BookingIntegrationActivity.
     */
    private Provider<SystemNotificationsSync> systemNotificationsSyncProvider;

    private Provider<LicenseServiceImpl> licenseServiceImplProvider;

    private Provider<InvoiceServiceImpl> invoiceServiceImplProvider;

    private Provider<InvoiceService> provideInvoiceServiceProvider;

    /**
     * Left uncached like objectSyncProvider; its only reader is the Sync factory in initialize.
     */
    private Provider<MarkedDaysSync> markedDaysSyncProvider;

    /**
     * Cached per component. BedBookingCalendarFragment and ReservationFragment both receive this
     * one Sync, so work started from one screen runs on the same object the other screen sees.
     */
    private Provider<Sync> syncProvider;

    /**
     * Not needed by any factory in initialize; it is read only inside injectLimitServiceImpl,
     * which is reached only through inject(LimitsSync).
     */
    private Provider<LimitService> provideLimitServiceProvider;

    /**
     * Read only by injectPushServiceImpl, which runs only when a PushManager is injected.
     */
    private Provider<PushService> providePushServiceProvider;

    /**
     * Built from a factory with no inputs and cached, so every ICalConfigNotificationActionService
     * injected here gets the same ICalendarConfiguration.
     */
    private Provider<ICalendarConfiguration> iCalendarConfigurationProvider;

    /**
     * Every Provider field is null until initialize runs. Running it in the constructor guarantees
     * that no inject overload or factory method can see a null provider.
     */
    private AppComponentImpl(AppModule appModuleParam) {

      initialize(appModuleParam);

    }

    /**
     * Builds a new RoomServiceImpl on each call. newInstance() gives a bare object, then
     * injectRoomServiceImpl sets its API field from the cached provider. Two calls therefore give
     * two distinct objects that wrap the same room API object.
     */
    @SuppressWarnings("unchecked")
    private RoomServiceImpl roomServiceImpl() {
      return injectRoomServiceImpl(RoomServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh CalendarServiceImpl per call, wrapping the single calendar API object of this
     * component.
     */
    @SuppressWarnings("unchecked")
    private CalendarServiceImpl calendarServiceImpl() {
      return injectCalendarServiceImpl(CalendarServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh MiscServiceImpl per call. It is used by the calendar fragment, Sync,
     * SystemNotificationsSync, MessageTemplatesSync and BookingIntegrationActivity, and each of
     * them gets its own copy.
     */
    @SuppressWarnings("unchecked")
    private MiscServiceImpl miscServiceImpl() {
      return injectMiscServiceImpl(MiscServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh LicenseServiceImpl per call, each holding the one license API object. It is used by
     * six injection sites, so up to six copies can exist at once.
     */
    @SuppressWarnings("unchecked")
    private LicenseServiceImpl licenseServiceImpl() {
      return injectLicenseServiceImpl(LicenseServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh AuthorizationServiceImpl per call. Each copy gets the shared auth API object and the
     * shared TokenHolder, so copies differ only in state kept in their own fields.
     */
    @SuppressWarnings("unchecked")
    private AuthorizationServiceImpl authorizationServiceImpl() {
      return injectAuthorizationServiceImpl(AuthorizationServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh AdditionalServicesServiceImpl per call, built for the list dialog and for
     * AdditionalServicesSync.
     */
    @SuppressWarnings("unchecked")
    private AdditionalServicesServiceImpl additionalServicesServiceImpl() {
      return injectAdditionalServicesServiceImpl(AdditionalServicesServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh InvoiceServiceImpl per call, used by Sync and ReservationFragment.
     */
    @SuppressWarnings("unchecked")
    private InvoiceServiceImpl invoiceServiceImpl() {
      return injectInvoiceServiceImpl(InvoiceServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh UserServiceImpl per call; it reaches presenters, Sync, UserSync, PrivacyPolicy and the
     * settings fragments.
     */
    @SuppressWarnings("unchecked")
    private UserServiceImpl userServiceImpl() {
      return injectUserServiceImpl(UserServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh ObjectServiceImpl per call. Its only caller is injectObjectSync, so one is made for
     * every ObjectSync that gets filled.
     */
    @SuppressWarnings("unchecked")
    private ObjectServiceImpl objectServiceImpl() {
      return injectObjectServiceImpl(ObjectServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh PushServiceImpl per call; reached only from injectPushManager.
     */
    @SuppressWarnings("unchecked")
    private PushServiceImpl pushServiceImpl() {
      return injectPushServiceImpl(PushServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh LimitServiceImpl per call. No Provider field exists for this type, so this method is
     * the only source of LimitServiceImpl in the component.
     */
    @SuppressWarnings("unchecked")
    private LimitServiceImpl limitServiceImpl() {
      return injectLimitServiceImpl(LimitServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh ReservationProvenanceServiceImpl per call; its only caller is
     * injectReservationProvenanceSync.
     */
    @SuppressWarnings("unchecked")
    private ReservationProvenanceServiceImpl reservationProvenanceServiceImpl(
        ) {
      return injectReservationProvenanceServiceImpl(ReservationProvenanceServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh ReservationPaymentTypeServiceImpl per call; its only caller is
     * injectReservationPaymentTypeSync.
     */
    @SuppressWarnings("unchecked")
    private ReservationPaymentTypeServiceImpl reservationPaymentTypeServiceImpl(
        ) {
      return injectReservationPaymentTypeServiceImpl(ReservationPaymentTypeServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh ReservationServiceImpl per call, used by Sync, ReservationsSync and
     * ReservationFragment.
     */
    @SuppressWarnings("unchecked")
    private ReservationServiceImpl reservationServiceImpl() {
      return injectReservationServiceImpl(ReservationServiceImpl_Factory.newInstance());
    }

    /**
     * Fresh DeviceServiceImpl per call; its only caller is injectSync.
     */
    @SuppressWarnings("unchecked")
    private DeviceServiceImpl deviceServiceImpl() {
      return injectDeviceServiceImpl(DeviceServiceImpl_Factory.newInstance());
    }

    /**
     * Builds a new ObjectSync and, inside injectObjectSync, a new ObjectServiceImpl for it. Each
     * call therefore creates two objects.
     */
    @SuppressWarnings("unchecked")
    private ObjectSync objectSync() {
      return injectObjectSync(ObjectSync_Factory.newInstance());
    }

    /**
     * Builds a new MarkedDaysSync whose CalendarServiceImpl is also new. Each call creates two
     * objects, and none of them is shared with the calendar service given to other classes.
     */
    @SuppressWarnings("unchecked")
    private MarkedDaysSync markedDaysSync() {
      return injectMarkedDaysSync(MarkedDaysSync_Factory.newInstance());
    }

    /**
     * Each call makes one presenter plus two fresh service impls, authorization and user. The
     * UserSync and TokenHolder it receives are the cached ones.
     */
    @SuppressWarnings("unchecked")
    private RegistrationPresenter registrationPresenter() {
      return injectRegistrationPresenter(RegistrationPresenter_Factory.newInstance());
    }

    /**
     * Each call creates five objects: the presenter, an AuthorizationServiceImpl, a
     * UserServiceImpl, a CalendarServiceImpl and an ObjectSync. That last step brings its own
     * ObjectServiceImpl, for five new objects beside the presenter in all. UserSync and
     * TokenHolder come from the cache.
     */
    @SuppressWarnings("unchecked")
    private LoginPresenter loginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    /**
     * Order matters here. A field read as a factory argument must already be assigned above that
     * line, because Java reads the field value at that point. A provider still null at that moment
     * would be passed to the factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // The module-backed API objects are wrapped in DoubleCheck, so AppModule's provide method
      // runs at most once per binding, on the first get(), and later calls return that first
      // object.
      this.provideRoomServiceProvider = DoubleCheck.provider(AppModule_ProvideRoomServiceFactory.create(appModuleParam));
      this.provideCalendarServiceProvider = DoubleCheck.provider(AppModule_ProvideCalendarServiceFactory.create(appModuleParam));
      this.provideMiscServiceProvider = DoubleCheck.provider(AppModule_ProvideMiscServiceFactory.create(appModuleParam));
      this.provideLicenseServiceProvider = DoubleCheck.provider(AppModule_ProvideLicenseServiceFactory.create(appModuleParam));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(AppModule_ProvideAuthorizationServiceFactory.create(appModuleParam));
      // Must come before the next line, which passes this field to the AuthorizationServiceImpl
      // factory.
      this.tokenHolderProvider = DoubleCheck.provider(TokenHolder_Factory.create());
      // The factory receives the providers themselves rather than objects taken from them. The
      // provider fields it reads, the auth API and the TokenHolder, must therefore already be set.
      this.authorizationServiceImplProvider = AuthorizationServiceImpl_Factory.create(provideAuthorizationServiceProvider, tokenHolderProvider);
      this.miscServiceImplProvider = MiscServiceImpl_Factory.create(provideMiscServiceProvider);
      this.provideUserServiceProvider = DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(appModuleParam));
      this.userServiceImplProvider = UserServiceImpl_Factory.create(provideUserServiceProvider);
      this.calendarServiceImplProvider = CalendarServiceImpl_Factory.create(provideCalendarServiceProvider);
      this.roomServiceImplProvider = RoomServiceImpl_Factory.create(provideRoomServiceProvider);
      this.provideReservationServiceProvider = DoubleCheck.provider(AppModule_ProvideReservationServiceFactory.create(appModuleParam));
      this.reservationServiceImplProvider = ReservationServiceImpl_Factory.create(provideReservationServiceProvider);
      // Caches one UserSync per component. The same instance reaches Sync, both presenters and,
      // through this provider, the Sync factory.
      this.userSyncProvider = DoubleCheck.provider(UserSync_Factory.create(userServiceImplProvider));
      this.roomsSyncProvider = DoubleCheck.provider(RoomsSync_Factory.create(roomServiceImplProvider));
      this.provideObjectServiceProvider = DoubleCheck.provider(AppModule_ProvideObjectServiceFactory.create(appModuleParam));
      this.objectServiceImplProvider = ObjectServiceImpl_Factory.create(provideObjectServiceProvider);
      // Deliberately left without DoubleCheck here, matching objectSync(), which also builds a new
      // ObjectSync for each injection site.
      this.objectSyncProvider = ObjectSync_Factory.create(objectServiceImplProvider);
      // Needs reservationServiceImplProvider from the line above, which in turn needs the
      // reservation API provider assigned just before it.
      this.reservationsSyncProvider = DoubleCheck.provider(ReservationsSync_Factory.create(reservationServiceImplProvider));
      this.provideProvenanceServiceProvider = DoubleCheck.provider(AppModule_ProvideProvenanceServiceFactory.create(appModuleParam));
      this.reservationProvenanceServiceImplProvider = ReservationProvenanceServiceImpl_Factory.create(provideProvenanceServiceProvider);
      // Each sync provider here follows the same chain: API provider, then impl provider, then the
      // cached sync, in that order.
      this.reservationProvenanceSyncProvider = DoubleCheck.provider(ReservationProvenanceSync_Factory.create(reservationProvenanceServiceImplProvider));
      this.provideReservationPaymentTypeServiceProvider = DoubleCheck.provider(AppModule_ProvideReservationPaymentTypeServiceFactory.create(appModuleParam));
      this.reservationPaymentTypeServiceImplProvider = ReservationPaymentTypeServiceImpl_Factory.create(provideReservationPaymentTypeServiceProvider);
      this.reservationPaymentTypeSyncProvider = DoubleCheck.provider(ReservationPaymentTypeSync_Factory.create(reservationPaymentTypeServiceImplProvider));
      this.provideDeviceServiceProvider = DoubleCheck.provider(AppModule_ProvideDeviceServiceFactory.create(appModuleParam));
      this.deviceServiceImplProvider = DeviceServiceImpl_Factory.create(provideDeviceServiceProvider);
      // Reuses miscServiceImplProvider, set much earlier, so it can sit anywhere after that line.
      this.systemNotificationsSyncProvider = DoubleCheck.provider(SystemNotificationsSync_Factory.create(miscServiceImplProvider));
      this.provideAdditionalServicesServiceProvider = DoubleCheck.provider(AppModule_ProvideAdditionalServicesServiceFactory.create(appModuleParam));
      this.additionalServicesServiceImplProvider = AdditionalServicesServiceImpl_Factory.create(provideAdditionalServicesServiceProvider);
      // Takes two providers, the additional-services impl set on the line above and
      // authorizationServiceImplProvider set near the top, so both must be assigned first.
      this.additionalServicesSyncProvider = DoubleCheck.provider(AdditionalServicesSync_Factory.create(additionalServicesServiceImplProvider, authorizationServiceImplProvider));
      this.licenseServiceImplProvider = LicenseServiceImpl_Factory.create(provideLicenseServiceProvider);
      this.provideInvoiceServiceProvider = DoubleCheck.provider(AppModule_ProvideInvoiceServiceFactory.create(appModuleParam));
      this.invoiceServiceImplProvider = InvoiceServiceImpl_Factory.create(provideInvoiceServiceProvider);
      this.markedDaysSyncProvider = MarkedDaysSync_Factory.create(calendarServiceImplProvider);
      // Takes 19 providers, in the same order as the 19 setter calls in injectSync. All of them
      // must be assigned above, which is why this line comes after markedDaysSyncProvider. Moving
      // it higher would hand the factory null for any provider not yet set.
      this.syncProvider = DoubleCheck.provider(Sync_Factory.create(authorizationServiceImplProvider, miscServiceImplProvider, userServiceImplProvider, calendarServiceImplProvider, roomServiceImplProvider, reservationServiceImplProvider, tokenHolderProvider, userSyncProvider, roomsSyncProvider, objectSyncProvider, reservationsSyncProvider, reservationProvenanceSyncProvider, reservationPaymentTypeSyncProvider, deviceServiceImplProvider, systemNotificationsSyncProvider, additionalServicesSyncProvider, licenseServiceImplProvider, invoiceServiceImplProvider, markedDaysSyncProvider));
      // The last three providers are not inputs to any factory, so their position after the Sync
      // line does not matter.
      this.provideLimitServiceProvider = DoubleCheck.provider(AppModule_ProvideLimitServiceFactory.create(appModuleParam));
      this.providePushServiceProvider = DoubleCheck.provider(AppModule_ProvidePushServiceFactory.create(appModuleParam));
      // Has no dependencies, so it could go anywhere in this method.
      this.iCalendarConfigurationProvider = DoubleCheck.provider(ICalendarConfiguration_Factory.create());
    }

    /**
     * Empty body: the module passed in is left unchanged, and calling this has no effect.
     */
    @Override
    public void inject(AppModule module) {
    }

    /**
     * Also empty: a TokenHolder passed here keeps its fields as they were. The shared instance
     * comes from tokenHolderProvider and is not touched by this call.
     */
    @Override
    public void inject(TokenHolder tokenHolder) {
    }

    @Override
    public void inject(AirbnbConfiguration airbnbConfiguration) {
    }

    @Override
    public void inject(ICalendarConfiguration iCalendarConfiguration) {
    }

    @Override
    public void inject(IntegrationsApi integrationsApi) {
    }

    /**
     * Empty, as are the overloads for the payment, widget-info, integration and configuration
     * types above and below. Callers may invoke them, but nothing gets set.
     */
    @Override
    public void inject(BedBookingMainActivity bedBookingMainActivity) {
    }

    @Override
    public void inject(PaymentGooglePlayActivity paymentGooglePlayActivity) {
    }

    @Override
    public void inject(WidgetInfoActivity widgetInfoActivity) {
    }

    /**
     * Fills the fragment's fields; see injectBedBookingCalendarFragment for which values are new
     * and which are shared.
     */
    @Override
    public void inject(BedBookingCalendarFragment bedBookingCalendarFragment) {
      injectBedBookingCalendarFragment(bedBookingCalendarFragment);
    }

    /**
     * Sets the TokenHolder and a newly built LoginPresenter. Each injection of a new activity
     * instance therefore gets its own presenter.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Gives the activity a newly built RegistrationPresenter on every call.
     */
    @Override
    public void inject(RegisterUserActivity registerUserActivity) {
      injectRegisterUserActivity(registerUserActivity);
    }

    /**
     * Gives the interceptor the component's single TokenHolder, the same object the auth service
     * impls write through.
     */
    @Override
    public void inject(AuthorizationInterceptor authorizationInterceptor) {
      injectAuthorizationInterceptor(authorizationInterceptor);
    }

    /**
     * Fills whatever Sync object is passed in, with fresh service impls on each call. This path is
     * separate from syncProvider, which supplies the Sync that the fragments receive.
     */
    @Override
    public void inject(Sync sync) {
      injectSync(sync);
    }

    @Override
    public void inject(RoomsSync roomsSync) {
      injectRoomsSync(roomsSync);
    }

    /**
     * Points the given ObjectSync at a fresh ObjectServiceImpl; calling it again on the same
     * object replaces that field with another new impl.
     */
    @Override
    public void inject(ObjectSync objectSync) {
      injectObjectSync(objectSync);
    }

    @Override
    public void inject(SystemNotificationsSync systemNotificationsSync) {
      injectSystemNotificationsSync(systemNotificationsSync);
    }

    @Override
    public void inject(ReservationsSync reservationsSync) {
      injectReservationsSync(reservationsSync);
    }

    @Override
    public void inject(ReservationProvenanceSync reservationProvenanceSync) {
      injectReservationProvenanceSync(reservationProvenanceSync);
    }

    @Override
    public void inject(ReservationPaymentTypeSync reservationPaymentTypeSync) {
      injectReservationPaymentTypeSync(reservationPaymentTypeSync);
    }

    /**
     * The only path in this component that reaches limitServiceImpl(), and so the only one that
     * reads the limit API provider.
     */
    @Override
    public void inject(LimitsSync limitsSync) {
      injectLimitsSync(limitsSync);
    }

    @Override
    public void inject(MessageTemplatesSync messageTemplatesSync) {
      injectMessageTemplatesSync(messageTemplatesSync);
    }

    @Override
    public void inject(ReservationFragment reservationFragment) {
      injectReservationFragment(reservationFragment);
    }

    @Override
    public void inject(PushManager pushManager) {
      injectPushManager(pushManager);
    }

    /**
     * Parameter is the nested service type declared inside ICalendarConfiguration; it receives the
     * cached configuration object.
     */
    @Override
    public void inject(
        ICalendarConfiguration.ICalConfigNotificationActionService iCalConfigNotificationActionService) {
      injectICalConfigNotificationActionService(iCalConfigNotificationActionService);
    }

    @Override
    public void inject(AdditionalServicesListDialogFragment additionalServicesListDialogFragment) {
      injectAdditionalServicesListDialogFragment(additionalServicesListDialogFragment);
    }

    @Override
    public void inject(AdditionalServicesSync additionalServicesSync) {
      injectAdditionalServicesSync(additionalServicesSync);
    }

    @Override
    public void inject(LicenseExchanger licenseExchanger) {
      injectLicenseExchanger(licenseExchanger);
    }

    @Override
    public void inject(PrivacyPolicy privacyPolicy) {
      injectPrivacyPolicy(privacyPolicy);
    }

    /**
     * Gives the passed UserSync a fresh UserServiceImpl. The cached UserSync from userSyncProvider
     * is only affected if that same object is passed here.
     */
    @Override
    public void inject(UserSync userSync) {
      injectUserSync(userSync);
    }

    @Override
    public void inject(MarkedDaysSync markedDaysSync) {
      injectMarkedDaysSync(markedDaysSync);
    }

    @Override
    public void inject(SettingsNewFragment settingsNewFragment) {
      injectSettingsNewFragment(settingsNewFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(ActiveLicensesDialogFragment activeLicensesDialogFragment) {
      injectActiveLicensesDialogFragment(activeLicensesDialogFragment);
    }

    @Override
    public void inject(BookingIntegrationActivity bookingIntegrationActivity) {
      injectBookingIntegrationActivity(bookingIntegrationActivity);
    }

    @Override
    public void inject(MyBillingHandler myBillingHandler) {
      injectMyBillingHandler(myBillingHandler);
    }

    @CanIgnoreReturnValue
    private AuthorizationServiceImpl injectAuthorizationServiceImpl(
        AuthorizationServiceImpl authorizationServiceImpl) {
      AuthorizationServiceImpl_MembersInjector.injectAuthApi(authorizationServiceImpl, provideAuthorizationServiceProvider.get());
      AuthorizationServiceImpl_MembersInjector.injectTokenHolder(authorizationServiceImpl, tokenHolderProvider.get());
      return authorizationServiceImpl;
    }

    @CanIgnoreReturnValue
    private AuthorizationInterceptor injectAuthorizationInterceptor(
        AuthorizationInterceptor authorizationInterceptor) {
      // The only field set on the interceptor, and it is the component-wide TokenHolder.
      AuthorizationInterceptor_MembersInjector.injectTokenHolder(authorizationInterceptor, tokenHolderProvider.get());
      return authorizationInterceptor;
    }

    @CanIgnoreReturnValue
    private MiscServiceImpl injectMiscServiceImpl(MiscServiceImpl miscServiceImpl) {
      MiscServiceImpl_MembersInjector.injectMiscService(miscServiceImpl, provideMiscServiceProvider.get());
      return miscServiceImpl;
    }

    @CanIgnoreReturnValue
    private RoomServiceImpl injectRoomServiceImpl(RoomServiceImpl roomServiceImpl) {
      RoomServiceImpl_MembersInjector.injectRoomService(roomServiceImpl, provideRoomServiceProvider.get());
      return roomServiceImpl;
    }

    @CanIgnoreReturnValue
    private CalendarServiceImpl injectCalendarServiceImpl(
        CalendarServiceImpl calendarServiceImpl) {
      CalendarServiceImpl_MembersInjector.injectCalendarService(calendarServiceImpl, provideCalendarServiceProvider.get());
      return calendarServiceImpl;
    }

    @CanIgnoreReturnValue
    private UserServiceImpl injectUserServiceImpl(UserServiceImpl userServiceImpl) {
      UserServiceImpl_MembersInjector.injectUserService(userServiceImpl, provideUserServiceProvider.get());
      return userServiceImpl;
    }

    @CanIgnoreReturnValue
    private ReservationServiceImpl injectReservationServiceImpl(
        ReservationServiceImpl reservationServiceImpl) {
      ReservationServiceImpl_MembersInjector.injectReservationService(reservationServiceImpl, provideReservationServiceProvider.get());
      return reservationServiceImpl;
    }

    @CanIgnoreReturnValue
    private LicenseServiceImpl injectLicenseServiceImpl(LicenseServiceImpl licenseServiceImpl) {
      LicenseServiceImpl_MembersInjector.injectLicenseService(licenseServiceImpl, provideLicenseServiceProvider.get());
      return licenseServiceImpl;
    }

    @CanIgnoreReturnValue
    private DeviceServiceImpl injectDeviceServiceImpl(DeviceServiceImpl deviceServiceImpl) {
      // The setter is named injectService rather than after the device type; it receives the
      // cached device API object.
      DeviceServiceImpl_MembersInjector.injectService(deviceServiceImpl, provideDeviceServiceProvider.get());
      return deviceServiceImpl;
    }

    @CanIgnoreReturnValue
    private InvoiceServiceImpl injectInvoiceServiceImpl(InvoiceServiceImpl invoiceServiceImpl) {
      InvoiceServiceImpl_MembersInjector.injectInvoiceService(invoiceServiceImpl, provideInvoiceServiceProvider.get());
      return invoiceServiceImpl;
    }

    /**
     * Empty body: the application object receives no fields from this component.
     */
    @Override
    public void inject(BedBookingApp bedBookingApp) {
    }

    @Override
    public void inject(PremiumOfferActivity premiumActivity) {
    }

    /**
     * Each call builds four new service impls, for room, calendar, misc and license, but takes the
     * shared Sync. Two fragments injected in a row thus hold different RoomServiceImpl objects but
     * one common Sync.
     */
    @CanIgnoreReturnValue
    private BedBookingCalendarFragment injectBedBookingCalendarFragment(
        BedBookingCalendarFragment bedBookingCalendarFragment) {
      BedBookingCalendarFragment_MembersInjector.injectMRoomServiceImpl(bedBookingCalendarFragment, roomServiceImpl());
      BedBookingCalendarFragment_MembersInjector.injectMCalendarService(bedBookingCalendarFragment, calendarServiceImpl());
      BedBookingCalendarFragment_MembersInjector.injectMMiscService(bedBookingCalendarFragment, miscServiceImpl());
      BedBookingCalendarFragment_MembersInjector.injectMLicenseService(bedBookingCalendarFragment, licenseServiceImpl());
      BedBookingCalendarFragment_MembersInjector.injectMSync(bedBookingCalendarFragment, syncProvider.get());
      return bedBookingCalendarFragment;
    }

    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter loginPresenter) {
      // A new AuthorizationServiceImpl is built here even though the LoginActivity receiving this
      // presenter may also hold the shared TokenHolder; the two meet only through that
      // TokenHolder.
      LoginPresenter_MembersInjector.injectAuthorizationServiceImpl(loginPresenter, authorizationServiceImpl());
      LoginPresenter_MembersInjector.injectUserServiceImpl(loginPresenter, userServiceImpl());
      // objectSync() builds both a new ObjectSync and a new ObjectServiceImpl for this presenter.
      LoginPresenter_MembersInjector.injectObjectSync(loginPresenter, objectSync());
      LoginPresenter_MembersInjector.injectCalendarServiceImpl(loginPresenter, calendarServiceImpl());
      LoginPresenter_MembersInjector.injectUserSync(loginPresenter, userSyncProvider.get());
      LoginPresenter_MembersInjector.injectTokenHolder(loginPresenter, tokenHolderProvider.get());
      return loginPresenter;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      // The activity and its presenter both get the one TokenHolder, so both see the same token
      // state.
      LoginActivity_MembersInjector.injectMTokenHolder(loginActivity, tokenHolderProvider.get());
      LoginActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenter());
      return loginActivity;
    }

    @CanIgnoreReturnValue
    private RegisterUserActivity injectRegisterUserActivity(
        RegisterUserActivity registerUserActivity) {
      // The presenter is built entirely inside registrationPresenter(), so its service impls are
      // new for this activity.
      RegisterUserActivity_MembersInjector.injectMPresenter(registerUserActivity, registrationPresenter());
      return registerUserActivity;
    }

    @CanIgnoreReturnValue
    private RegistrationPresenter injectRegistrationPresenter(
        RegistrationPresenter registrationPresenter) {
      // New impls for authorization and user come first; the shared UserSync and TokenHolder
      // follow.
      RegistrationPresenter_MembersInjector.injectMAuthorizationServiceImpl(registrationPresenter, authorizationServiceImpl());
      RegistrationPresenter_MembersInjector.injectMUserServiceImpl(registrationPresenter, userServiceImpl());
      RegistrationPresenter_MembersInjector.injectMUserSync(registrationPresenter, userSyncProvider.get());
      RegistrationPresenter_MembersInjector.injectMTokenHolder(registrationPresenter, tokenHolderProvider.get());
      return registrationPresenter;
    }

    @CanIgnoreReturnValue
    private Sync injectSync(Sync sync) {
      // Nineteen setters run. Eleven values are newly built: the authorization, misc, user,
      // calendar, room, reservation, device, license and invoice impls plus ObjectSync and
      // MarkedDaysSync. Those last two each add an inner impl, for 13 new objects in total. The
      // other eight values, the TokenHolder and seven sync workers, come from the cache.
      Sync_MembersInjector.injectAuthorizationServiceImpl(sync, authorizationServiceImpl());
      Sync_MembersInjector.injectMiscServiceImpl(sync, miscServiceImpl());
      Sync_MembersInjector.injectUserServiceImpl(sync, userServiceImpl());
      Sync_MembersInjector.injectCalendarServiceImpl(sync, calendarServiceImpl());
      Sync_MembersInjector.injectRoomServiceImpl(sync, roomServiceImpl());
      Sync_MembersInjector.injectReservationServiceImpl(sync, reservationServiceImpl());
      Sync_MembersInjector.injectTokenHolder(sync, tokenHolderProvider.get());
      Sync_MembersInjector.injectUserSync(sync, userSyncProvider.get());
      Sync_MembersInjector.injectRoomsSync(sync, roomsSyncProvider.get());
      // Not cached, unlike the sync workers around it: a new ObjectSync with its own
      // ObjectServiceImpl.
      Sync_MembersInjector.injectObjectSync(sync, objectSync());
      Sync_MembersInjector.injectReservationsSync(sync, reservationsSyncProvider.get());
      Sync_MembersInjector.injectProvenancesSync(sync, reservationProvenanceSyncProvider.get());
      Sync_MembersInjector.injectPaymentTypeSync(sync, reservationPaymentTypeSyncProvider.get());
      Sync_MembersInjector.injectDeviceService(sync, deviceServiceImpl());
      Sync_MembersInjector.injectSystemNotificationsSync(sync, systemNotificationsSyncProvider.get());
      Sync_MembersInjector.injectAdditionalServicesSync(sync, additionalServicesSyncProvider.get());
      Sync_MembersInjector.injectLicenseService(sync, licenseServiceImpl());
      Sync_MembersInjector.injectInvoiceService(sync, invoiceServiceImpl());
      // Also not cached: a new MarkedDaysSync holding its own new CalendarServiceImpl, separate
      // from the one set on the line for the calendar service.
      Sync_MembersInjector.injectMarkedDaysSync(sync, markedDaysSync());
      return sync;
    }

    @CanIgnoreReturnValue
    private RoomsSync injectRoomsSync(RoomsSync roomsSync) {
      // Gives the passed RoomsSync a new RoomServiceImpl; the cached RoomsSync is affected only if
      // it is the object passed in.
      RoomsSync_MembersInjector.injectRoomServiceImpl(roomsSync, roomServiceImpl());
      return roomsSync;
    }

    @CanIgnoreReturnValue
    private ObjectServiceImpl injectObjectServiceImpl(ObjectServiceImpl objectServiceImpl) {
      // The impl wraps the one object API instance, however many ObjectServiceImpl copies exist.
      ObjectServiceImpl_MembersInjector.injectObjectService(objectServiceImpl, provideObjectServiceProvider.get());
      return objectServiceImpl;
    }

    @CanIgnoreReturnValue
    private ObjectSync injectObjectSync(ObjectSync objectSync) {
      // The setter is named injectObjectModel, and it receives the freshly built
      // ObjectServiceImpl.
      ObjectSync_MembersInjector.injectObjectModel(objectSync, objectServiceImpl());
      return objectSync;
    }

    @CanIgnoreReturnValue
    private SystemNotificationsSync injectSystemNotificationsSync(
        SystemNotificationsSync systemNotificationsSync) {
      // A new MiscServiceImpl for each call, which replaces any earlier value on the same object.
      SystemNotificationsSync_MembersInjector.injectServiceImpl(systemNotificationsSync, miscServiceImpl());
      return systemNotificationsSync;
    }

    @CanIgnoreReturnValue
    private ReservationsSync injectReservationsSync(ReservationsSync reservationsSync) {
      // Each filled ReservationsSync gets its own ReservationServiceImpl over the shared
      // reservation API object.
      ReservationsSync_MembersInjector.injectReservationServiceImpl(reservationsSync, reservationServiceImpl());
      return reservationsSync;
    }

    @CanIgnoreReturnValue
    private ReservationProvenanceServiceImpl injectReservationProvenanceServiceImpl(
        ReservationProvenanceServiceImpl reservationProvenanceServiceImpl) {
      // Reads the provenance API provider, which initialize created from AppModule.
      ReservationProvenanceServiceImpl_MembersInjector.injectProvenanceService(reservationProvenanceServiceImpl, provideProvenanceServiceProvider.get());
      return reservationProvenanceServiceImpl;
    }

    @CanIgnoreReturnValue
    private ReservationProvenanceSync injectReservationProvenanceSync(
        ReservationProvenanceSync reservationProvenanceSync) {
      // The provenance sync's impl is built fresh, so repeated injection of the same sync swaps in
      // a new impl each time.
      ReservationProvenanceSync_MembersInjector.injectServiceImpl(reservationProvenanceSync, reservationProvenanceServiceImpl());
      return reservationProvenanceSync;
    }

    @CanIgnoreReturnValue
    private ReservationPaymentTypeServiceImpl injectReservationPaymentTypeServiceImpl(
        ReservationPaymentTypeServiceImpl reservationPaymentTypeServiceImpl) {
      // The setter is named injectService; its value is the cached payment-type API object.
      ReservationPaymentTypeServiceImpl_MembersInjector.injectService(reservationPaymentTypeServiceImpl, provideReservationPaymentTypeServiceProvider.get());
      return reservationPaymentTypeServiceImpl;
    }

    @CanIgnoreReturnValue
    private ReservationPaymentTypeSync injectReservationPaymentTypeSync(
        ReservationPaymentTypeSync reservationPaymentTypeSync) {
      // New payment-type impl per call, over that same cached API object.
      ReservationPaymentTypeSync_MembersInjector.injectServiceImpl(reservationPaymentTypeSync, reservationPaymentTypeServiceImpl());
      return reservationPaymentTypeSync;
    }

    @CanIgnoreReturnValue
    private LimitsSync injectLimitsSync(LimitsSync limitsSync) {
      // Two fresh impls per call: one for limits, built only here, and one for authorization.
      LimitsSync_MembersInjector.injectLimitServiceImpl(limitsSync, limitServiceImpl());
      LimitsSync_MembersInjector.injectAuthorizationServiceImpl(limitsSync, authorizationServiceImpl());
      return limitsSync;
    }

    @CanIgnoreReturnValue
    private LimitServiceImpl injectLimitServiceImpl(LimitServiceImpl limitServiceImpl) {
      // The only reader of provideLimitServiceProvider, so the limit API object is not created
      // until a LimitsSync is injected.
      LimitServiceImpl_MembersInjector.injectLimitsService(limitServiceImpl, provideLimitServiceProvider.get());
      return limitServiceImpl;
    }

    @CanIgnoreReturnValue
    private MessageTemplatesSync injectMessageTemplatesSync(
        MessageTemplatesSync messageTemplatesSync) {
      // The misc impl serves as this sync's service; authorization comes from a separate new impl.
      MessageTemplatesSync_MembersInjector.injectService(messageTemplatesSync, miscServiceImpl());
      MessageTemplatesSync_MembersInjector.injectAuthorizationServiceImpl(messageTemplatesSync, authorizationServiceImpl());
      return messageTemplatesSync;
    }

    @CanIgnoreReturnValue
    private ReservationFragment injectReservationFragment(
        ReservationFragment reservationFragment) {
      // Four fresh impls plus the shared Sync, the same Sync the calendar fragment receives.
      ReservationFragment_MembersInjector.injectAuthorizationServiceImpl(reservationFragment, authorizationServiceImpl());
      ReservationFragment_MembersInjector.injectReservationServiceImpl(reservationFragment, reservationServiceImpl());
      ReservationFragment_MembersInjector.injectInvoiceServiceImpl(reservationFragment, invoiceServiceImpl());
      ReservationFragment_MembersInjector.injectCalendarServiceImpl(reservationFragment, calendarServiceImpl());
      // Shared with BedBookingCalendarFragment through syncProvider, so both screens act on one
      // Sync object.
      ReservationFragment_MembersInjector.injectSync(reservationFragment, syncProvider.get());
      return reservationFragment;
    }

    @CanIgnoreReturnValue
    private PushManager injectPushManager(PushManager pushManager) {
      // A new AuthorizationServiceImpl and a new PushServiceImpl each time a PushManager is
      // injected.
      PushManager_MembersInjector.injectAuthorizationServiceImpl(pushManager, authorizationServiceImpl());
      PushManager_MembersInjector.injectPushServiceImpl(pushManager, pushServiceImpl());
      return pushManager;
    }

    @CanIgnoreReturnValue
    private PushServiceImpl injectPushServiceImpl(PushServiceImpl pushServiceImpl) {
      // The only reader of providePushServiceProvider; the push API object is first created here.
      PushServiceImpl_MembersInjector.injectPushService(pushServiceImpl, providePushServiceProvider.get());
      return pushServiceImpl;
    }

    @CanIgnoreReturnValue
    private ICalendarConfiguration.ICalConfigNotificationActionService injectICalConfigNotificationActionService(
        ICalendarConfiguration.ICalConfigNotificationActionService iCalConfigNotificationActionService) {
      // Every notification action service gets the one cached ICalendarConfiguration, so
      // configuration state is shared across them.
      ICalendarConfiguration_ICalConfigNotificationActionService_MembersInjector.injectConfigurationICal(iCalConfigNotificationActionService, iCalendarConfigurationProvider.get());
      return iCalConfigNotificationActionService;
    }

    @CanIgnoreReturnValue
    private AdditionalServicesListDialogFragment injectAdditionalServicesListDialogFragment(
        AdditionalServicesListDialogFragment additionalServicesListDialogFragment) {
      // The dialog gets a fresh impl but the cached AdditionalServicesSync. Its own impl and the
      // one inside that sync are therefore different objects.
      AdditionalServicesListDialogFragment_MembersInjector.injectImpl(additionalServicesListDialogFragment, additionalServicesServiceImpl());
      AdditionalServicesListDialogFragment_MembersInjector.injectAuthImpl(additionalServicesListDialogFragment, authorizationServiceImpl());
      AdditionalServicesListDialogFragment_MembersInjector.injectSyncApi(additionalServicesListDialogFragment, additionalServicesSyncProvider.get());
      return additionalServicesListDialogFragment;
    }

    @CanIgnoreReturnValue
    private AdditionalServicesServiceImpl injectAdditionalServicesServiceImpl(
        AdditionalServicesServiceImpl additionalServicesServiceImpl) {
      // Wraps the single additional-services API object from AppModule.
      AdditionalServicesServiceImpl_MembersInjector.injectService(additionalServicesServiceImpl, provideAdditionalServicesServiceProvider.get());
      return additionalServicesServiceImpl;
    }

    @CanIgnoreReturnValue
    private AdditionalServicesSync injectAdditionalServicesSync(
        AdditionalServicesSync additionalServicesSync) {
      // Fills a passed-in AdditionalServicesSync with two new impls; the cached instance from the
      // provider is affected only if that same object is passed.
      AdditionalServicesSync_MembersInjector.injectAdditionalServiceImpl(additionalServicesSync, additionalServicesServiceImpl());
      AdditionalServicesSync_MembersInjector.injectAuthorizationServiceImpl(additionalServicesSync, authorizationServiceImpl());
      return additionalServicesSync;
    }

    @CanIgnoreReturnValue
    private LicenseExchanger injectLicenseExchanger(LicenseExchanger licenseExchanger) {
      // New LicenseServiceImpl per call over the shared license API object.
      LicenseExchanger_MembersInjector.injectMLicenseService(licenseExchanger, licenseServiceImpl());
      return licenseExchanger;
    }

    /**
     * Empty body: a SyncThread passed here receives nothing.
     */
    @Override
    public void inject(SyncThread syncThread) {
    }

    @CanIgnoreReturnValue
    private PrivacyPolicy injectPrivacyPolicy(PrivacyPolicy privacyPolicy) {
      // Two fresh impls, for user and authorization, are built each time a PrivacyPolicy is
      // injected.
      PrivacyPolicy_MembersInjector.injectUserServiceImpl(privacyPolicy, userServiceImpl());
      PrivacyPolicy_MembersInjector.injectAuthorizationServiceImpl(privacyPolicy, authorizationServiceImpl());
      return privacyPolicy;
    }

    @CanIgnoreReturnValue
    private UserSync injectUserSync(UserSync userSync) {
      // New UserServiceImpl for the passed UserSync; the setter name carries an m prefix, like
      // several fragment setters.
      UserSync_MembersInjector.injectMUserServiceImpl(userSync, userServiceImpl());
      return userSync;
    }

    @CanIgnoreReturnValue
    private MarkedDaysSync injectMarkedDaysSync(MarkedDaysSync markedDaysSync) {
      // New CalendarServiceImpl per call. MarkedDaysSync objects made by markedDaysSync() reach
      // this method too, which is how they get their calendar impl.
      MarkedDaysSync_MembersInjector.injectCalendarService(markedDaysSync, calendarServiceImpl());
      return markedDaysSync;
    }

    @CanIgnoreReturnValue
    private SettingsNewFragment injectSettingsNewFragment(SettingsNewFragment settingsNewFragment) {
      // The settings screens share the component's TokenHolder with login and registration, so
      // token changes made through one of them are visible in all.
      SettingsNewFragment_MembersInjector.injectMUserServiceImpl(settingsNewFragment, userServiceImpl());
      SettingsNewFragment_MembersInjector.injectMTokenHolder(settingsNewFragment, tokenHolderProvider.get());
      return settingsNewFragment;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
      // Same pair of values as the newer settings fragment: a fresh user impl and the shared
      // TokenHolder.
      SettingsFragment_MembersInjector.injectMUserServiceImpl(settingsFragment, userServiceImpl());
      SettingsFragment_MembersInjector.injectMTokenHolder(settingsFragment, tokenHolderProvider.get());
      return settingsFragment;
    }

    @CanIgnoreReturnValue
    private ActiveLicensesDialogFragment injectActiveLicensesDialogFragment(
        ActiveLicensesDialogFragment activeLicensesDialogFragment) {
      // Receives its own LicenseServiceImpl, separate from the ones given to the billing handler
      // and the license exchanger.
      ActiveLicensesDialogFragment_MembersInjector.injectLicenseService(activeLicensesDialogFragment, licenseServiceImpl());
      return activeLicensesDialogFragment;
    }

    @CanIgnoreReturnValue
    private BookingIntegrationActivity injectBookingIntegrationActivity(
        BookingIntegrationActivity bookingIntegrationActivity) {
      // Two fresh impls, for misc and license, plus the cached SystemNotificationsSync that Sync
      // also holds.
      BookingIntegrationActivity_MembersInjector.injectMiscService(bookingIntegrationActivity, miscServiceImpl());
      BookingIntegrationActivity_MembersInjector.injectLicenseService(bookingIntegrationActivity, licenseServiceImpl());
      BookingIntegrationActivity_MembersInjector.injectSystemNotificationsSync(bookingIntegrationActivity, systemNotificationsSyncProvider.get());
      return bookingIntegrationActivity;
    }

    @CanIgnoreReturnValue
    private MyBillingHandler injectMyBillingHandler(MyBillingHandler myBillingHandler) {
      // New LicenseServiceImpl per billing handler, all wrapping the one license API object from
      // AppModule.
      MyBillingHandler_MembersInjector.injectLicenseService(myBillingHandler, licenseServiceImpl());
      return myBillingHandler;
    }
  }
}
