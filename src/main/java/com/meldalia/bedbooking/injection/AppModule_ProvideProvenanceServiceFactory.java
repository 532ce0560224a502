/*
 * Supplies the ReservationProvenanceService client through the module's ApiFactory. The method
 * uses the shorter name provideProvenanceService, so searching for the full service type name will
 * not find it.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.ReservationProvenanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideProvenanceServiceFactory implements Factory<ReservationProvenanceService> {
  private final AppModule module;

  public AppModule_ProvideProvenanceServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReservationProvenanceService get() {
    return provideProvenanceService(module);
  }

  public static AppModule_ProvideProvenanceServiceFactory create(AppModule module) {
    return new AppModule_ProvideProvenanceServiceFactory(module);
  }

  public static ReservationProvenanceService provideProvenanceService(AppModule instance) {
    // The interface class passed to apiFactory.create decides which client comes back. The null
    // check throws NullPointerException if none does.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(ReservationProvenanceService.class));
  }
}
