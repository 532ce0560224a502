/*
 * Supplies the DeviceService client by handing DeviceService.class to the ApiFactory inside the
 * module passed at construction.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.DeviceService;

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
public final class AppModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final AppModule module;

  public AppModule_ProvideDeviceServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceService get() {
    // Delegates to the static provider, so the instance path and the static path build the client
    // the same way.
    return provideDeviceService(module);
  }

  public static AppModule_ProvideDeviceServiceFactory create(AppModule module) {
    return new AppModule_ProvideDeviceServiceFactory(module);
  }

  public static DeviceService provideDeviceService(AppModule instance) {
    // A null result from apiFactory.create raises NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(DeviceService.class));
  }
}
