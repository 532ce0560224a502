/*
 * Sets the reservationService field of an existing ReservationServiceImpl from a provider.
 * injectMembers reads the provider on every call, while the static injectReservationService takes
 * a ready service and is the path the factory uses. Both routes end in the same field assignment.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationServiceImpl_MembersInjector implements MembersInjector<ReservationServiceImpl> {
  private final Provider<ReservationService> reservationServiceProvider;

  public ReservationServiceImpl_MembersInjector(
      Provider<ReservationService> reservationServiceProvider) {
    this.reservationServiceProvider = reservationServiceProvider;
  }

  public static MembersInjector<ReservationServiceImpl> create(
      Provider<ReservationService> reservationServiceProvider) {
    return new ReservationServiceImpl_MembersInjector(reservationServiceProvider);
  }

  @Override
  public void injectMembers(ReservationServiceImpl instance) {
    injectReservationService(instance, reservationServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl.reservationService")
  public static void injectReservationService(ReservationServiceImpl instance,
      ReservationService reservationService) {
    // The plain assignment works because the field is public, and it overwrites any service
    // already set.
    instance.reservationService = reservationService;
  }
}
