/*
 * Dagger MembersInjector that sets the pushService field on an already built PushServiceImpl.
 * injectMembers asks the provider for a PushService on every call and hands it to the static
 * injectPushService. The factory uses that same method, so construction and later injection assign
 * the field through one path.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.PushService;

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
public final class PushServiceImpl_MembersInjector implements MembersInjector<PushServiceImpl> {
  private final Provider<PushService> pushServiceProvider;

  public PushServiceImpl_MembersInjector(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  public static MembersInjector<PushServiceImpl> create(Provider<PushService> pushServiceProvider) {
    return new PushServiceImpl_MembersInjector(pushServiceProvider);
  }

  @Override
  public void injectMembers(PushServiceImpl instance) {
    injectPushService(instance, pushServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl.pushService")
  public static void injectPushService(PushServiceImpl instance, PushService pushService) {
    // A second call replaces the earlier service; no check is made for an existing value.
    instance.pushService = pushService;
  }
}
