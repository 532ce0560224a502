/*
 * Supplies the MiscService client by passing MiscService.class to the module's ApiFactory each
 * time get() runs. This object keeps no built client.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.MiscService;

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
public final class AppModule_ProvideMiscServiceFactory implements Factory<MiscService> {
  private final AppModule module;

  public AppModule_ProvideMiscServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MiscService get() {
    return provideMiscService(module);
  }

  public static AppModule_ProvideMiscServiceFactory create(AppModule module) {
    return new AppModule_ProvideMiscServiceFactory(module);
  }

  public static MiscService provideMiscService(AppModule instance) {
    // This line throws NullPointerException in two cases: if apiFactory itself is null, from
    // dereferencing the field, or if create returns null, from Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(MiscService.class));
  }
}
