/*
 * Supplies IntegrationsApi objects to Dagger: create returns one shared factory, and get builds a
 * fresh IntegrationsApi on each call without caching it.
 */
package com.meldalia.bedbooking.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationsApi_Factory implements Factory<IntegrationsApi> {
  @Override
  public IntegrationsApi get() {
    return newInstance();
  }

  public static IntegrationsApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationsApi newInstance() {
    return new IntegrationsApi();
  }

  // This holder class is initialized on first access, which creates the single factory exactly
  // once.
  public static final class InstanceHolder {
    private static final IntegrationsApi_Factory INSTANCE = new IntegrationsApi_Factory();

    private InstanceHolder() {}
  }
}
