/*
 * Builds RoomServiceImpl instances for dependency injection. get calls the no-argument constructor
 * and then fills the roomService field from the provider through RoomServiceImpl_MembersInjector,
 * giving a new instance on each call.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.RoomService;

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
public final class RoomServiceImpl_Factory implements Factory<RoomServiceImpl> {
  private final Provider<RoomService> roomServiceProvider;

  public RoomServiceImpl_Factory(Provider<RoomService> roomServiceProvider) {
    this.roomServiceProvider = roomServiceProvider;
  }

  @Override
  public RoomServiceImpl get() {
    RoomServiceImpl instance = newInstance();
    // The provider is asked once per get call, so each RoomServiceImpl holds whatever instance the
    // provider returns at that moment.
    RoomServiceImpl_MembersInjector.injectRoomService(instance, roomServiceProvider.get());
    return instance;
  }

  public static RoomServiceImpl_Factory create(Provider<RoomService> roomServiceProvider) {
    return new RoomServiceImpl_Factory(roomServiceProvider);
  }

  public static RoomServiceImpl newInstance() {
    return new RoomServiceImpl();
  }
}
