/*
 * Supplies ReservationPaymentTypeSync objects for injection. get() builds an instance with the
 * no-argument constructor, then sets its serviceImpl from the held provider through the members
 * injector's static setter. create() only wraps a provider, and newInstance() only constructs,
 * leaving the field to whatever the constructor's own inject call set.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl;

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
public final class ReservationPaymentTypeSync_Factory implements Factory<ReservationPaymentTypeSync> {
  // Asked once per get() call, so each built instance receives whatever the provider returns at
  // that moment.
  private final Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider;

  public ReservationPaymentTypeSync_Factory(
      Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public ReservationPaymentTypeSync get() {
    ReservationPaymentTypeSync instance = newInstance();
    // Sets the field after construction; this overwrites the value the constructor's own inject
    // call already placed there.
    ReservationPaymentTypeSync_MembersInjector.injectServiceImpl(instance, serviceImplProvider.get());
    return instance;
  }

  public static ReservationPaymentTypeSync_Factory create(
      Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider) {
    return new ReservationPaymentTypeSync_Factory(serviceImplProvider);
  }

  public static ReservationPaymentTypeSync newInstance() {
    return new ReservationPaymentTypeSync();
  }
}
