/*
 * Supplies ReservationProvenanceSync objects for injection. get() constructs an instance and then
 * sets its serviceImpl from the held provider through the members injector's static setter.
 * create() only wraps a provider, and newInstance() only constructs, leaving the field as the
 * constructor's own inject call left it.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl;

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
public final class ReservationProvenanceSync_Factory implements Factory<ReservationProvenanceSync> {
  // Queried on each get() call, so every instance built receives the provider's current result.
  private final Provider<ReservationProvenanceServiceImpl> serviceImplProvider;

  public ReservationProvenanceSync_Factory(
      Provider<ReservationProvenanceServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public ReservationProvenanceSync get() {
    ReservationProvenanceSync instance = newInstance();
    // Writes the field after construction, replacing what the constructor's inject call already
    // set.
    ReservationProvenanceSync_MembersInjector.injectServiceImpl(instance, serviceImplProvider.get());
    return instance;
  }

  public static ReservationProvenanceSync_Factory create(
      Provider<ReservationProvenanceServiceImpl> serviceImplProvider) {
    return new ReservationProvenanceSync_Factory(serviceImplProvider);
  }

  public static ReservationProvenanceSync newInstance() {
    return new ReservationProvenanceSync();
  }
}
