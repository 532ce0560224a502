/*
 * Builds an ObjectSync for Dagger. get calls the no-argument constructor through newInstance and
 * then assigns objectModel from the provider supplied to create.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectSync_Factory implements Factory<ObjectSync> {
  private final Provider<ObjectServiceImpl> objectModelProvider;

  public ObjectSync_Factory(Provider<ObjectServiceImpl> objectModelProvider) {
    this.objectModelProvider = objectModelProvider;
  }

  @Override
  public ObjectSync get() {
    ObjectSync instance = newInstance();
    // Runs after the constructor's own component injection, so the instance from this provider is
    // the one the object keeps.
    ObjectSync_MembersInjector.injectObjectModel(instance, objectModelProvider.get());
    return instance;
  }

  public static ObjectSync_Factory create(
      Provider<ObjectServiceImpl> objectModelProvider) {
    return new ObjectSync_Factory(objectModelProvider);
  }

  /** Proxies {@link ObjectSync#ObjectSync()}. */
  public static ObjectSync newInstance() {
    return new ObjectSync();
  }
}
