/*
 * Fills the serviceImpl field of an existing ReservationPaymentTypeSync. injectMembers takes a
 * service from the held provider and passes it to the static injectServiceImpl, which writes the
 * public field directly. The factory calls that static method itself, so both construction and
 * member injection share one write path.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl;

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
public final class ReservationPaymentTypeSync_MembersInjector implements MembersInjector<ReservationPaymentTypeSync> {
  private final Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider;

  public ReservationPaymentTypeSync_MembersInjector(
      Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  public static MembersInjector<ReservationPaymentTypeSync> create(
      Provider<ReservationPaymentTypeServiceImpl> serviceImplProvider) {
    return new ReservationPaymentTypeSync_MembersInjector(serviceImplProvider);
  }

  @Override
  public void injectMembers(ReservationPaymentTypeSync instance) {
    // Calls the provider on each injection rather than caching a value.
    injectServiceImpl(instance, serviceImplProvider.get());
  }

  // The annotation names the exact field this method writes; the method needs that field to stay
  // public and keep its name and type.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.ReservationPaymentTypeSync.serviceImpl")
  public static void injectServiceImpl(ReservationPaymentTypeSync instance,
      ReservationPaymentTypeServiceImpl serviceImpl) {
    instance.serviceImpl = serviceImpl;
  }
}
