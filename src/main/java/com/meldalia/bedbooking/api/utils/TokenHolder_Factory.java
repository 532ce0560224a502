/*
 * Supplies TokenHolder instances for dependency injection through one shared factory object. The
 * factory holds no TokenHolder: get() and newInstance() each build a new one, and keeping a single
 * instance is left to the Singleton scope recorded in ScopeMetadata.
 */
package com.meldalia.bedbooking.api.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TokenHolder_Factory implements Factory<TokenHolder> {

    /**
     * Holder idiom: INSTANCE is made when this class is first used, and the JVM's class
     * initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        private static final TokenHolder_Factory INSTANCE = new TokenHolder_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public TokenHolder get() {
        return newInstance();
    }

    public static TokenHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TokenHolder newInstance() {
        return new TokenHolder();
    }
}
