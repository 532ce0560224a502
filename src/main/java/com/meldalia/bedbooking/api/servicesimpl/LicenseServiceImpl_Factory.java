/*
 * Builds LicenseServiceImpl objects. get() creates a new instance with the no-argument
 * constructor, then fills its licenseService field through LicenseServiceImpl_MembersInjector.
 * Both steps run in that order on every call, so each get() returns a new object with its field
 * already set.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.LicenseService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicenseServiceImpl_Factory implements Factory<LicenseServiceImpl> {
  private final Provider<LicenseService> licenseServiceProvider;

  public LicenseServiceImpl_Factory(Provider<LicenseService> licenseServiceProvider) {
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public LicenseServiceImpl get() {
    LicenseServiceImpl instance = newInstance();
    // Must come after newInstance, because the object has to exist before its field can be
    // assigned.
    LicenseServiceImpl_MembersInjector.injectLicenseService(instance, licenseServiceProvider.get());
    return instance;
  }

  public static LicenseServiceImpl_Factory create(
      Provider<LicenseService> licenseServiceProvider) {
    return new LicenseServiceImpl_Factory(licenseServiceProvider);
  }

  public static LicenseServiceImpl newInstance() {
    return new LicenseServiceImpl();
  }
}
