/*
 * Sets the six injectable fields of a LoginPresenter from javax.inject providers, as a Dagger
 * MembersInjector. The providers are stored when the injector is built. Each injectMembers call
 * asks every provider once for a value and writes it directly into the matching field of the given
 * presenter. Each static inject method assigns exactly one field and can be called on its own by
 * code that builds the presenter itself. Nothing is cached here, so whether two presenters share a
 * service depends only on what each provider returns from get.
 */
package com.meldalia.bedbooking.ui.presenters;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.ObjectSync;
import com.meldalia.bedbooking.api.sync.UserSync;
import com.meldalia.bedbooking.api.utils.TokenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are kept instead of values, so get runs again on every injection and the provider
   * alone decides whether a fresh or shared instance is handed out.
   */
  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<ObjectSync> objectSyncProvider;

  private final Provider<CalendarServiceImpl> calendarServiceImplProvider;

  private final Provider<UserSync> userSyncProvider;

  private final Provider<TokenHolder> tokenHolderProvider;

  /**
   * Only stores references; no provider is called until injectMembers runs.
   */
  public LoginPresenter_MembersInjector(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider, Provider<ObjectSync> objectSyncProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider, Provider<UserSync> userSyncProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
    this.objectSyncProvider = objectSyncProvider;
    this.calendarServiceImplProvider = calendarServiceImplProvider;
    this.userSyncProvider = userSyncProvider;
    this.tokenHolderProvider = tokenHolderProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider, Provider<ObjectSync> objectSyncProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider, Provider<UserSync> userSyncProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    return new LoginPresenter_MembersInjector(authorizationServiceImplProvider, userServiceImplProvider, objectSyncProvider, calendarServiceImplProvider, userSyncProvider, tokenHolderProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are filled in this fixed order with one provider call each; if a provider throws, the
    // fields after it stay unset and the presenter is left partly injected.
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
    injectObjectSync(instance, objectSyncProvider.get());
    injectCalendarServiceImpl(instance, calendarServiceImplProvider.get());
    injectUserSync(instance, userSyncProvider.get());
    injectTokenHolder(instance, tokenHolderProvider.get());
  }

  /**
   * The annotation names the presenter field this method writes. The assignment is direct, so that
   * field must stay visible from this package and cannot be made private.
   */
  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(LoginPresenter instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.userServiceImpl")
  public static void injectUserServiceImpl(LoginPresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.objectSync")
  public static void injectObjectSync(LoginPresenter instance, ObjectSync objectSync) {
    instance.objectSync = objectSync;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.calendarServiceImpl")
  public static void injectCalendarServiceImpl(LoginPresenter instance,
      CalendarServiceImpl calendarServiceImpl) {
    instance.calendarServiceImpl = calendarServiceImpl;
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.userSync")
  public static void injectUserSync(LoginPresenter instance, UserSync userSync) {
    instance.userSync = userSync;
  }

  /**
   * Last step of injectMembers; a token holder is set only after all five services have been
   * assigned.
   */
  @InjectedFieldSignature("com.meldalia.bedbooking.ui.presenters.LoginPresenter.tokenHolder")
  public static void injectTokenHolder(LoginPresenter instance, TokenHolder tokenHolder) {
    instance.tokenHolder = tokenHolder;
  }
}
