/*
 * Fills RegisterUserActivity's public mPresenter field from a RegistrationPresenter provider.
 * injectMembers asks the provider for an instance on each call and assigns it through the static
 * injectMPresenter.
 */
package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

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
public final class RegisterUserActivity_MembersInjector implements MembersInjector<RegisterUserActivity> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public RegisterUserActivity_MembersInjector(Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterUserActivity> create(
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new RegisterUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterUserActivity instance) {
    // Calls get() once per injection; whether that returns a shared presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.activities.RegisterUserActivity.mPresenter")
  public static void injectMPresenter(RegisterUserActivity instance,
      RegistrationPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
