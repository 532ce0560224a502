/*
 * Fills the service and Sync fields of a ReservationFragment from five providers. The constructor
 * and create only store the providers. Each injectMembers call then asks every provider for a
 * value and assigns it. Whether repeated calls give the same instance depends on how each provider
 * is scoped. The static inject methods set one field each, so a single field can be filled without
 * the other four. The fields they assign must be visible from this package.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.InvoiceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationFragment_MembersInjector implements MembersInjector<ReservationFragment> {
  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  private final Provider<ReservationServiceImpl> reservationServiceImplProvider;

  private final Provider<InvoiceServiceImpl> invoiceServiceImplProvider;

  private final Provider<CalendarServiceImpl> calendarServiceImplProvider;

  private final Provider<Sync> syncProvider;

  public ReservationFragment_MembersInjector(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<ReservationServiceImpl> reservationServiceImplProvider,
      Provider<InvoiceServiceImpl> invoiceServiceImplProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider, Provider<Sync> syncProvider) {
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
    this.reservationServiceImplProvider = reservationServiceImplProvider;
    this.invoiceServiceImplProvider = invoiceServiceImplProvider;
    this.calendarServiceImplProvider = calendarServiceImplProvider;
    this.syncProvider = syncProvider;
  }

  // Static factory equivalent to the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ReservationFragment> create(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<ReservationServiceImpl> reservationServiceImplProvider,
      Provider<InvoiceServiceImpl> invoiceServiceImplProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider, Provider<Sync> syncProvider) {
    return new ReservationFragment_MembersInjector(authorizationServiceImplProvider, reservationServiceImplProvider, invoiceServiceImplProvider, calendarServiceImplProvider, syncProvider);
  }

  @Override
  public void injectMembers(ReservationFragment instance) {
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    injectReservationServiceImpl(instance, reservationServiceImplProvider.get());
    injectInvoiceServiceImpl(instance, invoiceServiceImplProvider.get());
    injectCalendarServiceImpl(instance, calendarServiceImplProvider.get());
    injectSync(instance, syncProvider.get());
  }

  // The annotation records the full name of the field this method assigns.
  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.ReservationFragment.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(ReservationFragment instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.ReservationFragment.reservationServiceImpl")
  public static void injectReservationServiceImpl(ReservationFragment instance,
      ReservationServiceImpl reservationServiceImpl) {
    instance.reservationServiceImpl = reservationServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.ReservationFragment.invoiceServiceImpl")
  public static void injectInvoiceServiceImpl(ReservationFragment instance,
      InvoiceServiceImpl invoiceServiceImpl) {
    instance.invoiceServiceImpl = invoiceServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.ReservationFragment.calendarServiceImpl")
  public static void injectCalendarServiceImpl(ReservationFragment instance,
      CalendarServiceImpl calendarServiceImpl) {
    instance.calendarServiceImpl = calendarServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.ReservationFragment.sync")
  public static void injectSync(ReservationFragment instance, Sync sync) {
    instance.sync = sync;
  }
}
