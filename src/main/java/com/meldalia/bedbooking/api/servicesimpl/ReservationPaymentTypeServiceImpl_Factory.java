/*
 * Dagger Factory for ReservationPaymentTypeServiceImpl. get() builds a new instance with the
 * no-argument constructor, fetches a ReservationPaymentTypeService from the provider, and assigns
 * it through the members injector before returning the object. Every call yields a separate
 * instance. create only wraps the provider, and newInstance returns an object whose service field
 * is still unset.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ReservationPaymentTypeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationPaymentTypeServiceImpl_Factory implements Factory<ReservationPaymentTypeServiceImpl> {
  private final Provider<ReservationPaymentTypeService> serviceProvider;

  public ReservationPaymentTypeServiceImpl_Factory(
      Provider<ReservationPaymentTypeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReservationPaymentTypeServiceImpl get() {
    ReservationPaymentTypeServiceImpl instance = newInstance();
    // Done after construction because the field is written on the existing object.
    ReservationPaymentTypeServiceImpl_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static ReservationPaymentTypeServiceImpl_Factory create(
      Provider<ReservationPaymentTypeService> serviceProvider) {
    return new ReservationPaymentTypeServiceImpl_Factory(serviceProvider);
  }

  public static ReservationPaymentTypeServiceImpl newInstance() {
    return new ReservationPaymentTypeServiceImpl();
  }
}
