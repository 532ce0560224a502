/*
 * Supplies CalendarServiceImpl to Dagger: get builds the object with its empty constructor and
 * then injects calendarService from the provider through the members injector's static setter.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.CalendarService;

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
public final class CalendarServiceImpl_Factory implements Factory<CalendarServiceImpl> {
  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarServiceImpl_Factory(Provider<CalendarService> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarServiceImpl get() {
    CalendarServiceImpl instance = newInstance();
    // Until this assignment the calendarService field is null, and any call on the service would
    // throw NullPointerException.
    CalendarServiceImpl_MembersInjector.injectCalendarService(instance, calendarServiceProvider.get());
    return instance;
  }

  public static CalendarServiceImpl_Factory create(
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarServiceImpl_Factory(calendarServiceProvider);
  }

  // Returns an uninjected instance; its calendarService must be set before use.
  public static CalendarServiceImpl newInstance() {
    return new CalendarServiceImpl();
  }
}
