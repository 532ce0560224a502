/*
 * Builds AdditionalServicesServiceImpl instances for Dagger: get creates an instance with the
 * no-argument constructor, then fills its service field through the members injector using a value
 * fetched from the provider on each call.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.AdditionalServicesService;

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
public final class AdditionalServicesServiceImpl_Factory implements Factory<AdditionalServicesServiceImpl> {
  private final Provider<AdditionalServicesService> serviceProvider;

  public AdditionalServicesServiceImpl_Factory(Provider<AdditionalServicesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdditionalServicesServiceImpl get() {
    AdditionalServicesServiceImpl instance = newInstance();
    // Field injection runs after construction, so the service field is null until this line
    // returns.
    AdditionalServicesServiceImpl_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static AdditionalServicesServiceImpl_Factory create(
      Provider<AdditionalServicesService> serviceProvider) {
    return new AdditionalServicesServiceImpl_Factory(serviceProvider);
  }

  // Skips injection entirely; callers of newInstance must set the service field themselves.
  public static AdditionalServicesServiceImpl newInstance() {
    return new AdditionalServicesServiceImpl();
  }
}
