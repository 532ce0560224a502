/*
 * Builds RoomsSync objects for Dagger. get() constructs an empty RoomsSync through newInstance(),
 * then sets its roomServiceImpl field with the static setter on RoomsSync_MembersInjector, taking
 * the value from the stored provider.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing in this class keeps the result, so each get() returns a new RoomsSync and makes a fresh
 * request to the provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomsSync_Factory implements Factory<RoomsSync> {
  private final Provider<RoomServiceImpl> roomServiceImplProvider;

  public RoomsSync_Factory(Provider<RoomServiceImpl> roomServiceImplProvider) {
    this.roomServiceImplProvider = roomServiceImplProvider;
  }

  @Override
  public RoomsSync get() {
    RoomsSync instance = newInstance();
    // Injection happens after construction, so the roomServiceImpl field is not set by this
    // factory while RoomsSync's constructor runs.
    RoomsSync_MembersInjector.injectRoomServiceImpl(instance, roomServiceImplProvider.get());
    return instance;
  }

  public static RoomsSync_Factory create(Provider<RoomServiceImpl> roomServiceImplProvider) {
    return new RoomsSync_Factory(roomServiceImplProvider);
  }

  public static RoomsSync newInstance() {
    return new RoomsSync();
  }
}
