/*
 * Supplies the CalendarService client by passing its interface class to the module's ApiFactory.
 * Nothing is cached here: each get() calls apiFactory.create again.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.CalendarService;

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
public final class AppModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  private final AppModule module;

  public AppModule_ProvideCalendarServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalendarService get() {
    return provideCalendarService(module);
  }

  public static AppModule_ProvideCalendarServiceFactory create(AppModule module) {
    return new AppModule_ProvideCalendarServiceFactory(module);
  }

  public static CalendarService provideCalendarService(AppModule instance) {
    // The static form lets callers build the client from a module without creating a factory
    // object.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(CalendarService.class));
  }
}
