/*
 * Writes the two injected fields of an existing AdditionalServicesSync from their providers.
 * injectMembers asks each provider for a value every time it is called and assigns
 * additionalServiceImpl before authorizationServiceImpl. The two static methods each set one
 * public field directly and are shared with AdditionalServicesSync_Factory, which calls them in
 * the same order after construction. Each carries an InjectedFieldSignature naming its field, so a
 * rename in AdditionalServicesSync must be matched here. This class does not construct the target,
 * so the caller supplies a live instance.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;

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
public final class AdditionalServicesSync_MembersInjector implements MembersInjector<AdditionalServicesSync> {
  private final Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider;

  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  public AdditionalServicesSync_MembersInjector(
      Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    this.additionalServiceImplProvider = additionalServiceImplProvider;
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
  }

  public static MembersInjector<AdditionalServicesSync> create(
      Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    return new AdditionalServicesSync_MembersInjector(additionalServiceImplProvider, authorizationServiceImplProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesSync instance) {
    // The order matches the factory's, though neither assignment depends on the other.
    injectAdditionalServiceImpl(instance, additionalServiceImplProvider.get());
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
  }

  // Assigns the service used to fetch the list, the only dependency that
  // getAdditionalServicesListInSync needs.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.AdditionalServicesSync.additionalServiceImpl")
  public static void injectAdditionalServiceImpl(AdditionalServicesSync instance,
      AdditionalServicesServiceImpl additionalServiceImpl) {
    instance.additionalServiceImpl = additionalServiceImpl;
  }

  // Assigns the authorization service used only by getAdditionalServicesList before it fetches.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.AdditionalServicesSync.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(AdditionalServicesSync instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }
}
