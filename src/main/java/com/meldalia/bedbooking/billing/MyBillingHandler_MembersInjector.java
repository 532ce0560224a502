/*
 * Supplies MyBillingHandler with its LicenseServiceImpl: injectMembers takes one instance from the
 * provider on each call and writes it into the handler's public licenseService field.
 */
package com.meldalia.bedbooking.billing;

import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;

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
public final class MyBillingHandler_MembersInjector implements MembersInjector<MyBillingHandler> {
  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  public MyBillingHandler_MembersInjector(Provider<LicenseServiceImpl> licenseServiceProvider) {
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<MyBillingHandler> create(
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    return new MyBillingHandler_MembersInjector(licenseServiceProvider);
  }

  @Override
  public void injectMembers(MyBillingHandler instance) {
    // Asks the provider on every call; whether the instance is shared depends on how the provider
    // is bound.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.billing.MyBillingHandler.licenseService")
  public static void injectLicenseService(MyBillingHandler instance,
      LicenseServiceImpl licenseService) {
    // A direct field write, so licenseService must stay non-private for this class to compile.
    instance.licenseService = licenseService;
  }
}
