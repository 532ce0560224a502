/*
 * Dagger Factory for PushServiceImpl. Each get() builds a new instance with the no-argument
 * constructor, pulls a PushService from the provider, and stores it through
 * PushServiceImpl_MembersInjector.injectPushService before returning the instance. newInstance
 * alone leaves pushService unset, so callers using it must inject the field themselves.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.PushService;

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
public final class PushServiceImpl_Factory implements Factory<PushServiceImpl> {
  private final Provider<PushService> pushServiceProvider;

  public PushServiceImpl_Factory(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public PushServiceImpl get() {
    PushServiceImpl instance = newInstance();
    PushServiceImpl_MembersInjector.injectPushService(instance, pushServiceProvider.get());
    return instance;
  }

  public static PushServiceImpl_Factory create(Provider<PushService> pushServiceProvider) {
    return new PushServiceImpl_Factory(pushServiceProvider);
  }

  public static PushServiceImpl newInstance() {
    return new PushServiceImpl();
  }
}
