/*
 * Builds MiscServiceImpl objects. get() creates a new instance with the no-argument constructor,
 * then sets its miscService field through MiscServiceImpl_MembersInjector. Each call returns a
 * separate object.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.MiscService;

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
public final class MiscServiceImpl_Factory implements Factory<MiscServiceImpl> {
  private final Provider<MiscService> miscServiceProvider;

  public MiscServiceImpl_Factory(Provider<MiscService> miscServiceProvider) {
    this.miscServiceProvider = miscServiceProvider;
  }

  @Override
  public MiscServiceImpl get() {
    MiscServiceImpl instance = newInstance();
    // Runs after newInstance, because the field can only be set on an instance that already
    // exists.
    MiscServiceImpl_MembersInjector.injectMiscService(instance, miscServiceProvider.get());
    return instance;
  }

  public static MiscServiceImpl_Factory create(Provider<MiscService> miscServiceProvider) {
    return new MiscServiceImpl_Factory(miscServiceProvider);
  }

  public static MiscServiceImpl newInstance() {
    return new MiscServiceImpl();
  }
}
