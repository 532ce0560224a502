/*
 * Supplies the PushService client by handing PushService.class to the ApiFactory held by the
 * stored module.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.PushService;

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
public final class AppModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final AppModule module;

  public AppModule_ProvidePushServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushService get() {
    // Forwards the stored module, so this factory needs the module's apiFactory field to be set
    // when get() runs, not when create is called.
    return providePushService(module);
  }

  public static AppModule_ProvidePushServiceFactory create(AppModule module) {
    return new AppModule_ProvidePushServiceFactory(module);
  }

  public static PushService providePushService(AppModule instance) {
    // A null from apiFactory.create becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(PushService.class));
  }
}
