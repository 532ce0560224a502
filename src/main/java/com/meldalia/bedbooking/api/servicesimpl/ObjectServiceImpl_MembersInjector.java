/*
 * Dagger MembersInjector that fills the objectService field of an existing ObjectServiceImpl.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectObjectService. The factory also calls that method directly, so both routes write the field
 * the same way. The InjectedFieldSignature annotation names the field this method assigns.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.ObjectService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectServiceImpl_MembersInjector implements MembersInjector<ObjectServiceImpl> {
  private final Provider<ObjectService> objectServiceProvider;

  public ObjectServiceImpl_MembersInjector(Provider<ObjectService> objectServiceProvider) {
    this.objectServiceProvider = objectServiceProvider;
  }

  public static MembersInjector<ObjectServiceImpl> create(
      Provider<ObjectService> objectServiceProvider) {
    return new ObjectServiceImpl_MembersInjector(objectServiceProvider);
  }

  @Override
  public void injectMembers(ObjectServiceImpl instance) {
    injectObjectService(instance, objectServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl.objectService")
  public static void injectObjectService(ObjectServiceImpl instance, ObjectService objectService) {
    // Overwrites any value already held, so injecting twice keeps only the last service.
    instance.objectService = objectService;
  }
}
