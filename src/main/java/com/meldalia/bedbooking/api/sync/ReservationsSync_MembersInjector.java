/*
 * Dagger-generated injector that fills the public reservationServiceImpl field of an existing
 * ReservationsSync. injectMembers takes a value from the provider on each call. The static
 * injectReservationServiceImpl does the plain assignment and is also called by
 * ReservationsSync_Factory.get, so both paths write the field the same way.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;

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
public final class ReservationsSync_MembersInjector implements MembersInjector<ReservationsSync> {
  private final Provider<ReservationServiceImpl> reservationServiceImplProvider;

  public ReservationsSync_MembersInjector(
      Provider<ReservationServiceImpl> reservationServiceImplProvider) {
    this.reservationServiceImplProvider = reservationServiceImplProvider;
  }

  public static MembersInjector<ReservationsSync> create(
      Provider<ReservationServiceImpl> reservationServiceImplProvider) {
    return new ReservationsSync_MembersInjector(reservationServiceImplProvider);
  }

  @Override
  public void injectMembers(ReservationsSync instance) {
    injectReservationServiceImpl(instance, reservationServiceImplProvider.get());
  }

  // Records, as a fully qualified name, which field this setter writes.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.ReservationsSync.reservationServiceImpl")
  public static void injectReservationServiceImpl(ReservationsSync instance,
      ReservationServiceImpl reservationServiceImpl) {
    instance.reservationServiceImpl = reservationServiceImpl;
  }
}
