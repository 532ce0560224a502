/*
 * Dagger-generated provider for ApiFactory. create() hands out one shared factory held in a lazily
 * initialised holder class, and get() builds a fresh ApiFactory on every call, leaving scoping to
 * whatever wraps it.
 */
package com.meldalia.bedbooking.api.factories;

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
public final class ApiFactory_Factory implements Factory<ApiFactory> {
  @Override
  public ApiFactory get() {
    return newInstance();
  }

  public static ApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiFactory newInstance() {
    return new ApiFactory();
  }

  private static final class InstanceHolder {
    private static final ApiFactory_Factory INSTANCE = new ApiFactory_Factory();
  }
}
