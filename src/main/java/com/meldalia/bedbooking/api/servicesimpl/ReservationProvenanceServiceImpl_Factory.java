/*
 * Dagger Factory for ReservationProvenanceServiceImpl. Each get() creates a new instance through
 * newInstance, obtains a ReservationProvenanceService from the provider, and stores it with the
 * members injector's static injectProvenanceService before returning. create wraps a provider in a
 * new factory. newInstance on its own returns an object whose provenanceService field is still
 * unset, so that object is only usable after injection.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationProvenanceService;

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
public final class ReservationProvenanceServiceImpl_Factory implements Factory<ReservationProvenanceServiceImpl> {
  private final Provider<ReservationProvenanceService> provenanceServiceProvider;

  public ReservationProvenanceServiceImpl_Factory(
      Provider<ReservationProvenanceService> provenanceServiceProvider) {
    this.provenanceServiceProvider = provenanceServiceProvider;
  }

  @Override
  public ReservationProvenanceServiceImpl get() {
    ReservationProvenanceServiceImpl instance = newInstance();
    // Field injection needs the finished object, so this step follows construction.
    ReservationProvenanceServiceImpl_MembersInjector.injectProvenanceService(instance, provenanceServiceProvider.get());
    return instance;
  }

  public static ReservationProvenanceServiceImpl_Factory create(
      Provider<ReservationProvenanceService> provenanceServiceProvider) {
    return new ReservationProvenanceServiceImpl_Factory(provenanceServiceProvider);
  }

  public static ReservationProvenanceServiceImpl newInstance() {
    return new ReservationProvenanceServiceImpl();
  }
}
