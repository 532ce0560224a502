/*
 * Assigns a LicenseServiceImpl to the public licenseService field of an
 * ActiveLicensesDialogFragment, taking the value from the provider given at construction.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActiveLicensesDialogFragment_MembersInjector implements MembersInjector<ActiveLicensesDialogFragment> {
  private final Provider<LicenseServiceImpl> licenseServiceProvider;

  public ActiveLicensesDialogFragment_MembersInjector(
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    this.licenseServiceProvider = licenseServiceProvider;
  }

  public static MembersInjector<ActiveLicensesDialogFragment> create(
      Provider<LicenseServiceImpl> licenseServiceProvider) {
    return new ActiveLicensesDialogFragment_MembersInjector(licenseServiceProvider);
  }

  @Override
  public void injectMembers(ActiveLicensesDialogFragment instance) {
    // Asks the provider for a value on each call, so whether fragments share one service depends
    // on how that provider is scoped.
    injectLicenseService(instance, licenseServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment.licenseService")
  public static void injectLicenseService(ActiveLicensesDialogFragment instance,
      LicenseServiceImpl licenseService) {
    // A direct field write, which needs licenseService to stay non-private.
    instance.licenseService = licenseService;
  }
}
