/*
 * Dagger members injector that fills PushManager's authorizationService and pushService fields
 * from two providers. injectMembers asks each provider for an instance at call time, first the
 * authorization service and then the push service, and hands each to a static setter. The setters
 * assign the fields directly, which the language allows only because those fields are not private
 * to PushManager.
 */
package com.meldalia.bedbooking.push;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.PushServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PushManager_MembersInjector implements MembersInjector<PushManager>
{

    /**
     * Held unresolved; nothing is fetched from either provider until injectMembers runs.
     */
    private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;
    private final Provider<PushServiceImpl> pushServiceImplProvider;

    public PushManager_MembersInjector(Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
                                       Provider<PushServiceImpl> pushServiceImplProvider)
    {
        this.authorizationServiceImplProvider = authorizationServiceImplProvider;
        this.pushServiceImplProvider = pushServiceImplProvider;
    }

    public static MembersInjector<PushManager> create(Provider<AuthorizationServiceImpl> authorizationServiceImplProvider,
                                                      Provider<PushServiceImpl> pushServiceImplProvider)
    {
        return new PushManager_MembersInjector(authorizationServiceImplProvider, pushServiceImplProvider);
    }

    @Override
    public void injectMembers(PushManager instance)
    {
        // A fresh get() is made on every injectMembers call, so whether instances are shared
        // depends on how each provider is scoped.
        injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
        injectPushServiceImpl(instance, pushServiceImplProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance; it overwrites whatever value the
     * field already holds.
     */
    @InjectedFieldSignature("com.meldalia.bedbooking.push.PushManager.authorizationService")
    public static void injectAuthorizationServiceImpl(PushManager instance,
                                                      AuthorizationServiceImpl authorizationServiceImpl)
    {
        instance.authorizationService = authorizationServiceImpl;
    }

    @InjectedFieldSignature("com.meldalia.bedbooking.push.PushManager.pushService")
    public static void injectPushServiceImpl(PushManager instance, PushServiceImpl pushServiceImpl)
    {
        instance.pushService = pushServiceImpl;
    }

}
