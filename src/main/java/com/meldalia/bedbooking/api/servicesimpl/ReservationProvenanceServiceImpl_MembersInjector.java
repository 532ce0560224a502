/*
 * Dagger MembersInjector that assigns the provenanceService field of an existing
 * ReservationProvenanceServiceImpl. injectMembers pulls a value from the provider every time it
 * runs and forwards it to the static injectProvenanceService. The factory calls that same static
 * method after construction, so both routes set the field identically. The InjectedFieldSignature
 * annotation records the fully qualified field being written.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationProvenanceService;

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
public final class ReservationProvenanceServiceImpl_MembersInjector implements MembersInjector<ReservationProvenanceServiceImpl> {
  private final Provider<ReservationProvenanceService> provenanceServiceProvider;

  public ReservationProvenanceServiceImpl_MembersInjector(
      Provider<ReservationProvenanceService> provenanceServiceProvider) {
    this.provenanceServiceProvider = provenanceServiceProvider;
  }

  public static MembersInjector<ReservationProvenanceServiceImpl> create(
      Provider<ReservationProvenanceService> provenanceServiceProvider) {
    return new ReservationProvenanceServiceImpl_MembersInjector(provenanceServiceProvider);
  }

  @Override
  public void injectMembers(ReservationProvenanceServiceImpl instance) {
    injectProvenanceService(instance, provenanceServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl.provenanceService")
  public static void injectProvenanceService(ReservationProvenanceServiceImpl instance,
      ReservationProvenanceService provenanceService) {
    // Replaces any value already in the field; injecting twice keeps only the second service.
    instance.provenanceService = provenanceService;
  }
}
