/*
 * Sets the service field of an existing DeviceServiceImpl for Dagger. injectMembers takes a value
 * from the provider and hands it to the static injectService, which the factory also calls, so
 * both paths assign the field the same way.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.DeviceService;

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
public final class DeviceServiceImpl_MembersInjector implements MembersInjector<DeviceServiceImpl> {
  private final Provider<DeviceService> serviceProvider;

  public DeviceServiceImpl_MembersInjector(Provider<DeviceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DeviceServiceImpl> create(Provider<DeviceService> serviceProvider) {
    return new DeviceServiceImpl_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(DeviceServiceImpl instance) {
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.DeviceServiceImpl.service")
  public static void injectService(DeviceServiceImpl instance, DeviceService service) {
    // Replaces whatever service the instance held before; no null check is made.
    instance.service = service;
  }
}
