/*
 * Provides DeviceServiceImpl to Dagger by constructing it with the empty constructor and then
 * setting its service field from the provider via the members injector.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.DeviceService;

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
public final class DeviceServiceImpl_Factory implements Factory<DeviceServiceImpl> {
  private final Provider<DeviceService> serviceProvider;

  public DeviceServiceImpl_Factory(Provider<DeviceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceServiceImpl get() {
    DeviceServiceImpl instance = newInstance();
    // Each get call pulls a fresh value from the provider and yields a separate DeviceServiceImpl.
    DeviceServiceImpl_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static DeviceServiceImpl_Factory create(Provider<DeviceService> serviceProvider) {
    return new DeviceServiceImpl_Factory(serviceProvider);
  }

  // Leaves service null; the caller has to inject it.
  public static DeviceServiceImpl newInstance() {
    return new DeviceServiceImpl();
  }
}
