/*
 * Supplies the ReservationService client by asking the module's ApiFactory for an implementation
 * of ReservationService.class.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.ReservationService;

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
public final class AppModule_ProvideReservationServiceFactory implements Factory<ReservationService> {
  private final AppModule module;

  public AppModule_ProvideReservationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReservationService get() {
    // Each call builds through the static provider again, because this object keeps no reference
    // to a created client.
    return provideReservationService(module);
  }

  public static AppModule_ProvideReservationServiceFactory create(AppModule module) {
    return new AppModule_ProvideReservationServiceFactory(module);
  }

  public static ReservationService provideReservationService(AppModule instance) {
    // checkNotNullFromProvides turns a null client into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(ReservationService.class));
  }
}
