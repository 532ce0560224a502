/*
 * Assigns objectModel on an existing ObjectSync from a Dagger provider, calling the provider once
 * per injectMembers call. ObjectSync_Factory also calls the static injectObjectModel after
 * construction.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl;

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
public final class ObjectSync_MembersInjector implements MembersInjector<ObjectSync> {
  private final Provider<ObjectServiceImpl> objectModelProvider;

  public ObjectSync_MembersInjector(Provider<ObjectServiceImpl> objectModelProvider) {
    this.objectModelProvider = objectModelProvider;
  }

  public static MembersInjector<ObjectSync> create(
      Provider<ObjectServiceImpl> objectModelProvider) {
    return new ObjectSync_MembersInjector(objectModelProvider);
  }

  @Override
  public void injectMembers(ObjectSync instance) {
    injectObjectModel(instance, objectModelProvider.get());
  }

  // Writes the public field directly; the annotation records its name as a string, so a rename
  // must update both.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.ObjectSync.objectModel")
  public static void injectObjectModel(ObjectSync instance,
      ObjectServiceImpl objectModel) {
    instance.objectModel = objectModel;
  }
}
