/*
 * Builds UserServiceImpl objects for Dagger: get() calls the empty constructor and then sets the
 * userService field from the provider, so each call returns a new, fully injected object. The
 * empty ScopeMetadata records no scope for this binding.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public UserServiceImpl_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserServiceImpl get() {
    UserServiceImpl instance = newInstance();
    // Injection runs after construction, and the provider is queried once per get() call.
    UserServiceImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static UserServiceImpl_Factory create(Provider<UserService> userServiceProvider) {
    return new UserServiceImpl_Factory(userServiceProvider);
  }

  public static UserServiceImpl newInstance() {
    return new UserServiceImpl();
  }
}
