/*
 * Exposes the application held by AppModule as a BedBookingApp binding. Each get() reads the
 * module's stored field through getApplication, so every call returns the same object that was
 * passed to the AppModule constructor.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.BedBookingApp;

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
public final class AppModule_ProvideApplicationFactory implements Factory<BedBookingApp> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BedBookingApp get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static BedBookingApp provideApplication(AppModule instance) {
    // A null application passed to the constructor surfaces here as a NullPointerException from
    // Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
