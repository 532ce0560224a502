/*
 * Sets the roomService field of an existing RoomServiceImpl. injectMembers reads the provider on
 * each call and passes the result to the static injectRoomService, which the factory also calls
 * directly, so both paths end in one assignment.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.services.RoomService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomServiceImpl_MembersInjector implements MembersInjector<RoomServiceImpl> {
  private final Provider<RoomService> roomServiceProvider;

  public RoomServiceImpl_MembersInjector(Provider<RoomService> roomServiceProvider) {
    this.roomServiceProvider = roomServiceProvider;
  }

  public static MembersInjector<RoomServiceImpl> create(
      Provider<RoomService> roomServiceProvider) {
    return new RoomServiceImpl_MembersInjector(roomServiceProvider);
  }

  @Override
  public void injectMembers(RoomServiceImpl instance) {
    injectRoomService(instance, roomServiceProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl.roomService")
  public static void injectRoomService(RoomServiceImpl instance, RoomService roomService) {
    // The direct assignment relies on the field being public and replaces any service already set.
    instance.roomService = roomService;
  }
}
