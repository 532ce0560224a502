/*
 * Dagger-generated members injector for LoginActivity. It holds providers for the token holder and
 * the login presenter, and injectMembers takes one instance from each and writes it into the
 * matching activity field. The static inject methods each set a single field and can be called on
 * their own.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.api.utils.TokenHolder;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<TokenHolder> mTokenHolderProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<TokenHolder> mTokenHolderProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.mTokenHolderProvider = mTokenHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<TokenHolder> mTokenHolderProvider, Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mTokenHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The token holder is set before the presenter. Whether each get() returns a new or a shared
    // instance depends on how the provider is bound.
    injectMTokenHolder(instance, mTokenHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.LoginActivity.mTokenHolder")
  public static void injectMTokenHolder(LoginActivity instance, TokenHolder mTokenHolder) {
    // Direct field assignment requires LoginActivity's fields to be visible from this class in the
    // same package.
    instance.mTokenHolder = mTokenHolder;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.LoginActivity.mPresenter")
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
