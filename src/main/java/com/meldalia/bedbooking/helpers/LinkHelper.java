/*
 * Builds and opens web links: per-language tables of help, contact, product and login page
 * addresses are filled in the static block, looked up by the device's default language through
 * WebLinkMap, and handed to openUrl, which starts a view intent and logs instead of throwing when
 * nothing can handle it. openBrowser turns free text into a view intent after a scheme check.
 * googleMapLink formats coordinates into a map search address. The state is static and set up at
 * class load, so callers need no setup before using any method.
 */
package com.meldalia.bedbooking.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.ui.activities.BaseBedBookingActivity;

import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class LinkHelper {
    public static final String PRODUCTION_PAGE_URL = "https://www.bed-booking.com/";
    public static final String SUPPORT_PAGE_URL = "https://support.bed-booking.com/hc/";

    /**
     * Each table maps a two-letter language code to a full address. Every table in the static
     * block has the same nine keys, and a lookup for any other code returns null because
     * WebLinkMap is a plain HashMap.
     */
    public static final WebLinkMap<String, String> FAQ_LINKS;
    public static final WebLinkMap<String, String> FAQ_REGISTER_LINKS;
    public static final WebLinkMap<String, String> FAQ_PAYMENTS_LINKS;
    public static final WebLinkMap<String, String> PRODUCT_PAGE_LINKS;
    public static final WebLinkMap<String, String> PRODUCT_PAGE_LOGON;
    public static final WebLinkMap<String, String> CONTACT_LINKS;
    public static final WebLinkMap<String, String> FAQ_SYNC_ERRORS_LINKS;
    public static final WebLinkMap<String, String> INVOICE_HELP_LINKS;
    public static final WebLinkMap<String, String> PRICE_LIST_HELP_LINKS;

    /**
     * These are the schemes openBrowser accepts unchanged; DELIMITER is what it inserts between
     * HTTP_SCHEMA and input that has no scheme.
     */
    private static final String BEDBOOKING_SCHEMA = "bedbooking";
    private static final String DELIMITER = "://";
    private static final String INTENT_SCHEMA = "intent";
    private static final String HTTP_SCHEMA = "http";
    private static final String HTTPS_SCHEMA = "https";

    static {
        // de, fr, hr, ru and pt point at the English support pages, so only en, pl, it and es get
        // pages in their own language. The same pattern repeats in every support table below,
        // including the contact, invoice and price-list ones.
        FAQ_LINKS = new WebLinkMap<>();
        FAQ_LINKS.put("en", "https://support.bed-booking.com/hc/en-us");
        FAQ_LINKS.put("pl", "https://support.bed-booking.com/hc/pl");
        FAQ_LINKS.put("de", "https://support.bed-booking.com/hc/en-us");
        FAQ_LINKS.put("it", "https://support.bed-booking.com/hc/it");
        FAQ_LINKS.put("es", "https://support.bed-booking.com/hc/es-es");
        FAQ_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us");
        FAQ_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us");
        FAQ_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us");
        FAQ_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us");

        FAQ_REGISTER_LINKS = new WebLinkMap<>();
        FAQ_REGISTER_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");
        FAQ_REGISTER_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/categories/360001507272-Rejestracja-konta-i-instalacja-aplikacji");
        FAQ_REGISTER_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");
        FAQ_REGISTER_LINKS.put("it", "https://support.bed-booking.com/hc/it/categories/360001507272-Registrazione-dell-account-e-installazione-dell-applicazione");
        FAQ_REGISTER_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/categories/360001507272-Registro-de-cuenta-e-instalaci\u00f3n-de-la-aplicaci\u00f3n");
        FAQ_REGISTER_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");
        FAQ_REGISTER_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");
        FAQ_REGISTER_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");
        FAQ_REGISTER_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/categories/360001507272-Account-Registration-and-Application-Installation");

        FAQ_PAYMENTS_LINKS = new WebLinkMap<>();
        FAQ_PAYMENTS_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");
        FAQ_PAYMENTS_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/categories/360001501531-Oferta-p%C5%82atno%C5%9Bci-faktury");
        FAQ_PAYMENTS_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");
        FAQ_PAYMENTS_LINKS.put("it", "https://support.bed-booking.com/hc/it/categories/360001501531-Offerte-pagamenti-fatture");
        FAQ_PAYMENTS_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/categories/360001501531-Oferta-pagos-facturas");
        FAQ_PAYMENTS_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");
        FAQ_PAYMENTS_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");
        FAQ_PAYMENTS_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");
        FAQ_PAYMENTS_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/categories/360001501531-Offer-payment-invoices");

        // Unlike the support tables, the product and login tables have a different address for
        // each of the nine languages.
        PRODUCT_PAGE_LINKS = new WebLinkMap<>();
        PRODUCT_PAGE_LINKS.put("en", "https://www.bed-booking.com/en/");
        PRODUCT_PAGE_LINKS.put("pl", "https://www.bed-booking.com/pl/");
        PRODUCT_PAGE_LINKS.put("de", "https://www.bed-booking.com/de/");
        PRODUCT_PAGE_LINKS.put("it", "https://www.bed-booking.com/it/");
        PRODUCT_PAGE_LINKS.put("es", "https://www.bed-booking.com/es/");
        PRODUCT_PAGE_LINKS.put("fr", "https://www.bed-booking.com/fr/");
        PRODUCT_PAGE_LINKS.put("hr", "https://www.bed-booking.com/hr/");
        PRODUCT_PAGE_LINKS.put("ru", "https://www.bed-booking.com/ru/");
        PRODUCT_PAGE_LINKS.put("pt", "https://www.bed-booking.com/pt/");

        PRODUCT_PAGE_LOGON = new WebLinkMap<>();
        PRODUCT_PAGE_LOGON.put("en", "https://www.bed-booking.com/en/login/");
        PRODUCT_PAGE_LOGON.put("pl", "https://www.bed-booking.com/pl/logowanie/");
        PRODUCT_PAGE_LOGON.put("de", "https://www.bed-booking.com/de/anmelden/");
        PRODUCT_PAGE_LOGON.put("it", "https://www.bed-booking.com/it/accedi/");
        PRODUCT_PAGE_LOGON.put("es", "https://www.bed-booking.com/es/iniciar-sesion/");
        PRODUCT_PAGE_LOGON.put("fr", "https://www.bed-booking.com/fr/sidentifier/");
        PRODUCT_PAGE_LOGON.put("hr", "https://www.bed-booking.com/hr/prijava/");
        PRODUCT_PAGE_LOGON.put("ru", "https://www.bed-booking.com/ru/vhod/");
        PRODUCT_PAGE_LOGON.put("pt", "https://www.bed-booking.com/pt/entrar/");

        CONTACT_LINKS = new WebLinkMap<>();
        CONTACT_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/requests/new");
        CONTACT_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/requests/new");
        CONTACT_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/requests/new");
        CONTACT_LINKS.put("it", "https://support.bed-booking.com/hc/it/requests/new");
        CONTACT_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/requests/new");
        CONTACT_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/requests/new");
        CONTACT_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/requests/new");
        CONTACT_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/requests/new");
        CONTACT_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/requests/new");

        FAQ_SYNC_ERRORS_LINKS = new WebLinkMap<>();
        FAQ_SYNC_ERRORS_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");
        FAQ_SYNC_ERRORS_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/articles/360024181611-Aplikacja-mobilna-wy%C5%9Bwietla-b%C5%82%C4%85d-synchronizacji-Co-zrobi%C4%87-");
        FAQ_SYNC_ERRORS_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");
        FAQ_SYNC_ERRORS_LINKS.put("it", "https://support.bed-booking.com/hc/it/articles/360024181611-L-applicazione-mobile-visualizza-un-messaggio-di-errore-di-sincronizzazione-Cosa-dovrei-fare-");
        FAQ_SYNC_ERRORS_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/articles/360024181611-La-aplicaci%C3%B3n-m%C3%B3vil-muestra-un-error-de-sincronizaci%C3%B3n-Qu%C3%A9-puedo-hacer-");
        FAQ_SYNC_ERRORS_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");
        FAQ_SYNC_ERRORS_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");
        FAQ_SYNC_ERRORS_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");
        FAQ_SYNC_ERRORS_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/articles/360024181611-The-mobile-application-displays-a-synchronization-error-message-What-should-I-do-");

        INVOICE_HELP_LINKS = new WebLinkMap<>();
        INVOICE_HELP_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");
        INVOICE_HELP_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/sections/360003730212-FAKTURY");
        INVOICE_HELP_LINKS.put("it", "https://support.bed-booking.com/hc/it/sections/360003730212-FATTURE");
        INVOICE_HELP_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/sections/360003730212-FACTURAS");
        INVOICE_HELP_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");
        INVOICE_HELP_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");
        INVOICE_HELP_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");
        INVOICE_HELP_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");
        INVOICE_HELP_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/sections/360003730212-INVOICES");

        PRICE_LIST_HELP_LINKS = new WebLinkMap<>();
        PRICE_LIST_HELP_LINKS.put("en", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
        PRICE_LIST_HELP_LINKS.put("pl", "https://support.bed-booking.com/hc/pl/articles/360012478859-Jak-skonfigurowa\u0107-cennik-");
        PRICE_LIST_HELP_LINKS.put("it", "https://support.bed-booking.com/hc/it/articles/360012478859-How-to-configure-the-pricelist-E");
        PRICE_LIST_HELP_LINKS.put("es", "https://support.bed-booking.com/hc/es-es/articles/360012478859");
        PRICE_LIST_HELP_LINKS.put("de", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
        PRICE_LIST_HELP_LINKS.put("fr", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
        PRICE_LIST_HELP_LINKS.put("hr", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
        PRICE_LIST_HELP_LINKS.put("ru", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
        PRICE_LIST_HELP_LINKS.put("pt", "https://support.bed-booking.com/hc/en-us/articles/360012478859-How-to-configure-the-pricelist-");
    }

    /**
     * Wraps the parsed address in an ACTION_VIEW intent and lets the system pick the app that
     * shows it; the caller gets nothing back either way.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, so when no installed app can show the address the caller
            // sees no exception and no result.
            Timber.e(e);
        }
    }

    /**
     * Builds a map search address whose query is "latitude,longitude", inserting both strings as
     * given with no encoding or range check; "52.23" and "21.01" give a query ending in
     * 52.23,21.01.
     */
    public static String googleMapLink(String latitude, String longitude) {
        String nullValue = " - ";
        if (latitude != null && longitude != null) {
            return String.format("https://www.google.com/maps/search/?api=1&query=%s,%s", latitude, longitude);
        }

        // If either coordinate is null, the text " - " is returned instead of an address.
        return nullValue;
    }

    public static Intent openBrowser(String urlSt) {
        String url;
        String url_root = urlSt.toLowerCase();
        Uri url_to_open = Uri.parse(url_root);
        if (!TextUtils.isEmpty(url_to_open.getScheme())) {
            switch (url_to_open.getScheme()) {
                case BEDBOOKING_SCHEMA:
                case INTENT_SCHEMA:
                case HTTP_SCHEMA:
                case HTTPS_SCHEMA:
                    url = urlSt;
                    break;
                default:
                    // Any other scheme, such as mailto or ftp, opens the fixed site root instead
                    // of the given text.
                    url = "http://bed-booking.com";
                    break;
            }
        } else {
            url = HTTP_SCHEMA + DELIMITER + urlSt;
        }

        // The caller still has to start the returned intent.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void openFaq(@NonNull Context context) {
        // If the device language resolves to a code that is not a key of the table,
        // getByDefaultLang returns null, and openUrl receives that null.
        openUrl(context, FAQ_LINKS.getByDefaultLang());
    }

    /**
     * Requires a BaseBedBookingActivity rather than any Context, but uses it only as the Context
     * passed to openUrl.
     */
    public static void openRegisterAccountFaq(@NonNull BaseBedBookingActivity baseBedBookingActivity) {
        openUrl(baseBedBookingActivity, FAQ_REGISTER_LINKS.getByDefaultLang());
    }

    public static void openPaymentFaq(@NonNull Context context) {
        try {
            // Takes the address from a string resource instead of a language table, so the link
            // follows the app's resource configuration. The broad catch also covers a missing
            // resource.
            String url = context.getString(R.string.premium_help_button_link);
            openUrl(context, url);
        } catch (Exception e) {
            Timber.e(e, "failed to openPaymentFaq");
        }
    }

    public static void openContactPage(@NonNull Context context) {
        openUrl(context, CONTACT_LINKS.getByDefaultLang());
    }

    public static void openProductPage(@NonNull Context context) {
        openUrl(context, PRODUCT_PAGE_LINKS.getByDefaultLang());
    }

    public static void openLoginPage(@NonNull Context context) {
        openUrl(context, PRODUCT_PAGE_LOGON.getByDefaultLang());
    }

    /**
     * A HashMap with one extra lookup: it takes the entry for the device's current default
     * language after mapping it through LanguageHelper.getSupportedLanguageByProductPage.
     */
    public static class WebLinkMap<K, V> extends HashMap<K, V> {
        public V getByDefaultLang() {
            // The locale is read on every call, so a language change applies to the next lookup
            // without rebuilding the tables.
            String language = Locale.getDefault().getLanguage();

            // Plain HashMap.get, so an unmatched key returns null instead of falling back to the
            // English entry.
            return get(LanguageHelper.getSupportedLanguageByProductPage(language));
        }
    }

    public static void openSyncErrorsFaq(@NonNull Context context) {
        openUrl(context, FAQ_SYNC_ERRORS_LINKS.getByDefaultLang());
    }


    public static void openInvoiceHelpLink(@NonNull Context context) {
        openUrl(context, INVOICE_HELP_LINKS.getByDefaultLang());
    }

    public static void openPriceListHelp(Context context) {
        openUrl(context, PRICE_LIST_HELP_LINKS.getByDefaultLang());
    }
}
