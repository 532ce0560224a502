/*
 * Supplies the ObjectService client. create wraps an AppModule, and every get() forwards that
 * module to provideObjectService, which hands ObjectService.class to the module's ApiFactory.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.ObjectService;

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
public final class AppModule_ProvideObjectServiceFactory implements Factory<ObjectService> {
  private final AppModule module;

  public AppModule_ProvideObjectServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObjectService get() {
    // Delegating keeps the instance path identical to the static one used by callers that hold
    // only a module.
    return provideObjectService(module);
  }

  public static AppModule_ProvideObjectServiceFactory create(AppModule module) {
    return new AppModule_ProvideObjectServiceFactory(module);
  }

  public static ObjectService provideObjectService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(ObjectService.class));
  }
}
