/*
 * Creates AdditionalServicesSync for Dagger's singleton binding. get() constructs the object, then
 * sets additionalServiceImpl and authorizationServiceImpl from their providers, in that order. The
 * ScopeMetadata records the Singleton scope, which the component uses to keep one instance, while
 * this factory builds a new object on each get(). Because the constructor also runs
 * BedBookingApp.appComponent.inject, both fields are assigned once during construction and again
 * here.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalServicesSync_Factory implements Factory<AdditionalServicesSync> {
  private final Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider;

  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  public AdditionalServicesSync_Factory(
      Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    this.additionalServiceImplProvider = additionalServiceImplProvider;
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
  }

  @Override
  public AdditionalServicesSync get() {
    // newInstance runs the constructor, so BedBookingApp.appComponent must already be set when the
    // component asks for this object.
    AdditionalServicesSync instance = newInstance();
    AdditionalServicesSync_MembersInjector.injectAdditionalServiceImpl(instance, additionalServiceImplProvider.get());
    AdditionalServicesSync_MembersInjector.injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    return instance;
  }

  // Static entry point the component uses to wire both providers into a factory.
  public static AdditionalServicesSync_Factory create(
      Provider<AdditionalServicesServiceImpl> additionalServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    return new AdditionalServicesSync_Factory(additionalServiceImplProvider, authorizationServiceImplProvider);
  }

  public static AdditionalServicesSync newInstance() {
    return new AdditionalServicesSync();
  }
}
