/*
 * Fills the serviceImpl field of an existing ReservationProvenanceSync. injectMembers gets a
 * service from the held provider and hands it to the static injectServiceImpl, which assigns the
 * public field directly. The factory calls that same static method, so construction and member
 * injection share one write path.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl;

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
public final class ReservationProvenanceSync_MembersInjector implements MembersInjector<ReservationProvenanceSync> {
  private final Provider<ReservationProvenanceServiceImpl> serviceImplProvider;

  public ReservationProvenanceSync_MembersInjector(
      Provider<ReservationProvenanceServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  public static MembersInjector<ReservationProvenanceSync> create(
      Provider<ReservationProvenanceServiceImpl> serviceImplProvider) {
    return new ReservationProvenanceSync_MembersInjector(serviceImplProvider);
  }

  @Override
  public void injectMembers(ReservationProvenanceSync instance) {
    // Queries the provider on every injection instead of keeping one value.
    injectServiceImpl(instance, serviceImplProvider.get());
  }

  // The annotation names the exact field written here; the method relies on that field staying
  // public with the same name and type.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.ReservationProvenanceSync.serviceImpl")
  public static void injectServiceImpl(ReservationProvenanceSync instance,
      ReservationProvenanceServiceImpl serviceImpl) {
    instance.serviceImpl = serviceImpl;
  }
}
