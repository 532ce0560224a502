/*
 * Builds LoginPresenter instances for Dagger. The presenter is made with its no-argument
 * constructor, and its six injected fields are then filled from the providers through
 * LoginPresenter_MembersInjector. create and the constructor only store the providers, and nothing
 * is fetched from them until get is called.
 */
package com.meldalia.bedbooking.ui.presenters;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.CalendarServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.api.sync.ObjectSync;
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
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each provider is read once per get call, so every presenter receives whatever its binding
   * yields at that moment.
   */
  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<ObjectSync> objectSyncProvider;

  private final Provider<CalendarServiceImpl> calendarServiceImplProvider;

  private final Provider<UserSync> userSyncProvider;

  private final Provider<TokenHolder> tokenHolderProvider;

  /**
   * The parameters put objectSync before calendarServiceImpl, unlike the presenter's field order.
   * Callers of this constructor and of create must keep this order.
   */
  public LoginPresenter_Factory(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<ObjectSync> objectSyncProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider,
      Provider<UserSync> userSyncProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
    this.objectSyncProvider = objectSyncProvider;
    this.calendarServiceImplProvider = calendarServiceImplProvider;
    this.userSyncProvider = userSyncProvider;
    this.tokenHolderProvider = tokenHolderProvider;
  }

  @Override
  public LoginPresenter get() {
    // Injection runs after construction, so the presenter's fields stay null until these calls
    // finish.
    LoginPresenter instance = newInstance();
    LoginPresenter_MembersInjector.injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
    LoginPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
    LoginPresenter_MembersInjector.injectObjectSync(instance, objectSyncProvider.get());
    LoginPresenter_MembersInjector.injectCalendarServiceImpl(instance, calendarServiceImplProvider.get());
    LoginPresenter_MembersInjector.injectUserSync(instance, userSyncProvider.get());
    LoginPresenter_MembersInjector.injectTokenHolder(instance, tokenHolderProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<ObjectSync> objectSyncProvider,
      Provider<CalendarServiceImpl> calendarServiceImplProvider,
      Provider<UserSync> userSyncProvider,
      Provider<TokenHolder> tokenHolderProvider) {
    return new LoginPresenter_Factory(authorizationServiceImplProvider, userServiceImplProvider, objectSyncProvider, calendarServiceImplProvider, userSyncProvider, tokenHolderProvider);
  }

  /**
   * Returns a presenter with no dependencies set; only get fills them.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
