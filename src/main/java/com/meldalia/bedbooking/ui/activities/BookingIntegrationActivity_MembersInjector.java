/*
 * Fills the three @Inject service fields of BookingIntegrationActivity from Dagger providers.
 * injectMembers asks each provider for an instance on every call and passes it to a static
 * per-field setter. Each setter writes the public field directly, which is why those activity
 * fields cannot be private.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.sync.SystemNotificationsSync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingIntegrationActivity_MembersInjector implements MembersInjector<BookingIntegrationActivity> {
  // One provider per injected field, kept for the injector's lifetime and queried on every
  // injectMembers call.
  private final Provider<MiscServiceImpl> miscServiceProvider;

  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  private final Provider<SystemNotificationsSync> systemNotificationsSyncProvider;

  public BookingIntegrationActivity_MembersInjector(Provider<MiscServiceImpl> miscServiceProvider,
      Provider<LicenseServiceImpl> licenseServiceProvider,
      Provider<SystemNotificationsSync> systemNotificationsSyncProvider) {
    this.miscServiceProvider = miscServiceProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.systemNotificationsSyncProvider = systemNotificationsSyncProvider;
  }

  // Static factory equivalent to calling the constructor with the same three providers.
  public static MembersInjector<BookingIntegrationActivity> create(
      Provider<MiscServiceImpl> miscServiceProvider,
      Provider<LicenseServiceImpl> licenseServiceProvider,
      Provider<SystemNotificationsSync> systemNotificationsSyncProvider) {
    return new BookingIntegrationActivity_MembersInjector(miscServiceProvider, licenseServiceProvider, systemNotificationsSyncProvider);
  }

  @Override
  public void injectMembers(BookingIntegrationActivity instance) {
    // Assigns the fields in declaration order; whether an instance is new or shared depends on how
    // each provider is bound.
    injectMiscService(instance, miscServiceProvider.get());
    injectLicenseService(instance, licenseServiceProvider.get());
    injectSystemNotificationsSync(instance, systemNotificationsSyncProvider.get());
  }

  // The annotation names the activity field this setter fills; being static, the setter lets a
  // caller inject one field with a ready instance and no provider.
  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity.miscService")
  public static void injectMiscService(BookingIntegrationActivity instance,
      MiscServiceImpl miscService) {
    instance.miscService = miscService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity.licenseService")
  public static void injectLicenseService(BookingIntegrationActivity instance,
      LicenseServiceImpl licenseService) {
    instance.licenseService = licenseService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.BookingIntegrationActivity.systemNotificationsSync")
  public static void injectSystemNotificationsSync(BookingIntegrationActivity instance,
      SystemNotificationsSync systemNotificationsSync) {
    instance.systemNotificationsSync = systemNotificationsSync;
  }
}
