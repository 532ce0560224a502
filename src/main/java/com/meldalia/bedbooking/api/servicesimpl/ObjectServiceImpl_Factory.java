/*
 * Dagger Factory that builds ObjectServiceImpl instances. get() creates a new object through the
 * no-argument constructor and then sets its objectService field from the provider, so each call
 * returns a separate, injected instance. create wraps a provider in a factory, and newInstance
 * gives an object whose field is still unset.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ObjectService;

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
public final class ObjectServiceImpl_Factory implements Factory<ObjectServiceImpl> {
  private final Provider<ObjectService> objectServiceProvider;

  public ObjectServiceImpl_Factory(Provider<ObjectService> objectServiceProvider) {
    this.objectServiceProvider = objectServiceProvider;
  }

  @Override
  public ObjectServiceImpl get() {
    ObjectServiceImpl instance = newInstance();
    // Injection must follow construction because the field is assigned on the finished object.
    ObjectServiceImpl_MembersInjector.injectObjectService(instance, objectServiceProvider.get());
    return instance;
  }

  public static ObjectServiceImpl_Factory create(Provider<ObjectService> objectServiceProvider) {
    return new ObjectServiceImpl_Factory(objectServiceProvider);
  }

  public static ObjectServiceImpl newInstance() {
    return new ObjectServiceImpl();
  }
}
