/*
 * Fills the two injected service fields of PrivacyPolicy from providers. On each call,
 * injectMembers asks each provider for a value and assigns the user service first, then the
 * authorization service. The static methods write the public fields directly, so they can also set
 * a single field on their own.
 */
package com.meldalia.bedbooking.misc;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;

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
public final class PrivacyPolicy_MembersInjector implements MembersInjector<PrivacyPolicy> {
  // Queried once per injectMembers call, so what it hands back each time depends on the provider.
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  public PrivacyPolicy_MembersInjector(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
  }

  // Static factory that takes the same two providers as the constructor.
  public static MembersInjector<PrivacyPolicy> create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    return new PrivacyPolicy_MembersInjector(userServiceImplProvider, authorizationServiceImplProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicy instance) {
    // Both fields are set before injectMembers returns.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.misc.PrivacyPolicy.userServiceImpl")
  public static void injectUserServiceImpl(PrivacyPolicy instance,
      UserServiceImpl userServiceImpl) {
    // A direct assignment from another class, so the target field must stay accessible from this
    // package.
    instance.userServiceImpl = userServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.misc.PrivacyPolicy.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(PrivacyPolicy instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }
}
