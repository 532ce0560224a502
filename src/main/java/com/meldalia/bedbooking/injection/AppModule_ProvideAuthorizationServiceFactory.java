/*
 * Supplies the AuthorizationService client. Unlike the other service factories, it first passes
 * the module to the app component's inject(AppModule) and only then asks apiFactory for the
 * client.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.services.AuthorizationService;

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
public final class AppModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final AppModule module;

  public AppModule_ProvideAuthorizationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module);
  }

  public static AppModule_ProvideAuthorizationServiceFactory create(AppModule module) {
    return new AppModule_ProvideAuthorizationServiceFactory(module);
  }

  public static AuthorizationService provideAuthorizationService(AppModule instance) {
    // Reads the static BedBookingApp.appComponent, so that field must be set before this runs. If
    // it is null, this line throws NullPointerException before any client is created.
    BedBookingApp.appComponent.inject(instance);
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(AuthorizationService.class));
  }
}
