/*
 * Holds the relative REST paths of the booking API and the base URLs of the API host and the web
 * host. The path strings are meant for Retrofit, and a name in braces marks a path parameter that
 * the caller fills in.
 */
package com.meldalia.bedbooking.api.utils;

public class EndPoints {
    /**
     * Every path begins with "/", so Retrofit resolves it from the host root; any path segment in
     * the base URL would be dropped.
     */
    public static final String ADD_DEVICE = "/api/v2/device/index";
    /**
     * The same string as GET_INVOICE; changing one constant does not change the other.
     */
    public static final String ADD_INVOICE = "/api/v2/invoice/index/id_reservation/{reservationId}";
    public static final String ADD_LICENSE = "/api/v2/license/index/license";
    public static final String ADD_OBJECT = "/api/v2/object/index";
    public static final String ADD_PAYMENT_TYPE = "/api/v2/typeofpaymentdictionary/index";
    public static final String ADD_PROVENANCE = "/api/v2/provenances/index";
    public static final String ADD_PURCHASE = "/api/v2/license/android";
    public static final String ADD_RESERVATION_COMPANY = "/api/v2/companyreservation/index";
    public static final String ADD_RESERVATION_ROOMMATES = "/api/v2/roommatesreservation/index";
    /**
     * Ends with "/", unlike most paths here, and the trailing slash is kept in the request URL.
     */
    public static final String ADD_ROOM = "/api/v2/room/index/";
    private static final String API_CURRENT_VERSION = "v2";
    private static final String API_V1 = "v1";
    private static final String API_V2 = "v2";
    public static final String AUTHORIZE = "/api/v2/authorize";
    public static final String CHANGE_PASSWORD = "/api/v2/user/index";
    public static final String CREATE_LICENCE_FROM_PURCHASE = "/api/v2/license/createlicense";
    public static final String DELETE_CALENDAR = "/api/v2/reservation/index/id_calendar/{calendarId}";
    public static final String DELETE_RESERVATION = "/api/v2/reservation/index/id_reservation/{reservationId}";
    public static final String DELETE_RESERVATION_COMPANY = "/api/v2/companyreservation/index/id_reservation/{reservationId}";
    /**
     * Takes two parameters, reservationId and id, as the last two path segments.
     */
    public static final String DELETE_RESERVATION_ROOMMATE = "/api/v2/roommatesreservation/one/id_reservation/{reservationId}/{id}";
    public static final String DELETE_RESERVATION_ROOMMATES = "/api/v2/roommatesreservation/index/id_reservation/{reservationId}";
    public static final String DELETE_ROOM = "/api/v2/room/index/id_room/{roomId}";
    /**
     * Four path parameters in a fixed order; Retrofit rejects a null path value, so every one of
     * them must be supplied.
     */
    public static final String EXCHANGE_SYSTEM_NOTIFICATIONS = "/api/v2/misc/info/icalendar_notification_status/{iCalendarNotificationStatus}/booking_notification_status/{bookingNotificationStatus}/icalendar_notification_id_row/{iCalendarNotificationIdRow}/booking_notification_id_row/{bookingNotificationIdRow}/";
    public static final String GET_ADDITIONAL_SERVICES_IN_LANG = "/api/v2/service/index/lang/{lang}";
    public static final String GET_ALL_RESERVATIONS_FROM_CALENDAR = "/api/v2/reservation/list/id_calendar/{calendarId}";
    /**
     * Paging, the modification-date filter and whether deleted reservations are included are all
     * path segments, not query parameters, so none of them can be left out.
     */
    public static final String GET_ALL_RESERVATIONS_FROM_CALENDAR_PAGE = "/api/v2/reservation/list/id_calendar/{calendarId}/page/{page}/page_size/{pageSize}/modify_date/{modifyDate}/include_deleted/{includeDeleted}";
    public static final String GET_BY_CALENDAR_ID = "/api/v2/object/index/id_calendar/{calendarId}";
    public static final String GET_CALENDAR = "/api/v2/calendar/index";
    public static final String GET_INVOICE = "/api/v2/invoice/index/id_reservation/{reservationId}";
    public static final String GET_IS_VERSION_BLOCKED = "/api/v2/misc/version/app_version/{app_version}";
    public static final String GET_LICENSE = "/api/v2/license/index";
    public static final String GET_LICENSE_LIST = "/api/v2/license/list";
    public static final String GET_LIMITS = "/api/v2/limit/index";
    public static final String GET_MARKED_DAYS = "/api/v2/calendar/days/id_calendar/{calendarId}";
    public static final String GET_MODIFIED_ROOMS = "/api/v2/room/index/id_calendar/{calendarId}/modify_date/{modifyDate}";
    public static final String GET_NUMBER_OF_NOTIFICATIONS = "/api/v2/misc/numberofnotifications";
    public static final String GET_OBJECTS = "/api/v2/object/index";
    public static final String GET_PAYMENT_TYPES = "/api/v2/typeofpaymentdictionary/index/modify_date/{modifyDate}";
    /**
     * Eight path parameters; kidsAge and service are single segments, so a value holding "/" is
     * encoded by Retrofit and does not split the path.
     */
    public static final String GET_PRICE = "/api/v2/reservation/price/id_room/{roomId}/date_from/{dateFrom}/date_to/{dateTo}/persons/{persons}/kids/{kids}/kids_age/{kidsAge}/service/{service}/service_persons/{servicePersons}/";
    public static final String GET_PROVENANCES = "/api/v2/provenances/index/modify_date/{modifyDate}";
    public static final String GET_RATES = "/api/v2/invoice/rates";
    public static final String GET_RESERVATION = "/api/v2/reservation/index/id_reservation/{reservationId}";
    public static final String GET_RESERVATION_COMPANY = "/api/v2/companyreservation/index/id_reservation/{reservationId}";
    public static final String GET_RESERVATION_ROOMMATES = "/api/v2/roommatesreservation/index/id_reservation/{reservationId}";
    public static final String GET_ROOM = "/api/v2/room/index/id_room/{roomId}/id_calendar/{calendarId}";
    public static final String GET_ROOMS = "/api/v2/room/index/id_calendar/{calendarId}";
    /**
     * Paged form of GET_ROOMS with a modification date; page, pageSize and modifyDate are all
     * required segments.
     */
    public static final String GET_ROOMS_PAGE = "/api/v2/room/index/id_calendar/{calendarId}/page/{page}/page_size/{pageSize}/modify_date/{modifyDate}";
    public static final String GET_TEMPLATES = "/api/v2/misc/templates";
    public static final String GET_USER = "/api/v2/user/index";
    /**
     * Builds the change query from the last sync date and the calendar id.
     */
    public static final String GET_WHAT_CHANGED_INFORMATION = "/api/v2/misc/changeinfo/last_sync_date/{lastSyncDate}/id_calendar/{idCalendar}";
    public static final String LOG_BY_SOCIAL_MEDIA = "/api/v2/user/social";
    public static final String POST_MARKED_DAYS = "/api/v2/calendar/days";
    public static final String POST_MARK_DAY = "/api/v2/calendar/addday";
    public static final String POST_RESERVATION = "/api/v2/reservation/index";
    public static final String POST_RESERVATION_COMPANY = "/api/v2/companyreservation/update/id_reservation/{reservationId}";
    public static final String POST_RESERVATION_ROOMMATE = "/api/v2/roommatesreservation/update/id_reservation/{reservationId}/id/{id}";
    public static final String POST_SEND_DEV_EMAIL = "/api/v2/misc/developer/";
    public static final String POST_UN_MARK_DAY = "/api/v2/calendar/delday";
    public static final String POST_UPDATE_RESERVATION = "/api/v2/reservation/update/id_reservation/{reservationId}";
    private static final String PREFIX = "/api/";
    /**
     * The same string as POST_UPDATE_RESERVATION.
     */
    public static final String PUT_RESERVATION = "/api/v2/reservation/update/id_reservation/{reservationId}";
    public static final String REGISTER_PUSH_DEVICE = "/api/v2/push/index/";
    public static final String REGISTER_USER = "/api/v2/user/register";
    public static final String RESET_USER = "/api/v2/user/reset";
    public static final String SEND_EMAIL = "/api/v2/misc/sendmail";
    /**
     * REGISTER_PUSH_DEVICE, UNREGISTER_PUSH_DEVICE and UPDATE_PUSH_DEVICE hold the same path.
     */
    public static final String UNREGISTER_PUSH_DEVICE = "/api/v2/push/index/";
    public static final String UPDATE_DEVICE = "/api/v2/device/index/identifier/{identifier}";
    public static final String UPDATE_LICENSE = "/api/v2/license/index/license/{license}";
    public static final String UPDATE_LIMITS = "/api/v2/limit/index";
    public static final String UPDATE_OBJECT = "/api/v2/object/index";
    public static final String UPDATE_PAYMENT_TYPE = "/api/v2/typeofpaymentdictionary/update/id/{id}";
    public static final String UPDATE_PROVENANCE = "/api/v2/provenances/update/id/{id}";
    public static final String UPDATE_PUSH_DEVICE = "/api/v2/push/index/";
    public static final String UPDATE_ROOM = "/api/v2/room/update/";
    public static final String UPDATE_USER = "/api/v2/user/update";

    /**
     * Must end with "/", because Retrofit refuses a base URL without a trailing slash. The system
     * property bedbooking.api.url points the app at another server (e.g. the stub server).
     */
    public static String getBaseUrl() {
        // The default is used only when the property is unset.
        return System.getProperty("bedbooking.api.url", "https://api.stayplanner.example/");
    }

    /**
     * Web host, distinct from the API host in getBaseUrl(); the system property bedbooking.web.url
     * replaces it.
     */
    public static String getWebUrl() {
        // Has the trailing slash as well, so relative paths can be appended.
        return System.getProperty("bedbooking.web.url", "https://app.stayplanner.example/");
    }
}
