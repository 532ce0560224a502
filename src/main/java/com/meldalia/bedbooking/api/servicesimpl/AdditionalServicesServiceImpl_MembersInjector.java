/*
 * Assigns the service field of an already constructed AdditionalServicesServiceImpl for Dagger.
 * The instance method injectMembers pulls a value from the provider and delegates to the static
 * injectService, which the factory also calls directly, so both paths write the field the same
 * way.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.AdditionalServicesService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class AdditionalServicesServiceImpl_MembersInjector implements MembersInjector<AdditionalServicesServiceImpl> {
  private final Provider<AdditionalServicesService> serviceProvider;

  public AdditionalServicesServiceImpl_MembersInjector(
      Provider<AdditionalServicesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AdditionalServicesServiceImpl> create(
      Provider<AdditionalServicesService> serviceProvider) {
    return new AdditionalServicesServiceImpl_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesServiceImpl instance) {
    // Each call asks the provider anew, so whether instances share one service depends on how the
    // provider is scoped.
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl.service")
  public static void injectService(AdditionalServicesServiceImpl instance,
      AdditionalServicesService service) {
    instance.service = service;
  }
}
