/*
 * Sets the two injected service fields of an existing MessageTemplatesSync from Dagger providers
 * held since construction. Each injectMembers call obtains one instance from each provider and
 * assigns the template service before the authorization service. Either static setter can also
 * fill its field alone.
 */
package com.meldalia.bedbooking.api.sync;

import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;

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
public final class MessageTemplatesSync_MembersInjector implements MembersInjector<MessageTemplatesSync> {
  // Supplies MiscServiceImpl for the field named service, which MessageTemplatesSync uses to
  // request templates.
  private final Provider<MiscServiceImpl> serviceProvider;

  private final Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

  public MessageTemplatesSync_MembersInjector(Provider<MiscServiceImpl> serviceProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    this.serviceProvider = serviceProvider;
    this.authorizationServiceImplProvider = authorizationServiceImplProvider;
  }

  public static MembersInjector<MessageTemplatesSync> create(
      Provider<MiscServiceImpl> serviceProvider,
      Provider<AuthorizationServiceImpl> authorizationServiceImplProvider) {
    return new MessageTemplatesSync_MembersInjector(serviceProvider, authorizationServiceImplProvider);
  }

  @Override
  public void injectMembers(MessageTemplatesSync instance) {
    injectService(instance, serviceProvider.get());
    injectAuthorizationServiceImpl(instance, authorizationServiceImplProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.MessageTemplatesSync.service")
  public static void injectService(MessageTemplatesSync instance,
      MiscServiceImpl service) {
    instance.service = service;
  }

  // Writes the public field directly; the annotation names it as a string, which must change along
  // with any rename of the field.
  @InjectedFieldSignature("com.meldalia.bedbooking.api.sync.MessageTemplatesSync.authorizationServiceImpl")
  public static void injectAuthorizationServiceImpl(MessageTemplatesSync instance,
      AuthorizationServiceImpl authorizationServiceImpl) {
    instance.authorizationServiceImpl = authorizationServiceImpl;
  }
}
