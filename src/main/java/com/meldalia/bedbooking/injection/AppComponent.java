/*
 * Declares the singleton Dagger component whose members-injection methods fill the @Inject fields
 * of objects the app creates itself, such as the application, the network interceptor, sync
 * workers, activities, fragments and dialogs. Each inject overload takes one concrete type, and
 * Dagger's members injection covers the fields declared by that type and its superclasses, so a
 * caller must use the overload that matches the object. The component is reached through
 * BedBookingApp.appComponent, which the authorization service factory also uses to inject the
 * module itself.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.interceptors.AuthorizationInterceptor;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync;
import com.meldalia.bedbooking.api.sync.LimitsSync;
import com.meldalia.bedbooking.api.sync.MarkedDaysSync;
import com.meldalia.bedbooking.api.sync.MessageTemplatesSync;
import com.meldalia.bedbooking.api.sync.ObjectSync;
import com.meldalia.bedbooking.api.sync.ReservationPaymentTypeSync;
import com.meldalia.bedbooking.api.sync.ReservationProvenanceSync;
import com.meldalia.bedbooking.api.sync.ReservationsSync;
import com.meldalia.bedbooking.api.sync.RoomsSync;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.api.sync.SyncThread;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.billing.MyBillingHandler;
import com.meldalia.bedbooking.licensing.LicenseExchanger;
import com.meldalia.bedbooking.misc.AirbnbConfiguration;
import com.meldalia.bedbooking.misc.ICalendarConfiguration;
import com.meldalia.bedbooking.misc.IntegrationsApi;
import com.meldalia.bedbooking.misc.PrivacyPolicy;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.ui.activities.BedBookingMainActivity;
import com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity;
import com.meldalia.bedbooking.ui.activities.LoginActivity;
import com.meldalia.bedbooking.ui.activities.PaymentGooglePlayActivity;
import com.meldalia.bedbooking.ui.activities.RegisterUserActivity;
import com.meldalia.bedbooking.ui.activities.WidgetInfoActivity;
import com.meldalia.bedbooking.ui.adapters.pricegroup3.PremiumOfferActivity;
import com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment;
import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment;
import com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.meldalia.bedbooking.ui.fragments.SettingsFragment;
import com.meldalia.bedbooking.ui.fragments.SettingsNewFragment;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton scope ties scoped bindings to this component's lifetime. AndroidSupportInjectionModule
 * supplies the dagger.android support-library injector bindings, and AppModule holds the shared
 * ApiFactory and the application instance.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class
})
public interface AppComponent {
    void inject(BedBookingApp app);

    void inject(AuthorizationInterceptor app);

    void inject(AdditionalServicesSync sync);

    void inject(LimitsSync limitsSync);

    void inject(MarkedDaysSync markedDaysSync);

    void inject(MessageTemplatesSync messageTemplatesSync);

    void inject(ObjectSync objectSync);

    void inject(ReservationPaymentTypeSync reservationPaymentTypeSync);

    void inject(ReservationProvenanceSync reservationProvenanceSync);

    void inject(ReservationsSync reservationsSync);

    void inject(RoomsSync roomsSync);

    // Java picks an overload by the argument's static type at compile time. A specific sync passed
    // through a Sync-typed reference therefore lands here and gets only the fields that Sync and
    // its supertypes declare.
    void inject(Sync sync);

    void inject(SyncThread syncThread);

    void inject(SystemNotificationsSync systemNotificationsSync);

    void inject(UserSync userSync);

    void inject(TokenHolder holder);

    void inject(MyBillingHandler myBillingHandler);

    // provideAuthorizationService calls this on the module before it creates the authorization
    // service.
    void inject(AppModule appModule);

    void inject(LicenseExchanger licenseExchanger);

    void inject(AirbnbConfiguration airbnbConfiguration);

    // Targets the nested ICalConfigNotificationActionService class, which is a separate type from
    // ICalendarConfiguration, so each of the two needs its own overload.
    void inject(ICalendarConfiguration.ICalConfigNotificationActionService service);

    void inject(ICalendarConfiguration iCalendarConfiguration);

    void inject(IntegrationsApi integrationsApi);

    void inject(PrivacyPolicy privacyPolicy);

    void inject(PushManager pushManager);


    //Activities
    void inject(BedBookingMainActivity bedBookingMainActivity);

    // The Android framework creates activities and fragments, not Dagger, so they get their
    // dependencies by passing themselves to these methods instead of through constructor
    // injection.
    void inject(BookingIntegrationActivity bookingIntegrationActivity);

    void inject(LoginActivity loginActivity);

    void inject(PaymentGooglePlayActivity paymentGooglePlayActivity);

    void inject(RegisterUserActivity registerUserActivity);

    void inject(WidgetInfoActivity widgetInfoActivity);

    void inject(PremiumOfferActivity premiumOfferActivity);

    //Dialog fragments
    void inject(ActiveLicensesDialogFragment activeLicensesDialogFragment);

    void inject(AdditionalServicesListDialogFragment activeLicensesDialogFragment);

    //Fragments
    void inject(BedBookingCalendarFragment bedBookingCalendarFragment);

    void inject(ReservationFragment reservationFragment);

    //inject fragments
    void inject(SettingsNewFragment settingsNewFragment);

    void inject(SettingsFragment settingsFragment);
}
