/*
 * Builds LimitServiceImpl objects. get() creates a new instance with the no-argument constructor,
 * then sets its limitsService field through LimitServiceImpl_MembersInjector. Each call returns a
 * separate object.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.LimitService;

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
public final class LimitServiceImpl_Factory implements Factory<LimitServiceImpl> {
  private final Provider<LimitService> limitsServiceProvider;

  public LimitServiceImpl_Factory(Provider<LimitService> limitsServiceProvider) {
    this.limitsServiceProvider = limitsServiceProvider;
  }

  @Override
  public LimitServiceImpl get() {
    LimitServiceImpl instance = newInstance();
    // Runs after newInstance, because the field can only be set on an object that already exists.
    LimitServiceImpl_MembersInjector.injectLimitsService(instance, limitsServiceProvider.get());
    return instance;
  }

  public static LimitServiceImpl_Factory create(Provider<LimitService> limitsServiceProvider) {
    return new LimitServiceImpl_Factory(limitsServiceProvider);
  }

  public static LimitServiceImpl newInstance() {
    return new LimitServiceImpl();
  }
}
