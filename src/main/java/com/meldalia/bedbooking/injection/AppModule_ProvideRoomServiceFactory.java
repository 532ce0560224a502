/*
 * Supplies the RoomService client to Dagger by passing RoomService.class to the ApiFactory of the
 * stored AppModule.
 */
package com.meldalia.bedbooking.injection;

import com.meldalia.bedbooking.api.services.RoomService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoomServiceFactory implements Factory<RoomService> {
  private final AppModule module;

  public AppModule_ProvideRoomServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RoomService get() {
    // Forwards to the static provider, which any caller holding an AppModule can also use
    // directly.
    return provideRoomService(module);
  }

  public static AppModule_ProvideRoomServiceFactory create(AppModule module) {
    return new AppModule_ProvideRoomServiceFactory(module);
  }

  public static RoomService provideRoomService(AppModule instance) {
    // A null from apiFactory.create is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiFactory.create(RoomService.class));
  }
}
