/*
 * Builds ReservationServiceImpl instances for dependency injection. get creates an object with the
 * no-argument constructor, then fills its reservationService field from the provider through
 * ReservationServiceImpl_MembersInjector. Each call to get makes a new instance and asks the
 * provider once.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationService;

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
public final class ReservationServiceImpl_Factory implements Factory<ReservationServiceImpl> {
  private final Provider<ReservationService> reservationServiceProvider;

  public ReservationServiceImpl_Factory(
      Provider<ReservationService> reservationServiceProvider) {
    this.reservationServiceProvider = reservationServiceProvider;
  }

  @Override
  public ReservationServiceImpl get() {
    // The field is set after construction, so the object is incomplete until the next line runs.
    ReservationServiceImpl instance = newInstance();
    ReservationServiceImpl_MembersInjector.injectReservationService(instance, reservationServiceProvider.get());
    return instance;
  }

  public static ReservationServiceImpl_Factory create(
      Provider<ReservationService> reservationServiceProvider) {
    return new ReservationServiceImpl_Factory(reservationServiceProvider);
  }

  public static ReservationServiceImpl newInstance() {
    return new ReservationServiceImpl();
  }
}
