/*
 * Sets SettingsFragment's two injected fields, the user service and the token holder, from Dagger
 * providers held by the injector. The constructor and create store the providers; injectMembers
 * calls get on each and assigns the result through the static setters, service first, then the
 * token holder.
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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {

    private final Provider<UserServiceImpl> mUserServiceImplProvider;
    private final Provider<TokenHolder> mTokenHolderProvider;

    public SettingsFragment_MembersInjector(
            Provider<UserServiceImpl> mUserServiceImplProvider,
            Provider<TokenHolder> mTokenHolderProvider) {
        this.mUserServiceImplProvider = mUserServiceImplProvider;
        this.mTokenHolderProvider = mTokenHolderProvider;
    }

    /**
     * Same as the constructor: each call returns a new injector over the given providers.
     */
    public static MembersInjector<SettingsFragment> create(
            Provider<UserServiceImpl> mUserServiceImplProvider,
            Provider<TokenHolder> mTokenHolderProvider) {
        return new SettingsFragment_MembersInjector(mUserServiceImplProvider, mTokenHolderProvider);
    }

    /**
     * Static, so the field can be set without an injector instance; it only assigns, with no null
     * check.
     */
    @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.SettingsFragment.mTokenHolder")
    public static void injectMTokenHolder(SettingsFragment instance, TokenHolder mTokenHolder) {
        instance.mTokenHolder = mTokenHolder;
    }

    @InjectedFieldSignature("com.meldalia.bedbooking.ui.fragments.SettingsFragment.mUserServiceImpl")
    public static void injectMUserServiceImpl(SettingsFragment instance,
                                              UserServiceImpl mUserServiceImpl) {
        instance.mUserServiceImpl = mUserServiceImpl;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // get is called on each injection, so whether instances are shared depends on each
        // provider's scope.
        injectMUserServiceImpl(instance, mUserServiceImplProvider.get());
        injectMTokenHolder(instance, mTokenHolderProvider.get());
    }
}
