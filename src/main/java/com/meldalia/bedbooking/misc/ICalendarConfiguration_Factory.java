/*
 * Supplies ICalendarConfiguration objects to Dagger: create returns one shared factory, while get
 * builds a new configuration on every call without caching it.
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
public final class ICalendarConfiguration_Factory implements Factory<ICalendarConfiguration> {
  @Override
  public ICalendarConfiguration get() {
    return newInstance();
  }

  public static ICalendarConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ICalendarConfiguration newInstance() {
    return new ICalendarConfiguration();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and JVM class
  // initialization makes that happen only once.
  public static final class InstanceHolder {
    private static final ICalendarConfiguration_Factory INSTANCE = new ICalendarConfiguration_Factory();

    private InstanceHolder() {}
  }
}
