/*
 * Builds a MarkedDaysSync for Dagger. get runs the public no-argument constructor through
 * newInstance, then sets calendarService from the provider held since create.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;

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
public final class MarkedDaysSync_Factory implements Factory<MarkedDaysSync> {
  private final Provider<CalendarServiceImpl> calendarServiceProvider;

  public MarkedDaysSync_Factory(Provider<CalendarServiceImpl> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public MarkedDaysSync get() {
    MarkedDaysSync instance = newInstance();
    // This assignment comes after the constructor has already run its own component injection, so
    // the instance from this provider is the one that remains.
    MarkedDaysSync_MembersInjector.injectCalendarService(instance, calendarServiceProvider.get());
    return instance;
  }

  public static MarkedDaysSync_Factory create(
      Provider<CalendarServiceImpl> calendarServiceProvider) {
    return new MarkedDaysSync_Factory(calendarServiceProvider);
  }

  /** Proxies {@link MarkedDaysSync#MarkedDaysSync()}. */
  public static MarkedDaysSync newInstance() {
    return new MarkedDaysSync();
  }
}
