/*
 * Sets the two injected service fields of an existing LimitsSync object from Dagger providers. The
 * constructor or create captures one provider per field. Each injectMembers call asks both
 * providers for an instance at that moment and hands each to its static setter, limit service
 * first, then authorization service. Other generated code can also call either static setter alone
 * to fill a single field.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.LimitServiceImpl;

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
public final class LimitsSync_MembersInjector implements MembersInjector<LimitsSync> {
  // Queried once per injectMembers call; whether that yields a fresh or a shared instance depends
  // on how the provider is bound.
  private final Provider<LimitServiceImpl> limitServiceImplProvider;

  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  public LimitsSync_MembersInjector(Provider<LimitServiceImpl> limitServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    this.limitServiceImplProvider = limitServiceImplProvider;
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
  }

  public static MembersInjector<LimitsSync> create(
      Provider<LimitServiceImpl> limitServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    return new LimitsSync_MembersInjector(limitServiceImplProvider, authorizationServiceImplProvider);
  }

  @Override
  public void injectMembers(LimitsSync instance) {
    injectLimitServiceImpl(instance, limitServiceImplProvider.get());
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
  }

  // Writes the field directly, so LimitsSync.limitServiceImpl must stay non-private and in this
  // package; the annotation records the target field's name as a string, so a rename must update
  // both.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.LimitsSync.limitServiceImpl")
  public static void injectLimitServiceImpl(LimitsSync instance,
      LimitServiceImpl limitServiceImpl) {
    instance.limitServiceImpl = limitServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.LimitsSync.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(LimitsSync instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }
}
