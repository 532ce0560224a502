/*
 * Sets the roomServiceImpl field on a RoomsSync that already exists. injectMembers does this with
 * the provider held here, and the static injectRoomServiceImpl does it with a value passed in;
 * RoomsSync_Factory also calls that static setter right after it constructs its own instance.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;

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
public final class RoomsSync_MembersInjector implements MembersInjector<RoomsSync> {
  private final Provider<RoomServiceImpl> roomServiceImplProvider;

  public RoomsSync_MembersInjector(Provider<RoomServiceImpl> roomServiceImplProvider) {
    this.roomServiceImplProvider = roomServiceImplProvider;
  }

  public static MembersInjector<RoomsSync> create(
      Provider<RoomServiceImpl> roomServiceImplProvider) {
    return new RoomsSync_MembersInjector(roomServiceImplProvider);
  }

  @Override
  public void injectMembers(RoomsSync instance) {
    // The provider is asked once per call, so two injected objects share one service only if the
    // provider returns a shared one.
    injectRoomServiceImpl(instance, roomServiceImplProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.RoomsSync.roomServiceImpl")
  public static void injectRoomServiceImpl(RoomsSync instance, RoomServiceImpl roomServiceImpl) {
    // Assigns the field directly, so it must be reachable from this package and not final; a null
    // argument is stored unchanged.
    instance.roomServiceImpl = roomServiceImpl;
  }
}
