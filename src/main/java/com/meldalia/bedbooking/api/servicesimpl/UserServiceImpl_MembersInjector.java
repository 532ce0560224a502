/*
 * Fills the userService field of an already constructed UserServiceImpl from a Provider.
 * injectMembers takes a value from the provider each time it runs. The static injectUserService
 * writes the field directly and is also called by UserServiceImpl_Factory. The field is public,
 * which is what allows this assignment from outside the class.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.UserService;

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
public final class UserServiceImpl_MembersInjector implements MembersInjector<UserServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public UserServiceImpl_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UserServiceImpl> create(Provider<UserService> userServiceProvider) {
    return new UserServiceImpl_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UserServiceImpl instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  // The annotation records the exact field this method writes, so renaming that field in
  // UserServiceImpl requires regenerating this class.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl.userService")
  public static void injectUserService(UserServiceImpl instance, UserService userService) {
    instance.userService = userService;
  }
}
