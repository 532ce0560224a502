/*
 * Fills the calendarService field of an existing CalendarServiceImpl for Dagger. injectMembers
 * draws a value from the provider and passes it to the static injectCalendarService, the same
 * setter the factory uses, so both routes assign the field identically.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.CalendarService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class CalendarServiceImpl_MembersInjector implements MembersInjector<CalendarServiceImpl> {
  private final Provider<CalendarService> calendarServiceProvider;

  public CalendarServiceImpl_MembersInjector(Provider<CalendarService> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  public static MembersInjector<CalendarServiceImpl> create(
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarServiceImpl_MembersInjector(calendarServiceProvider);
  }

  @Override
  public void injectMembers(CalendarServiceImpl instance) {
    // A new provider lookup happens on every call, so repeated injection may replace the field
    // with a different object.
    injectCalendarService(instance, calendarServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl.calendarService")
  public static void injectCalendarService(CalendarServiceImpl instance,
      CalendarService calendarService) {
    instance.calendarService = calendarService;
  }
}
