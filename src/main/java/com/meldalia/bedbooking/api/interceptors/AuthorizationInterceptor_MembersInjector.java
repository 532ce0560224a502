/*
 * Dagger-generated field injector that fills AuthorizationInterceptor.tokenHolder. injectMembers
 * asks the provider for a TokenHolder on each call and assigns it through the static
 * injectTokenHolder, which writes the field directly.
 */
package com.meldalia.bedbooking.api.interceptors;

import com.meldalia.bedbooking.api.utils.TokenHolder;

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
public final class AuthorizationInterceptor_MembersInjector implements MembersInjector<AuthorizationInterceptor> {
  private final Provider<TokenHolder> tokenHolderProvider;

  public AuthorizationInterceptor_MembersInjector(Provider<TokenHolder> tokenHolderProvider) {
    this.tokenHolderProvider = tokenHolderProvider;
  }

  public static MembersInjector<AuthorizationInterceptor> create(
      Provider<TokenHolder> tokenHolderProvider) {
    return new AuthorizationInterceptor_MembersInjector(tokenHolderProvider);
  }

  @Override
  public void injectMembers(AuthorizationInterceptor instance) {
    // Whether this returns a new or a shared TokenHolder depends on the provider's scope.
    injectTokenHolder(instance, tokenHolderProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.interceptors.AuthorizationInterceptor.tokenHolder")
  public static void injectTokenHolder(AuthorizationInterceptor instance, TokenHolder tokenHolder) {
    instance.tokenHolder = tokenHolder;
  }
}
