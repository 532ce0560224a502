/*
 * Dagger factory for UserSync. get() builds a fresh instance with the empty injected constructor
 * and then sets mUserServiceImpl from its provider, so the field stays null until that second
 * step.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSync_Factory implements Factory<UserSync> {
  private final Provider<UserServiceImpl> mUserServiceImplProvider;

  public UserSync_Factory(Provider<UserServiceImpl> mUserServiceImplProvider) {
    this.mUserServiceImplProvider = mUserServiceImplProvider;
  }

  @Override
  public UserSync get() {
    UserSync instance = newInstance();
    UserSync_MembersInjector.injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
    return instance;
  }

  public static UserSync_Factory create(Provider<UserServiceImpl> mUserServiceImplProvider) {
    return new UserSync_Factory(mUserServiceImplProvider);
  }

  public static UserSync newInstance() {
    return new UserSync();
  }
}
