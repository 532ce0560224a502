/*
 * Builds RegistrationPresenter objects for Dagger. get creates a presenter with its no-argument
 * constructor and then fills the four injected fields through
 * RegistrationPresenter_MembersInjector's static methods, calling each provider once. Every get
 * call returns a new presenter; this class caches nothing.
 */
package com.meldalia.bedbooking.ui.presenters;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider;

  private final Provider<UserServiceImpl> mUserServiceImplProvider;

  private final Provider<UserSync> mUserSyncProvider;

  private final Provider<TokenHolder> mTokenHolderProvider;

  public RegistrationPresenter_Factory(
      Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider,
      Provider<UserServiceImpl> mUserServiceImplProvider, Provider<UserSync> mUserSyncProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    this.mAuthorizationServiceImplProvider = mAuthorizationServiceImplProvider;
    this.mUserServiceImplProvider = mUserServiceImplProvider;
    this.mUserSyncProvider = mUserSyncProvider;
    this.mTokenHolderProvider = mTokenHolderProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The fields are set after construction, so the presenter's constructor cannot use any of
    // them.
    RegistrationPresenter instance = newInstance();
    // This order differs from the presenter's field order; that is harmless because each call sets
    // one field independently.
    RegistrationPresenter_MembersInjector.injectMAuthorizationServiceImpl(instance, mAuthorizationServiceImplProvider.get());
    RegistrationPresenter_MembersInjector.injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
    RegistrationPresenter_MembersInjector.injectMUserSync(instance, mUserSyncProvider.get());
    RegistrationPresenter_MembersInjector.injectMTokenHolder(instance, mTokenHolderProvider.get());
    return instance;
  }

  public static RegistrationPresenter_Factory create(
      Provider<AuthorizationServiceImpl> mAuthorizationServiceImplProvider,
      Provider<UserServiceImpl> mUserServiceImplProvider, Provider<UserSync> mUserSyncProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    // Same as calling the constructor, with the arguments in the same order.
    return new RegistrationPresenter_Factory(mAuthorizationServiceImplProvider, mUserServiceImplProvider, mUserSyncProvider, mTokenHolderProvider);
  }

  /**
   * Performs no injection; a presenter built here has null service fields until the inject methods
   * run.
   */
  public static RegistrationPresenter newInstance() {
    return new RegistrationPresenter();
  }
}
