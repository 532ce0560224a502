/*
 * Supplies the LimitService client to Dagger through the module's ApiFactory. get() and the static
 * provideLimitService share one code path, so changing how the client is built means changing only
 * the static method.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.LimitService;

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
public final class AppModule_ProvideLimitServiceFactory implements Factory<LimitService> {
  private final AppModule module;

  public AppModule_ProvideLimitServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LimitService get() {
    return provideLimitService(module);
  }

  public static AppModule_ProvideLimitServiceFactory create(AppModule module) {
    return new AppModule_ProvideLimitServiceFactory(module);
  }

  public static LimitService provideLimitService(AppModule instance) {
    // A null client from apiFactory.create becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(LimitService.class));
  }
}
