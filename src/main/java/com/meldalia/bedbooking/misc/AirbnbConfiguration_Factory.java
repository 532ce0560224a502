/*
 * Dagger factory for AirbnbConfiguration. get() and newInstance() both call the constructor, and
 * the factory itself is one shared instance kept in InstanceHolder.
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
public final class AirbnbConfiguration_Factory implements Factory<AirbnbConfiguration> {
  // Returns a new object on every call, because this factory keeps no instance of its own.
  @Override
  public AirbnbConfiguration get() {
    return newInstance();
  }

  public static AirbnbConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirbnbConfiguration newInstance() {
    return new AirbnbConfiguration();
  }

  // The holder class loads on the first create() call, which is when the single factory instance
  // gets built.
  public static final class InstanceHolder {
    private static final AirbnbConfiguration_Factory INSTANCE = new AirbnbConfiguration_Factory();

    private InstanceHolder() {}
  }
}
