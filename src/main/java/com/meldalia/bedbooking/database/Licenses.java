/*
 * Answers licence questions for four integrations (Airbnb, invoices, Booking and iCalendar), each
 * in its own static nested class, and hands out one shared LicensesInterface. Most checks read the
 * service record from the license's integration services and treat a null license or service as
 * not paid and not enabled, with an expiry of 0. isPremium joins paid with trial, and isAllOn also
 * requires configured and sync enabled. For some services the trial and configured checks look at
 * the active user's rooms or newest system notification instead of the license.
 */
package com.meldalia.bedbooking.database;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.database.interfaces.LicensesInterface;
import com.meldalia.bedbooking.database.models.AirbnbService;
import com.meldalia.bedbooking.database.models.BookingService;
import com.meldalia.bedbooking.database.models.IcalendarService;
import com.meldalia.bedbooking.database.models.InvoiceService;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.newimplementation.LicensesNew;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;

import java.util.Date;

public class Licenses {

    private static LicensesInterface instance = new LicensesNew();

    public static LicensesInterface instance() {
        return instance;
    }

    public static class Airbnb {
        /**
         * A missing service or end time gives timestamp 0, so this formats the epoch instant
         * rather than returning an empty string.
         */
        public static String getExpireDateString(License license) {
            return DateHelper.timestampToStringUtc(getExpireTimeStamp(license));
        }

        public static long getExpireTimeStamp(License license) {
            // Only a null license is guarded; a license must return non-null integration services
            // or this call throws.
            AirbnbService airbnbService = license == null ? null : license.realmGet$integrationServices().realmGet$airbnb();
            return airbnbService == null || airbnbService.realmGet$endTime() == null ? 0 : airbnbService.realmGet$endTime().getTime();
        }

        private static boolean isPaid(License license) {
            AirbnbService airbnbService = license == null ? null : license.realmGet$integrationServices().realmGet$airbnb();
            // Paid only strictly before the end time: at the exact end millisecond, or with no end
            // time, this gives false.
            return airbnbService != null && airbnbService.realmGet$endTime() != null && new Date().getTime() < airbnbService.realmGet$endTime().getTime();
        }

        public static boolean isTrial(License license) {
            AirbnbService airbnbService = license == null ? null : license.realmGet$integrationServices().realmGet$airbnb();
            // Reads the trial flag alone; an end time is not needed, unlike Invoice.isTrial.
            return airbnbService != null && airbnbService.realmGet$isTrial();
        }

        public static boolean isPremium(License license) {
            return isPaid(license) || isTrial(license);
        }

        public static boolean isSyncEnabled(License license) {
            AirbnbService airbnbService = license == null ? null : license.realmGet$integrationServices().realmGet$airbnb();
            // Needs an end time and the enabled flag, but not that the end time is still ahead, so
            // an expired service can report sync enabled.
            return airbnbService != null && airbnbService.realmGet$endTime() != null && airbnbService.realmGet$isEnabled();
        }

        /**
         * Takes no license and returns true once any room of the active user is mapped in Airbnb.
         * No active user or no rooms gives false.
         */
        public static boolean isConfigured() {
            User user = Users.instance().getActiveUser();
            if (user == null) return false;

            boolean premium = false;
            for (Room room : Rooms.instance().getAllNotFiltered(user.realmGet$id())) {
                if (room.isMappedInAirbnb()) {
                    premium = true;
                    break;
                }
            }

            return premium;
        }

        public static boolean isAllOn(License license) {
            // Evaluated left to right with short-circuiting, so the room scan in isConfigured runs
            // only for a premium license.
            return isPremium(license) && isConfigured() && isSyncEnabled(license);
        }
    }

    public static class Invoice {
        public static String getExpireDateString(License license) {
            return DateHelper.timestampToStringUtc(getExpireTimeStamp(license));
        }

        public static long getExpireTimeStamp(License license) {
            InvoiceService invoiceService = license == null ? null : license.realmGet$integrationServices().realmGet$invoice();
            return invoiceService == null || invoiceService.realmGet$endTime() == null ? 0 : invoiceService.realmGet$endTime().getTime();
        }

        public static boolean isEnabled(License license) {
            InvoiceService invoiceService = license == null ? null : license.realmGet$integrationServices().realmGet$invoice();
            // Like the other isEnabled-style checks, this needs an end time, and an end time in
            // the past still counts.
            return invoiceService != null && invoiceService.realmGet$endTime() != null && invoiceService.realmGet$isEnabled();
        }

        private static boolean isPaid(License license) {
            InvoiceService invoiceService = license == null ? null : license.realmGet$integrationServices().realmGet$invoice();
            if (invoiceService != null) {
                // a service without an end time counts as paid
                if (invoiceService.realmGet$endTime() != null) {
                    // Example: an end time one hour ahead gives true; an end time equal to the
                    // current millisecond gives false.
                    return new Date().getTime() < invoiceService.realmGet$endTime().getTime();
                }
                else {
                    return true;
                }
            }
            return false;
        }

        public static boolean isTrial(License license) {
            InvoiceService invoiceService = license == null ? null : license.realmGet$integrationServices().realmGet$invoice();
            // Unlike Airbnb.isTrial, this also needs an end time before the trial flag counts.
            return invoiceService != null && invoiceService.realmGet$endTime() != null && invoiceService.realmGet$isTrial();
        }

        public static boolean isPremium(License license) {
            // In price group 3 the answer comes from FeatureAccessManager alone, and the license,
            // even a null one, is ignored.
            if (PremiumVerifier.isPriceGroup3()) {
                return FeatureAccessManager.hasAccess(PremiumFeature.DYNAMIC_INVOICES);
            }

            return isPaid(license) || isTrial(license);
        }
    }

    public static class Booking {
        public static String getExpireDateString(License license) {
            return DateHelper.timestampToStringUtc(getExpireTimeStamp(license));
        }

        public static long getExpireTimeStamp(License license) {
            BookingService bookingService = license == null ? null : license.realmGet$integrationServices().realmGet$booking();
            return bookingService == null || bookingService.realmGet$endTime() == null ? 0 : bookingService.realmGet$endTime().getTime();
        }

        private static boolean isPaid(License license) {
            BookingService bookingService = license == null ? null : license.realmGet$integrationServices().realmGet$booking();
            return bookingService != null && bookingService.realmGet$endTime() != null && new Date().getTime() < bookingService.realmGet$endTime().getTime();
        }

        /**
         * Ignores the license and gets the active user's newest notification fetched with argument
         * 1; it is a trial when that notification has type 1. No active user or no notification
         * gives false.
         */
        public static boolean isTrial() {
            User user = Users.instance().getActiveUser();
            if (user == null) return false;

            SystemNotification systemNotification = Users.instance().getNewestNotification(
                    user.realmGet$id(),
                    1
            );
            return systemNotification != null && systemNotification.realmGet$type() == 1;
        }

        public static boolean isConfigured(License license) {
            BookingService bookingService = license == null ? null : license.realmGet$integrationServices().realmGet$booking();
            // Configured means an end time exists and propertyId is not 0; the end time may
            // already have passed.
            return bookingService != null && bookingService.realmGet$endTime() != null && bookingService.realmGet$propertyId() != 0;
        }

        public static boolean isPremium(License license) {
            // isTrial queries the active user only when the license is not paid.
            return isPaid(license) || isTrial();
        }

        public static boolean isSyncEnabled(License license) {
            BookingService bookingService = license == null ? null : license.realmGet$integrationServices().realmGet$booking();
            return bookingService != null && bookingService.realmGet$endTime() != null && bookingService.realmGet$isEnabled();
        }

        public static boolean isAllOn(License license) {
            return isPremium(license) && isConfigured(license) && isSyncEnabled(license);
        }
    }

    public static class Icalendar {
        public static String getExpireDateString(License license) {
            return DateHelper.timestampToStringUtc(getExpireTimeStamp(license));
        }

        public static long getExpireTimeStamp(License license) {
            IcalendarService icalendarService = license == null ? null : license.realmGet$integrationServices().realmGet$iCalendar();
            return icalendarService == null || icalendarService.realmGet$endTime() == null ? 0 : icalendarService.realmGet$endTime().getTime();
        }

        private static boolean isPaid(License license) {
            IcalendarService icalendarService = license == null ? null : license.realmGet$integrationServices().realmGet$iCalendar();
            return icalendarService != null && icalendarService.realmGet$endTime() != null && new Date().getTime() < icalendarService.realmGet$endTime().getTime();
        }

        /**
         * Same test as Booking.isTrial, except the notification is fetched with argument 2.
         */
        public static boolean isTrial() {
            User user = Users.instance().getActiveUser();
            if (user == null) return false;

            SystemNotification systemNotification = Users.instance().getNewestNotification(
                    user.realmGet$id(),
                    2
            );
            return systemNotification != null && systemNotification.realmGet$type() == 1;
        }

        public static boolean isPremium(License license) {
            return isPaid(license) || isTrial();
        }

        public static boolean isSyncEnabled(License license) {
            IcalendarService icalendarService = license == null ? null : license.realmGet$integrationServices().realmGet$iCalendar();
            return icalendarService != null && icalendarService.realmGet$endTime() != null && icalendarService.realmGet$isEnabled();
        }

        /**
         * Same room scan as Airbnb.isConfigured, but a room counts when it is mapped in iCalendar.
         */
        public static boolean isConfigured() {
            User user = Users.instance().getActiveUser();
            if (user == null) return false;

            boolean premium = false;
            for (Room room : Rooms.instance().getAllNotFiltered(user.realmGet$id())) {
                if (room.isMappedInIcalendar()) {
                    premium = true;
                    break;
                }
            }

            return premium;
        }

        public static boolean isAllOn(License license) {
            // A non-premium license stops here, before isConfigured reads the active user's rooms.
            return isPremium(license) && isConfigured() && isSyncEnabled(license);
        }
    }
}
