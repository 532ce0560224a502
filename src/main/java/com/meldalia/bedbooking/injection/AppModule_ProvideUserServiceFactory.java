/*
 * Dagger factory that supplies the UserService binding. Both get and the static provideUserService
 * ask the module's apiFactory to create an implementation of the UserService interface, and
 * checkNotNullFromProvides throws if that returns null.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.UserService;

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
public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    // Each call creates a new service here; the singleton scope recorded above is applied by the
    // component that wraps this factory.
    return provideUserService(module);
  }

  public static AppModule_ProvideUserServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(UserService.class));
  }
}
