/*
 * Supplies the ReservationPaymentTypeService client to Dagger. The stored module is read only when
 * get() runs. provideReservationPaymentTypeService then passes the service interface to the
 * module's ApiFactory and rejects a null result.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.ReservationPaymentTypeService;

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
public final class AppModule_ProvideReservationPaymentTypeServiceFactory implements Factory<ReservationPaymentTypeService> {
  private final AppModule module;

  public AppModule_ProvideReservationPaymentTypeServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReservationPaymentTypeService get() {
    return provideReservationPaymentTypeService(module);
  }

  public static AppModule_ProvideReservationPaymentTypeServiceFactory create(AppModule module) {
    return new AppModule_ProvideReservationPaymentTypeServiceFactory(module);
  }

  public static ReservationPaymentTypeService provideReservationPaymentTypeService(AppModule instance) {
    // Because apiFactory is a public field, the client is built from whichever ApiFactory the
    // module holds at call time. A null factory throws NullPointerException before the null check
    // runs.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(ReservationPaymentTypeService.class));
  }
}
