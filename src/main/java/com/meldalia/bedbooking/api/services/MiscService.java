/*
 * Retrofit endpoints for assorted calls: notification counters, the app version check, the system
 * notification exchange, sending mail, a changed-since check and message templates. Most values go
 * into URL path segments, so each placeholder constant must match its @Path name exactly. The
 * version language and the template filters go in the query string instead, and mail goes as form
 * fields.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.IntegrationsCounters;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.api.responses.IsChangedResponse;
import com.meldalia.bedbooking.api.responses.VersionResponse;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.database.models.SystemNotification;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MiscService {

    @GET("/api/v2/misc/numberofnotifications")
    Single<ApiResponse<IntegrationsCounters>> getNumberOfNotifications();

    /**
     * The language goes into ?lang= with encoded = true, so Retrofit inserts it unescaped and the
     * caller must pass text that is already URL-safe.
     */
    @GET("/api/v2/misc/version/app_version/{app_version}")
    Single<ApiResponse<VersionResponse>> getIsVersionBlocked(@Path("app_version") String appVersion,
                                                             @Query(value = "lang", encoded = true) String appLanguage);


    String ICALENDAR_NOTIFICATION_STATUS = "iCalendarNotificationStatus";
    String BOOKING_NOTIFICATION_STATUS = "bookingNotificationStatus";
    String ICALENDAR_NOTIFICATION_ID_ROW = "iCalendarNotificationIdRow";
    String BOOKING_NOTIFICATION_ID_ROW = "bookingNotificationIdRow";

    /**
     * All four path values are sent together. For example, statuses 1 and 0 with rows 15 and 20
     * give
     * /icalendar_notification_status/1/booking_notification_status/0/icalendar_notification_id_row/15/booking_notification_id_row/20/
     * after /api/v2/misc/info. The reply maps string keys to SystemNotification objects.
     */
    @GET("/api/v2/misc/info" +
            "/icalendar_notification_status/{" + ICALENDAR_NOTIFICATION_STATUS + "}" +
            "/booking_notification_status/{" + BOOKING_NOTIFICATION_STATUS + "}" +
            "/icalendar_notification_id_row/{" + ICALENDAR_NOTIFICATION_ID_ROW + "}" +
            "/booking_notification_id_row/{" + BOOKING_NOTIFICATION_ID_ROW + "}" +
            "/")
    Single<ApiResponse<Map<String, SystemNotification>>> exchangeSystemNotifications(
            @Path(ICALENDAR_NOTIFICATION_STATUS) int iCalendarNotificationStatus,
            @Path(BOOKING_NOTIFICATION_STATUS) int bookingNotificationStatus,
            @Path(ICALENDAR_NOTIFICATION_ID_ROW) long iCalendarNotificationIdRow,
            @Path(BOOKING_NOTIFICATION_ID_ROW) long bookingNotificationIdRow
    );

    /**
     * Recipient, subject and body are sent as form fields of a POST.
     */
    @FormUrlEncoded
    @POST("/api/v2/misc/sendmail")
    Single<ApiResponse<ApiResponse>> sendEmail(
            @Field("recipient") String recipientEmail,
            @Field("subject") String subject,
            @Field("body") String message);

    String LAST_SYNC_DATE = "lastSyncDate";
    String ID_CALENDAR = "idCalendar";

    /**
     * The reply is a single IsChangedResponse under "items", so its isModified flag is the result
     * for the given sync date and calendar.
     */
    @GET("/api/v2/misc/changeinfo" +
            "/last_sync_date/{" + LAST_SYNC_DATE + "}" +
            "/id_calendar/{" + ID_CALENDAR + "}")
    Single<ApiResponse3<IsChangedResponse>> getWhatChangedInformation(
            @Path(LAST_SYNC_DATE) long modifyDate,
            @Path(ID_CALENDAR) long idCalendar
    );

    /**
     * modifyDate is a boxed Long, so passing null makes Retrofit leave modify_date out of the
     * query, which a primitive could not do.
     */
    @GET("/api/v2/misc/templates")
    Single<ApiResponse<MessageTemplate>> getTemplates(
            @Query("modify_date") Long modifyDate,
            @Query("lang") String lang);
}
