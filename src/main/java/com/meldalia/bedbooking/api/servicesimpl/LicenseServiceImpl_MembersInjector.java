/*
 * Sets the licenseService field of a LicenseServiceImpl from a Provider given at construction.
 * injectMembers pulls a value from the provider and passes it to the static injectLicenseService.
 * LicenseServiceImpl_Factory also calls that method directly right after it builds an instance.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.LicenseService;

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
public final class LicenseServiceImpl_MembersInjector implements MembersInjector<LicenseServiceImpl> {
  private final Provider<LicenseService> licenseServiceProvider;

  public LicenseServiceImpl_MembersInjector(Provider<LicenseService> licenseServiceProvider) {
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<LicenseServiceImpl> create(
      Provider<LicenseService> licenseServiceProvider) {
    return new LicenseServiceImpl_MembersInjector(licenseServiceProvider);
  }

  @Override
  public void injectMembers(LicenseServiceImpl instance) {
    // Asks the provider for a value on each call; whether that value is a shared object depends on
    // the provider's scoping.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl.licenseService")
  public static void injectLicenseService(LicenseServiceImpl instance,
      LicenseService licenseService) {
    // Writes the public field directly, with no check for null.
    instance.licenseService = licenseService;
  }
}
