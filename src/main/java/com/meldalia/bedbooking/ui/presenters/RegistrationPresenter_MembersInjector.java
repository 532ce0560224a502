/*
 * Sets the four injected service fields of an existing RegistrationPresenter from javax.inject
 * providers, as a Dagger MembersInjector. injectMembers asks each provider once and writes the
 * value into its field. Each static inject method assigns a single field, and
 * RegistrationPresenter_Factory also calls them after it constructs a presenter.
 */
package com.meldalia.bedbooking.ui.presenters;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationPresenter> {
  /**
   * Providers are stored instead of values, so each injection gets whatever the provider returns
   * at that moment.
   */
  private final Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider;

  private final Provider<UserServiceImpl> mUserServiceImplProvider;

  private final Provider<UserSync> mUserSyncProvider;

  private final Provider<TokenHolder> mTokenHolderProvider;

  /**
   * Only stores references; no provider is called until injectMembers runs.
   */
  public RegistrationPresenter_MembersInjector(
      Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider,
      Provider<UserServiceImpl> mUserServiceImplProvider, Provider<UserSync> mUserSyncProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    this.mAuthorizationServiceImplProvider = mAuthorizationServiceImplProvider;
    this.mUserServiceImplProvider = mUserServiceImplProvider;
    this.mUserSyncProvider = mUserSyncProvider;
    this.mTokenHolderProvider = mTokenHolderProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(
      Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider,
      Provider<UserServiceImpl> mUserServiceImplProvider, Provider<UserSync> mUserSyncProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    return new RegistrationPresenter_MembersInjector(mAuthorizationServiceImplProvider, mUserServiceImplProvider, mUserSyncProvider, mTokenHolderProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // A provider that throws leaves the fields after it unset on the presenter.
    injectMAuthorizationServiceImpl(instance, mAuthorizationServiceImplProvider.get());
    injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
    injectMUserSync(instance, mUserSyncProvider.get());
    injectMTokenHolder(instance, mTokenHolderProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.RegistrationPresenter.mAuthorizationServiceImpl")
  public static void injectMAuthorizationServiceImpl(RegistrationPresenter instance,
      AuthorizationServiceImpl mAuthorizationServiceImpl) {
    // A plain assignment, which works because the presenter's injected fields are public.
    instance.mAuthorizationServiceImpl = mAuthorizationServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.RegistrationPresenter.mUserServiceImpl")
  public static void injectMUserServiceImpl(RegistrationPresenter instance,
      UserServiceImpl mUserServiceImpl) {
    instance.mUserServiceImpl = mUserServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.RegistrationPresenter.mTokenHolder")
  public static void injectMTokenHolder(RegistrationPresenter instance, TokenHolder mTokenHolder) {
    // Also called by the factory, which sets this field last.
    instance.mTokenHolder = mTokenHolder;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.RegistrationPresenter.mUserSync")
  public static void injectMUserSync(RegistrationPresenter instance, UserSync mUserSync) {
    instance.mUserSync = mUserSync;
  }
}
