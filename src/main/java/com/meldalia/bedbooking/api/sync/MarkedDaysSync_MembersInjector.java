/*
 * Sets calendarService on an existing MarkedDaysSync from a Dagger provider. injectMembers pulls
 * an instance each time it is called, and MarkedDaysSync_Factory also calls the static
 * injectCalendarService after construction.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkedDaysSync_MembersInjector implements MembersInjector<MarkedDaysSync> {
  private final Provider<CalendarServiceImpl> calendarServiceProvider;

  public MarkedDaysSync_MembersInjector(Provider<CalendarServiceImpl> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  public static MembersInjector<MarkedDaysSync> create(
      Provider<CalendarServiceImpl> calendarServiceProvider) {
    return new MarkedDaysSync_MembersInjector(calendarServiceProvider);
  }

  @Override
  public void injectMembers(MarkedDaysSync instance) {
    injectCalendarService(instance, calendarServiceProvider.get());
  }

  // Assigns the public field directly; the annotation names that field as a string, so it must
  // stay in step with any rename in MarkedDaysSync.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.MarkedDaysSync.calendarService")
  public static void injectCalendarService(MarkedDaysSync instance,
      CalendarServiceImpl calendarService) {
    instance.calendarService = calendarService;
  }
}
