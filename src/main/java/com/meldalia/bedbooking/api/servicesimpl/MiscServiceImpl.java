/*
 * Turns MiscService calls into Singles that subscribe on the io scheduler and reduce each server
 * response to what callers use: a whole items list, its first element, a single item field, or the
 * first message. Notifications, notification counters and version status take the first element of
 * items. Templates keep the full list. Change information reads the item field of an ApiResponse3.
 * sendEmail returns the first message text. MiscServiceImpl_Factory sets the miscService field,
 * and it must be present before any method runs.
 */
package com.meldalia.bedbooking.api.servicesimpl;

import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.api.responses.VersionResponse;
import com.meldalia.bedbooking.api.services.MiscService;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.SystemNotification;

import io.reactivex.Single;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Realization of MISC api services
 */
@SuppressWarnings({"checkstyle:MethodCount", "checkstyle:ExecutableStatementCount"})
public class MiscServiceImpl {
  public MiscService miscService;

  @Inject
  public MiscServiceImpl() {
  }

  /**
   * Exchange system notifications
   */
  public Single<Map<String, SystemNotification>> exchangeNotifications(int serviceType, int eventType, long dateFrom, long dateTo) {
    // The response items are maps, and only the first map is returned; any later maps in the list
    // are dropped.
    return miscService
      .exchangeSystemNotifications(serviceType, eventType, dateFrom, dateTo)
      .subscribeOn(Schedulers.io())
      .map(MiscServiceImpl::exchangeNotificationsItems)
      .map(MiscServiceImpl::exchangeNotificationsMap);
  }

  /**
   * Gets message templates
   */
  @Nullable
  public Single<List<MessageTemplate>> getTemplates(@androidx.annotation.Nullable Long ratePlanId,
      @Deprecated @androidx.annotation.Nullable String templateType) {
    // Both arguments may be null and go to the service unchanged. The result is the items list as
    // it arrives, with no first-element step.
    return miscService
      .getTemplates(ratePlanId, templateType)
      .subscribeOn(Schedulers.io())
      .map(MiscServiceImpl::getTemplatesItems);
  }

  /**
   * Gets the counters of new notifications
   */
  public Single<IntegrationsCounters> getNumberOfNotifications() {
    // Returns only the first counters object; an empty items list fails the Single with an index
    // error.
    return miscService
      .getNumberOfNotifications()
      .subscribeOn(Schedulers.io())
      .map(MiscServiceImpl::getNumberOfNotificationsItems)
      .map(MiscServiceImpl::getNumberOfNotificationsFromList);
  }

  public Single<String> sendEmail(String emailTo, String subject, String body) {
    // Returns the first message string; an empty messages list fails the Single.
    return miscService
      .sendEmail(emailTo, subject, body)
      .subscribeOn(Schedulers.io())
      .map(MiscServiceImpl::sendEmailMessage);
  }

  public Single<IsChangedResponse> getWhatChangedInformation(long fromDate, long toDate) {
    // Reads the single item field instead of a list, so a null item makes the Single fail instead
    // of emitting a value.
    return miscService.getWhatChangedInformation(fromDate, toDate)
      .subscribeOn(Schedulers.io())
      .map(MiscServiceImpl::getWhatChangedItem);
  }

  public Single<VersionResponse> getIsVersionBlocked(String appVersion, String appName) {

    // subscribeOn comes after the maps here, but it still moves the subscription to the io
    // scheduler; its place in the chain does not change that.
    Single<VersionResponse> versionResponse = miscService
      .getIsVersionBlocked(appVersion, appName)
      .map(MiscServiceImpl::getIsVersionBlockedItems)
      .map(MiscServiceImpl::getIsVersionBlockedFromList)
      .subscribeOn(Schedulers.io());

    return versionResponse;
  }

  private static List<MessageTemplate> getTemplatesItems(ApiResponse<MessageTemplate> templatesResponses) {
    return templatesResponses.items;
  }

  private static List<IntegrationsCounters> getNumberOfNotificationsItems(ApiResponse<IntegrationsCounters> notificationResponse) {
    return notificationResponse.items;
  }

  private static IntegrationsCounters getNumberOfNotificationsFromList(List<IntegrationsCounters> integrationsNotification) {
    return integrationsNotification.get(0);
  }

  private static IsChangedResponse getWhatChangedItem(ApiResponse3<IsChangedResponse> response) {
    return response.item;
  }

  private static String sendEmailMessage(ApiResponse<ApiResponse> stringResponse) {
    return stringResponse.messages.get(0);
  }

  private static List<Map<String, SystemNotification>> exchangeNotificationsItems(ApiResponse<Map<String, SystemNotification>> notificationsResponse) {
    return notificationsResponse.items;
  }

  private static Map<String, SystemNotification> exchangeNotificationsMap(List<Map<String, SystemNotification>> mapList) {
    return mapList.get(0);
  }

  private static List<VersionResponse> getIsVersionBlockedItems(ApiResponse<VersionResponse> versionApiResponse) {
    return versionApiResponse.items;
  }

  private static VersionResponse getIsVersionBlockedFromList(List<VersionResponse> versionResponses) {
    return versionResponses.get(0);

  }
}
