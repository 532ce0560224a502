/*
 * Supplies the LicenseService client by passing LicenseService.class to the ApiFactory of the
 * module given at construction. The module reference is final, so one factory object always reads
 * the same module, though the module's public apiFactory field can still be reassigned.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.LicenseService;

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
public final class AppModule_ProvideLicenseServiceFactory implements Factory<LicenseService> {
  private final AppModule module;

  public AppModule_ProvideLicenseServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LicenseService get() {
    return provideLicenseService(module);
  }

  public static AppModule_ProvideLicenseServiceFactory create(AppModule module) {
    return new AppModule_ProvideLicenseServiceFactory(module);
  }

  public static LicenseService provideLicenseService(AppModule instance) {
    // Throws NullPointerException when apiFactory.create returns null.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(LicenseService.class));
  }
}
