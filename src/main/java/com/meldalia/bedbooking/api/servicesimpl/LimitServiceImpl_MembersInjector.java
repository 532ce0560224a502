/*
 * Sets the limitsService field of a LimitServiceImpl from a Provider given at construction.
 * injectMembers takes a value from the provider and passes it to the static injectLimitsService.
 * LimitServiceImpl_Factory also calls that method directly when it builds an instance.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.LimitService;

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
public final class LimitServiceImpl_MembersInjector implements MembersInjector<LimitServiceImpl> {
  private final Provider<LimitService> limitsServiceProvider;

  public LimitServiceImpl_MembersInjector(Provider<LimitService> limitsServiceProvider) {
    this.limitsServiceProvider = limitsServiceProvider;
  }

  public static MembersInjector<LimitServiceImpl> create(
      Provider<LimitService> limitsServiceProvider) {
    return new LimitServiceImpl_MembersInjector(limitsServiceProvider);
  }

  @Override
  public void injectMembers(LimitServiceImpl instance) {
    // Calls get() on the provider each time, so repeated injections may or may not receive the
    // same service object.
    injectLimitsService(instance, limitsServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl.limitsService")
  public static void injectLimitsService(LimitServiceImpl instance, LimitService limitsService) {
    // Writes the public field directly; a null service passed in is stored as is.
    instance.limitsService = limitsService;
  }
}
