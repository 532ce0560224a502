/*
 * Dagger-generated provider for the singleton ReservationsSync. get() builds the object with its
 * no-argument constructor, then sets reservationServiceImpl from the provider through the members
 * injector's static setter. The field is therefore assigned after the constructor's own
 * app-component injection.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;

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
public final class ReservationsSync_Factory implements Factory<ReservationsSync> {
  private final Provider<ReservationServiceImpl> reservationServiceImplProvider;

  public ReservationsSync_Factory(Provider<ReservationServiceImpl> reservationServiceImplProvider) {
    this.reservationServiceImplProvider = reservationServiceImplProvider;
  }

  @Override
  public ReservationsSync get() {
    ReservationsSync instance = newInstance();
    // The constructor has already injected the field through the application component; this
    // assigns it again from the provider.
    ReservationsSync_MembersInjector.injectReservationServiceImpl(instance, reservationServiceImplProvider.get());
    return instance;
  }

  public static ReservationsSync_Factory create(
      Provider<ReservationServiceImpl> reservationServiceImplProvider) {
    return new ReservationsSync_Factory(reservationServiceImplProvider);
  }

  public static ReservationsSync newInstance() {
    return new ReservationsSync();
  }
}
