/*
 * Dagger injector that assigns the mLicenseService field of a LicenseExchanger; LicenseExchanger's
 * constructor reaches it through appComponent.inject.
 */
package com.meldalia.bedbooking.licensing;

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
public final class LicenseExchanger_MembersInjector implements MembersInjector<LicenseExchanger> {
  private final Provider<LicenseServiceImpl> mLicenseServiceProvider;

  public LicenseExchanger_MembersInjector(
      Provider<LicenseServiceImpl> mLicenseServiceProvider) {
    this.mLicenseServiceProvider = mLicenseServiceProvider;
  }

  public static MembersInjector<LicenseExchanger> create(
      Provider<LicenseServiceImpl> mLicenseServiceProvider) {
    return new LicenseExchanger_MembersInjector(mLicenseServiceProvider);
  }

  @Override
  public void injectMembers(LicenseExchanger instance) {
    // Asks the provider for a value on every injection, so whether exchangers share one service
    // depends on how the provider is bound.
    injectMLicenseService(instance, mLicenseServiceProvider.get());
  }

  // Static so a component can set the field without an injector instance; the annotation records
  // which field it writes.
  @InjectedFieldSignature("com.meldalia.bedbooking.licensing.LicenseExchanger.mLicenseService")
  public static void injectMLicenseService(LicenseExchanger instance,
      LicenseServiceImpl mLicenseService) {
    instance.mLicenseService = mLicenseService;
  }
}
