/*
 * Builds web app URLs for in-app pages. A page path from the constants is appended to the base web
 * URL, and getMobileUrlFor adds the access token, mobile=1 and a backend-supported language code
 * as query parameters. getInvoiceInfoUrl starts from that URL and appends its own parameters after
 * them.
 */
package com.meldalia.bedbooking.helpers;

import android.net.Uri;

import com.meldalia.bedbooking.api.utils.EndPoints;
import com.meldalia.bedbooking.api.utils.TokenHolder_Factory;

import java.util.Locale;

public class WebAppLinkHelper {

    /**
     * Read once when the class loads, unlike getMobileUrlFor, which asks EndPoints for the base
     * URL on every call; a later change of endpoint therefore shows up there but not here.
     */
    public static String WEB_APP_LINK = EndPoints.getWebUrl();

    /**
     * Page paths are relative, with no leading slash, and are passed to getMobileUrlFor as
     * pInfoPage.
     */
    public static String LATEST = "booking/latest";
    public static String CALENDAR = "booking/calendar";
    public static String CANCELLED = "booking/cancelled";
    public static String CLIENTS = "clients";
    public static String EMPLOYEES = "employees";
    public static String NOTIFICATIONS = "notifications";
    public static String PRICE_EDIT = "price/edit";
    public static String INVOICE_INFO = "invoice-info";

    public static String PRICE_LIST_CONFIGURATION = "price/configuration";
    public static String PRICE_LIST_SET_PRICES = "price/set";
    public static String PRICE_ADDITIONAL = "price/additional";
    public static String PRICE_PREPAYMENT = "price/prepayment";
    public static String PRICE_PAYMENT_method = "price/method";

    public static String WIDGETS = "widgets";
    public static String DESCRIPTION = "offer/description";
    public static String FACILITIES = "offer/facilities";
    public static String PHOTO = "offer/photo";
    public static String REGULATION = "offer/regulation";

    public static String SETTINGS = "settings";
    public static String INVOICE_TAXES = "invoice/taxes";
    public static String INVOICE_TAXES_RATES = "invoice/rates";
    public static String PROFILE = "profile";
    public static String TEMPLATES = "templates";
    public static String LICENSE = "widgets/license";

    public static String STATISTICS_OVERVIEW = "statistics/overview";
    public static String STATSISTICS_BOOK = "statistics/book";
    public static String STATSISTICS_RESERVATIONS = "statistics/reservations";
    public static String STATSISTICS_PAYMENTS = "statistics/payments";
    public static String STATISTICS_LOCAL_TAX_REPORT = "statistics/local-tax-report";

    public static String INTEGRATION_BOOKING = "integration/booking";
    public static String BOOKING_NOTIFICATIONS = "booking/notifications";
    public static String INTEGRATION_AIRBNB = "integration/airbnb";
    public static String INTEGRATION_ICALENDAR = "integration/icalendar";

    public static String INVOICE_REPORT = "finance/report";

    /**
     * The edit flag becomes "1" or "0", and reservationId is added only for ids above 0. For
     * getInvoiceInfoUrl(true, 42), the URL ends with
     * "invoice-info?accessToken=...&mobile=1&lang=...&edit=1&reservationId=42". A null edit throws
     * NullPointerException when unboxed.
     */
    public static String getInvoiceInfoUrl(Boolean edit, long reservation_id) {

        Uri.Builder builder = Uri.parse(getMobileUrlFor(INVOICE_INFO)).buildUpon()
                .appendQueryParameter("edit", edit ? "1" : "0");

        if (reservation_id > 0) {
            builder.appendQueryParameter("reservationId", String.valueOf(reservation_id));
        }

        return builder.build()
                .toString();
    }

    public static String getMobileUrlFor(String pInfoPage) {
        // The page is joined to the base by plain concatenation with no slash added. Uri.Builder
        // encodes each query value, so a token containing reserved characters stays a single
        // parameter.
        return Uri.parse(EndPoints.getWebUrl() + pInfoPage)
                .buildUpon()
                .appendQueryParameter("accessToken", TokenHolder_Factory.newInstance().get().accessToken)
                .appendQueryParameter("mobile", "1")
                .appendQueryParameter("lang", LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()))
                .build()
                .toString();
    }

}
