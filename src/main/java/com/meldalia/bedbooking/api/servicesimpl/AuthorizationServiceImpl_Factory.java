/*
 * Creates AuthorizationServiceImpl instances for Dagger by constructing one with the empty
 * constructor and then injecting its authApi and tokenHolder fields from two providers. The static
 * create wraps the providers, and newInstance yields an object with both fields still null.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.AuthorizationService;
import com.meldalia.bedbooking.api.utils.TokenHolder;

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
public final class AuthorizationServiceImpl_Factory implements Factory<AuthorizationServiceImpl> {
  private final Provider<AuthorizationService> authApiProvider;

  // Supplies the token store that authorize reads to decide whether a persisted token can be
  // returned.
  private final Provider<TokenHolder> tokenHolderProvider;

  public AuthorizationServiceImpl_Factory(Provider<AuthorizationService> authApiProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    this.authApiProvider = authApiProvider;
    this.tokenHolderProvider = tokenHolderProvider;
  }

  @Override
  public AuthorizationServiceImpl get() {
    AuthorizationServiceImpl instance = newInstance();
    // authApi is injected before tokenHolder, and neither is set until get returns, so the object
    // must not be used between these steps.
    AuthorizationServiceImpl_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    AuthorizationServiceImpl_MembersInjector.injectTokenHolder(instance, tokenHolderProvider.get());
    return instance;
  }

  public static AuthorizationServiceImpl_Factory create(
      Provider<AuthorizationService> authApiProvider, Provider<TokenHolder> tokenHolderProvider) {
    return new AuthorizationServiceImpl_Factory(authApiProvider, tokenHolderProvider);
  }

  public static AuthorizationServiceImpl newInstance() {
    return new AuthorizationServiceImpl();
  }
}
