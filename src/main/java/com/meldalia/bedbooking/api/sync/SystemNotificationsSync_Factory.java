/*
 * Dagger factory that builds SystemNotificationsSync and fills its serviceImpl field from a
 * provider. get() creates a new instance on every call; the Singleton scope is applied by the
 * component that uses this factory.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationsSync_Factory implements Factory<SystemNotificationsSync> {
  private final Provider<MiscServiceImpl> serviceImplProvider;

  public SystemNotificationsSync_Factory(Provider<MiscServiceImpl> serviceImplProvider) {
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public SystemNotificationsSync get() {
    SystemNotificationsSync instance = newInstance();
    // The field is set after construction. Because the constructor also injects through the app
    // component, the field is written twice.
    SystemNotificationsSync_MembersInjector.injectServiceImpl(instance, serviceImplProvider.get());
    return instance;
  }

  public static SystemNotificationsSync_Factory create(
      Provider<MiscServiceImpl> serviceImplProvider) {
    return new SystemNotificationsSync_Factory(serviceImplProvider);
  }

  public static SystemNotificationsSync newInstance() {
    return new SystemNotificationsSync();
  }
}
