/*
 * Sets the injected ICalendarConfiguration field of the notification action service from a
 * provider. Each injectMembers call asks the provider for a value and writes it straight into the
 * service's public field.
 */
package com.meldalia.bedbooking.misc;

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
public final class ICalendarConfiguration_ICalConfigNotificationActionService_MembersInjector implements MembersInjector<ICalendarConfiguration.ICalConfigNotificationActionService> {
  // Queried once per injectMembers call; whether it hands back the same object each time depends
  // on the provider.
  private final Provider<ICalendarConfiguration> configurationICalProvider;

  public ICalendarConfiguration_ICalConfigNotificationActionService_MembersInjector(Provider<ICalendarConfiguration> configurationICalProvider) {
    this.configurationICalProvider = configurationICalProvider;
  }

  public static MembersInjector<ICalendarConfiguration.ICalConfigNotificationActionService> create(
      Provider<ICalendarConfiguration> configurationICalProvider) {
    return new ICalendarConfiguration_ICalConfigNotificationActionService_MembersInjector(configurationICalProvider);
  }

  @Override
  public void injectMembers(
      ICalendarConfiguration.ICalConfigNotificationActionService instance) {
    injectConfigurationICal(instance, configurationICalProvider.get());
  }

  @InjectedFieldSignature("com.meldalia.bedbooking.misc.ICalendarConfiguration.ICalConfigNotificationActionService.configurationICal")
  public static void injectConfigurationICal(
      ICalendarConfiguration.ICalConfigNotificationActionService instance,
      ICalendarConfiguration configurationICal) {
    // A direct field write from another class, which is why the target field cannot be private.
    instance.configurationICal = configurationICal;
  }
}
