/*
 * Builds AppModule instances for Dagger by taking a BedBookingApp from the supplied provider and
 * calling the AppModule constructor. get() asks the provider again on every call and returns a
 * fresh module each time. newInstance skips the provider for callers that already hold the
 * application.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.BedBookingApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Factory implements Factory<AppModule> {
  private final Provider<BedBookingApp> appProvider;

  public AppModule_Factory(Provider<BedBookingApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppModule get() {
    return newInstance(appProvider.get());
  }

  public static AppModule_Factory create(Provider<BedBookingApp> appProvider) {
    return new AppModule_Factory(appProvider);
  }

  public static AppModule newInstance(BedBookingApp app) {
    return new AppModule(app);
  }
}
