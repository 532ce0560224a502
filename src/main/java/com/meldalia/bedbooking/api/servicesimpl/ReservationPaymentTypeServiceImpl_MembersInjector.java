/*
 * Dagger MembersInjector that sets the service field of an already constructed
 * ReservationPaymentTypeServiceImpl. injectMembers takes a new value from the provider on each
 * call and passes it to the static injectService. The factory calls that method too, so both
 * routes assign the field in the same way. The InjectedFieldSignature annotation names the exact
 * field being written.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationPaymentTypeService;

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
public final class ReservationPaymentTypeServiceImpl_MembersInjector implements MembersInjector<ReservationPaymentTypeServiceImpl> {
  private final Provider<ReservationPaymentTypeService> serviceProvider;

  public ReservationPaymentTypeServiceImpl_MembersInjector(
      Provider<ReservationPaymentTypeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ReservationPaymentTypeServiceImpl> create(
      Provider<ReservationPaymentTypeService> serviceProvider) {
    return new ReservationPaymentTypeServiceImpl_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ReservationPaymentTypeServiceImpl instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl.service")
  public static void injectService(ReservationPaymentTypeServiceImpl instance,
      ReservationPaymentTypeService service) {
    // Overwrites any earlier value, so the last injection wins.
    instance.service = service;
  }
}
