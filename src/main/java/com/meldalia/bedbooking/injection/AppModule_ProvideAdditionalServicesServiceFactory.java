/*
 * Supplies the AdditionalServicesService client to Dagger by handing its interface class to the
 * module's ApiFactory. get() delegates to the static provideAdditionalServicesService with the
 * stored module, so both paths read apiFactory from the same AppModule.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.AdditionalServicesService;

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
public final class AppModule_ProvideAdditionalServicesServiceFactory implements Factory<AdditionalServicesService> {
  private final AppModule module;

  public AppModule_ProvideAdditionalServicesServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdditionalServicesService get() {
    return provideAdditionalServicesService(module);
  }

  public static AppModule_ProvideAdditionalServicesServiceFactory create(AppModule module) {
    return new AppModule_ProvideAdditionalServicesServiceFactory(module);
  }

  public static AdditionalServicesService provideAdditionalServicesService(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the factory returns null, so a
    // missing client fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(AdditionalServicesService.class));
  }
}
