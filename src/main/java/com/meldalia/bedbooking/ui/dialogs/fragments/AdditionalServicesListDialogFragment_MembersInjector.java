/*
 * Fills the dependencies of an AdditionalServicesListDialogFragment through Dagger's
 * MembersInjector contract. The three providers are captured once, through the constructor or
 * create. Each injectMembers call asks every provider for an instance and passes it to the
 * matching static inject method. Of those methods, only injectSyncApi writes into the fragment.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.sync.AdditionalServicesSync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalServicesListDialogFragment_MembersInjector implements MembersInjector<AdditionalServicesListDialogFragment> {
  /**
   * Providers are kept instead of instances, so every injectMembers call runs a fresh get().
   * Whether that returns a new or shared object depends on the provider's scope.
   */
  private final Provider<AdditionalServicesServiceImpl> implProvider;

  private final Provider<AuthorizationServiceImpl> authImplProvider;

  private final Provider<AdditionalServicesSync> syncApiProvider;

  public AdditionalServicesListDialogFragment_MembersInjector(
      Provider<AdditionalServicesServiceImpl> implProvider,
      Provider<AuthorizationServiceImpl> authImplProvider,
      Provider<AdditionalServicesSync> syncApiProvider) {
    this.implProvider = implProvider;
    this.authImplProvider = authImplProvider;
    this.syncApiProvider = syncApiProvider;
  }

  /**
   * Static factory that only forwards the same three providers to the constructor.
   */
  public static MembersInjector<AdditionalServicesListDialogFragment> create(
      Provider<AdditionalServicesServiceImpl> implProvider,
      Provider<AuthorizationServiceImpl> authImplProvider,
      Provider<AdditionalServicesSync> syncApiProvider) {
    return new AdditionalServicesListDialogFragment_MembersInjector(implProvider, authImplProvider, syncApiProvider);
  }

  /**
   * Providers are queried in a fixed order: service implementation, then authorization, then sync.
   * Each get() runs even where the matching inject method stores nothing, so any work done to
   * build those objects still happens.
   */
  @Override
  public void injectMembers(AdditionalServicesListDialogFragment instance) {
    injectImpl(instance, implProvider.get());
    injectAuthImpl(instance, authImplProvider.get());
    injectSyncApi(instance, syncApiProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment.impl")
  public static void injectImpl(AdditionalServicesListDialogFragment instance,
      AdditionalServicesServiceImpl impl) {
    // The fragment keeps no field for this dependency.
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment.authImpl")
  public static void injectAuthImpl(AdditionalServicesListDialogFragment instance,
      AuthorizationServiceImpl authImpl) {
    // The fragment keeps no field for this dependency.
  }

  /**
   * The annotation names the target field. The direct assignment needs syncApi to be visible from
   * this package.
   */
  @InjectedFieldSignature("com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment.syncApi")
  public static void injectSyncApi(AdditionalServicesListDialogFragment instance,
      AdditionalServicesSync syncApi) {
    instance.syncApi = syncApi;
  }
}
