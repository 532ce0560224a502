/*
 * Sets the miscService field of a MiscServiceImpl from a Provider given at construction.
 * injectMembers takes a value from the provider and passes it to the static injectMiscService.
 * MiscServiceImpl_Factory also calls that method directly.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.MiscService;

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
public final class MiscServiceImpl_MembersInjector implements MembersInjector<MiscServiceImpl> {
  private final Provider<MiscService> miscServiceProvider;

  public MiscServiceImpl_MembersInjector(Provider<MiscService> miscServiceProvider) {
    this.miscServiceProvider = miscServiceProvider;
  }

  public static MembersInjector<MiscServiceImpl> create(
      Provider<MiscService> miscServiceProvider) {
    return new MiscServiceImpl_MembersInjector(miscServiceProvider);
  }

  @Override
  public void injectMembers(MiscServiceImpl instance) {
    // Calls get() on the provider once per injection; sharing depends on the provider's scoping.
    injectMiscService(instance, miscServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl.miscService")
  public static void injectMiscService(MiscServiceImpl instance, MiscService miscService) {
    // Assigns the public field directly, so the field must stay reachable from this package.
    instance.miscService = miscService;
  }
}
