/*
 * Dagger members injector that fills the five injected service fields of
 * BedBookingCalendarFragment. The component obtains it through create, passing one Provider per
 * field, and calls injectMembers on a fragment instance. That method takes one value from each
 * provider with get, in the order room, calendar, misc, license and sync, and hands each to its
 * static setter. The static inject methods write a single field directly, so those fields must be
 * visible from this package, and each is tagged with the full name of the field it writes.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.sync.Sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BedBookingCalendarFragment_MembersInjector implements MembersInjector<BedBookingCalendarFragment> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks every provider
   * again; whether that yields a shared or a new instance depends on the binding.
   */
  private final Provider<RoomServiceImpl> mRoomServiceImplProvider;

  private final Provider<CalendarServiceImpl> mCalendarServiceProvider;

  private final Provider<MiscServiceImpl> mMiscServiceProvider;

  private final Provider<LicenseServiceImpl> mLicenseServiceProvider;

  private final Provider<Sync> mSyncProvider;

  public BedBookingCalendarFragment_MembersInjector(
      Provider<RoomServiceImpl> mRoomServiceImplProvider,
      Provider<CalendarServiceImpl> mCalendarServiceProvider,
      Provider<MiscServiceImpl> mMiscServiceProvider,
      Provider<LicenseServiceImpl> mLicenseServiceProvider,
      Provider<Sync> mSyncProvider) {
    this.mRoomServiceImplProvider = mRoomServiceImplProvider;
    this.mCalendarServiceProvider = mCalendarServiceProvider;
    this.mMiscServiceProvider = mMiscServiceProvider;
    this.mLicenseServiceProvider = mLicenseServiceProvider;
    this.mSyncProvider = mSyncProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order as its
   * parameters.
   */
  public static MembersInjector<BedBookingCalendarFragment> create(
      Provider<RoomServiceImpl> mRoomServiceImplProvider,
      Provider<CalendarServiceImpl> mCalendarServiceProvider,
      Provider<MiscServiceImpl> mMiscServiceProvider,
      Provider<LicenseServiceImpl> mLicenseServiceProvider,
      Provider<Sync> mSyncProvider) {
    return new BedBookingCalendarFragment_MembersInjector(mRoomServiceImplProvider, mCalendarServiceProvider, mMiscServiceProvider, mLicenseServiceProvider, mSyncProvider);
  }

  @Override
  public void injectMembers(BedBookingCalendarFragment instance) {
    // Every field is assigned on each call, so injecting the same fragment twice replaces all five
    // references.
    injectMRoomServiceImpl(instance, mRoomServiceImplProvider.get());
    injectMCalendarService(instance, mCalendarServiceProvider.get());
    injectMMiscService(instance, mMiscServiceProvider.get());
    injectMLicenseService(instance, mLicenseServiceProvider.get());
    injectMSync(instance, mSyncProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment.mRoomServiceImpl")
  public static void injectMRoomServiceImpl(BedBookingCalendarFragment instance,
      RoomServiceImpl mRoomServiceImpl) {
    instance.mRoomServiceImpl = mRoomServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment.mCalendarService")
  public static void injectMCalendarService(BedBookingCalendarFragment instance,
      CalendarServiceImpl mCalendarService) {
    instance.mCalendarService = mCalendarService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment.mMiscService")
  public static void injectMMiscService(BedBookingCalendarFragment instance,
      MiscServiceImpl mMiscService) {
    instance.mMiscService = mMiscService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment.mLicenseService")
  public static void injectMLicenseService(BedBookingCalendarFragment instance,
      LicenseServiceImpl mLicenseService) {
    instance.mLicenseService = mLicenseService;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.BedBookingCalendarFragment.mSync")
  public static void injectMSync(BedBookingCalendarFragment instance, Sync mSync) {
    instance.mSync = mSync;
  }
}
