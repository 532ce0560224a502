/*
 * Dagger members injector that writes a MiscServiceImpl from its provider into the public
 * serviceImpl field of an existing SystemNotificationsSync. The factory calls the same static
 * injectServiceImpl, so both paths set the field in the same way.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;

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
public final class SystemNotificationsSync_MembersInjector implements MembersInjector<SystemNotificationsSync> {
  private final Provider<MiscServiceImpl> serviceImplProvider;

  public SystemNotificationsSync_MembersInjector(Provider<MiscServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  public static MembersInjector<SystemNotificationsSync> create(
      Provider<MiscServiceImpl> serviceImplProvider) {
    return new SystemNotificationsSync_MembersInjector(serviceImplProvider);
  }

  @Override
  public void injectMembers(SystemNotificationsSync instance) {
    // Asks the provider once per call; whether that yields a shared instance depends on the
    // provider's binding.
    injectServiceImpl(instance, serviceImplProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.SystemNotificationsSync.serviceImpl")
  public static void injectServiceImpl(SystemNotificationsSync instance,
      MiscServiceImpl serviceImpl) {
    instance.serviceImpl = serviceImpl;
  }
}
