/*
 * Sets the two injected fields of SettingsNewFragment, the user service and the token holder, from
 * Dagger providers. Each injectMembers call asks each provider for an instance, user service first
 * and then token holder, and passes it to the matching static setter. Those setters can also be
 * called directly with instances already at hand. They assign the fields without going through a
 * method, so both fields must stay visible to this package.
 */
package com.meldalia.bedbooking.ui.fragments;

import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsNewFragment_MembersInjector implements MembersInjector<SettingsNewFragment> {
  private final Provider<UserServiceImpl> mUserServiceImplProvider;

  private final Provider<TokenHolder> mTokenHolderProvider;

  public SettingsNewFragment_MembersInjector(Provider<UserServiceImpl> mUserServiceImplProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    this.mUserServiceImplProvider = mUserServiceImplProvider;
    this.mTokenHolderProvider = mTokenHolderProvider;
  }

  /**
   * Same as calling the constructor: the providers are only stored, and nothing is fetched from
   * them until injectMembers runs.
   */
  public static MembersInjector<SettingsNewFragment> create(
      Provider<UserServiceImpl> mUserServiceImplProvider,
      Provider<TokenHolder> mTokenHolderProvider) {
    return new SettingsNewFragment_MembersInjector(mUserServiceImplProvider, mTokenHolderProvider);
  }

  @Override
  public void injectMembers(SettingsNewFragment instance) {
    injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
    injectMTokenHolder(instance, mTokenHolderProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.SettingsNewFragment.mUserServiceImpl")
  public static void injectMUserServiceImpl(SettingsNewFragment instance,
      UserServiceImpl mUserServiceImpl) {
    instance.mUserServiceImpl = mUserServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.SettingsNewFragment.mTokenHolder")
  public static void injectMTokenHolder(SettingsNewFragment instance, TokenHolder mTokenHolder) {
    instance.mTokenHolder = mTokenHolder;
  }
}
