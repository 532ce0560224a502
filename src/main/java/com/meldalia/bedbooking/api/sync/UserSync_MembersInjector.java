/*
 * Dagger members injector for UserSync that takes a UserServiceImpl from its provider and writes
 * it into the public mUserServiceImpl field. injectMembers fetches from the provider on every
 * call. The static setter is the same one the factory calls after construction.
 */
package com.meldalia.bedbooking.api.sync;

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
public final class UserSync_MembersInjector implements MembersInjector<UserSync> {
  private final Provider<UserServiceImpl> mUserServiceImplProvider;

  public UserSync_MembersInjector(Provider<UserServiceImpl> mUserServiceImplProvider) {
    this.mUserServiceImplProvider = mUserServiceImplProvider;
  }

  public static MembersInjector<UserSync> create(
      Provider<UserServiceImpl> mUserServiceImplProvider) {
    return new UserSync_MembersInjector(mUserServiceImplProvider);
  }

  @Override
  public void injectMembers(UserSync instance) {
    injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.UserSync.mUserServiceImpl")
  public static void injectMUserServiceImpl(UserSync instance, UserServiceImpl mUserServiceImpl) {
    instance.mUserServiceImpl = mUserServiceImpl;
  }
}
