/*
 * Writes the authApi and tokenHolder fields of an existing AuthorizationServiceImpl for Dagger.
 * injectMembers takes one value from each provider and routes them through the static
 * injectAuthApi and injectTokenHolder methods, which the factory also calls, so both injection
 * routes behave alike.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.AuthorizationService;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class AuthorizationServiceImpl_MembersInjector implements MembersInjector<AuthorizationServiceImpl> {
  private final Provider<AuthorizationService> authApiProvider;

  private final Provider<TokenHolder> tokenHolderProvider;

  public AuthorizationServiceImpl_MembersInjector(Provider<AuthorizationService> authApiProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    this.authApiProvider = authApiProvider;
    this.tokenHolderProvider = tokenHolderProvider;
  }

  public static MembersInjector<AuthorizationServiceImpl> create(
      Provider<AuthorizationService> authApiProvider, Provider<TokenHolder> tokenHolderProvider) {
    return new AuthorizationServiceImpl_MembersInjector(authApiProvider, tokenHolderProvider);
  }

  @Override
  public void injectMembers(AuthorizationServiceImpl instance) {
    // Fields are set in a fixed order, authApi then tokenHolder; a provider that throws leaves the
    // later field unset.
    injectAuthApi(instance, authApiProvider.get());
    injectTokenHolder(instance, tokenHolderProvider.get());
  }

  // Records the fully qualified name of the field this method writes; it has to match the field in
  // AuthorizationServiceImpl.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl.authApi")
  public static void injectAuthApi(AuthorizationServiceImpl instance,
      AuthorizationService authApi) {
    instance.authApi = authApi;
  }

  // Overwrites any tokenHolder the instance already had, including one already holding a token.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl.tokenHolder")
  public static void injectTokenHolder(AuthorizationServiceImpl instance,
      TokenHolder tokenHolder) {
    instance.tokenHolder = tokenHolder;
  }
}
