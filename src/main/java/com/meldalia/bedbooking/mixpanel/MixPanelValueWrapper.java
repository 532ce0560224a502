/*
 * Converts model values from users, reservations, rooms, licenses, sync results and throwables
 * into display strings, mostly drawn from the mixpanel_property string resources. Every method is
 * static and keeps no state of its own. Most methods fetch a string resource, either through the
 * Context passed in or through BedBookingApp.getAppContext(). Code-to-label methods either switch
 * on an integer code or index a local array of resource ids, and the two styles differ on bad
 * input: switches fall back to INVALID_VALUE or an empty string, while array indexing throws
 * ArrayIndexOutOfBoundsException. License methods query PremiumVerifier and the Licenses store at
 * call time, so their output follows whatever license state is loaded at that moment.
 */
package com.meldalia.bedbooking.mixpanel;

import android.app.Activity;
import android.content.Context;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.sync.Sync;
import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.Licenses;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.License;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.licensing.SkuData;
import com.meldalia.bedbooking.misc.UtcCalendar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MixPanelValueWrapper {

    /**
     * Fallback label that the switch-based label methods return when a code matches none of their
     * cases.
     */
    public static final String INVALID_VALUE = "invalid";

    /**
     * Maps each add-field menu item id to the string resource id used to name that field, and is
     * read by getReservationFieldNameById. The double-brace initializer builds an anonymous
     * HashMap subclass and fills it once when the class loads.
     */
    public static final Map<Integer, Integer> ADD_FIELD_TRANSLATION_MAP = new HashMap<Integer, Integer>() {
        {
            put(R.id.reservation_addfield_menu_arrival_departure, R.string.mixpanel_property_reservation_fields_hours);
            put(R.id.reservation_addfield_menu_door_key, R.string.mixpanel_property_reservation_fields_entrance_code);
            put(R.id.reservation_addfield_menu_services, R.string.mixpanel_property_reservation_fields_board);
            put(R.id.reservation_addfield_menu_registration, R.string.mixpanel_property_reservation_fields_registration);
            put(R.id.reservation_addfield_menu_reservation_id, R.string.mixpanel_property_reservation_fields_reservation_no);
            put(R.id.reservation_addfield_menu_provenaces, R.string.mixpanel_property_reservation_fields_booking_origin);
            put(R.id.reservation_addfield_menu_company, R.string.mixpanel_property_reservation_fields_company);
            put(R.id.reservation_addfield_menu_roommates, R.string.mixpanel_property_reservation_fields_remaining_people);
            put(R.id.reservation_addfield_menu_email, R.string.mixpanel_property_reservation_fields_email);
            // This entry uses a z5018_ string resource, unlike the mixpanel_property_ resources
            // used by the other entries.
            put(R.id.reservation_addfield_menu_reservation_invoice, R.string.z5018_menu_edit_invoice);
            put(R.id.reservation_addfield_menu_reservation_additional_services, R.string.mixpanel_property_reservation_fields_additional_services);
            put(R.id.reservation_addfield_menu_reservation_local_tax, R.string.mixpanel_property_reservation_fields_local_tax);
            put(R.id.reservation_addfield_menu_reservation_deposit, R.string.mixpanel_property_reservation_fields_deposit);
            put(R.id.reservation_addfield_menu_pay_on_place_date, R.string.mixpanel_property_reservation_fields_date_of_payment_payment_on_place);
            put(R.id.reservation_addfield_menu_pay_on_place_method, R.string.mixpanel_property_reservation_fields_payment_payment_on_place);
            put(R.id.reservation_addfield_menu_payment_due_date, R.string.mixpanel_property_reservation_fields_time_of_waiting_for_the_payment);
            put(R.id.reservation_addfield_menu_advance_payment_method, R.string.mixpanel_property_reservation_fields_payment_down_payment);
            put(R.id.reservation_addfield_menu_advance_payment_date, R.string.mixpanel_property_reservation_fields_date_of_payment_down_payment);
            put(R.id.reservation_addfield_menu_price_per_person, R.string.mixpanel_property_reservation_fields_price_per_person);
            put(R.id.reservation_addfield_menu_price_per_day, R.string.mixpanel_property_reservation_fields_price_per_day);
            put(R.id.reservation_addfield_menu_custom_color, R.string.mixpanel_property_reservation_fields_own_colour_of_reservation);
            put(R.id.reservation_addfield_menu_reservation_number_of_days, R.string.mixpanel_property_reservation_fields_no_of_days);
            put(R.id.reservation_addfield_menu_reservation_create_date, R.string.mixpanel_property_reservation_fields_added);
            put(R.id.reservation_addfield_menu_beds_config, R.string.mixpanel_property_reservation_fields_number_of_beds);
        }
    };

    /**
     * Reads the user's stored test group code and maps it to a label: 0 gives the literal "Not
     * specified", 1 and 2 give resource labels, and any other code gives an empty string.
     */
    public static String getTestGroup(User user) {
        switch (user.realmGet$testGroup()) {
            case 0:
                return "Not specified";
            case 1:
                return BedBookingApp.getAppContext().getString(R.string.mixpanel_property_test_group_a);
            case 2:
                return BedBookingApp.getAppContext().getString(R.string.mixpanel_property_test_group_b);
        }

        return "";
    }

    /**
     * Uses the same mapping as the User overload, but takes the raw group index directly, so
     * callers without a User object can still obtain the label.
     */
    public static String getTestGroup(int testGroupIndex) {
        switch (testGroupIndex) {
            case 0:
                return "Not specified";
            case 1:
                return BedBookingApp.getAppContext().getString(R.string.mixpanel_property_test_group_a);
            case 2:
                return BedBookingApp.getAppContext().getString(R.string.mixpanel_property_test_group_b);
        }

        return "";
    }

    /**
     * Shortens a guest name to its first word when the trimmed name is longer than three
     * characters and contains a space. For example, " Ab Cd " trims to "Ab Cd" (length 5, with a
     * space) and returns "Ab". "A B" has length 3, so it is returned whole.
     */
    public static String getClearedGuestName(String guestName) {
        // Null and empty names short-circuit to an empty string, so the split below never runs on
        // them.
        if (guestName == null || guestName.isEmpty()) return "";

        String trimmedGuestName = guestName.trim();

        if (nameNeedsToBeCleared(trimmedGuestName)) {
            String[] foo = trimmedGuestName.split(" ");

            // Because trimming removed any leading space, the first split element is the first
            // word and is never empty.
            return foo[0];
        }

        // When no clearing is needed, the original argument is returned, not the trimmed copy, so
        // any surrounding whitespace is kept.
        return guestName;
    }

    /**
     * Unlike most label methods here, this one takes no Context and resolves strings through the
     * application context. Registration codes outside NONE, CHECK_IN and CHECK_OUT map to
     * INVALID_VALUE.
     */
    public static String getRegistrationLabel(Reservation reservation) {
        String registrationLabel;

        switch (reservation.realmGet$registration()) {
            case Reservation.Registration.NONE:
                registrationLabel = BedBookingApp.getAppContext().getString(R.string.mixpanel_property_reservation_check_in_status_none);
                break;

            case Reservation.Registration.CHECK_IN:
                registrationLabel = BedBookingApp.getAppContext().getString(R.string.mixpanel_property_reservation_check_in_status_check_in);
                break;

            case Reservation.Registration.CHECK_OUT:
                registrationLabel = BedBookingApp.getAppContext().getString(R.string.mixpanel_property_reservation_check_in_status_check_out);
                break;

            default:
                registrationLabel = INVALID_VALUE;
                break;
        }

        return registrationLabel;
    }

    public static String getReservationStatusLabel(Context context, Reservation reservation) {
        String reservationStatusLabel;

        // FULLY_PAID_ZERO and FULLY_PAID both produce the same fully-paid label. Any stage not
        // listed produces INVALID_VALUE.
        switch (reservation.realmGet$stage()) {
            case Reservation.Stage.FULLY_PAID_ZERO:
            case Reservation.Stage.FULLY_PAID:
                reservationStatusLabel = context.getString(R.string.mixpanel_property_reservation_status_fully_paid);
                break;
            case Reservation.Stage.LACK_OF_PAYMENT:
                reservationStatusLabel = context.getString(R.string.mixpanel_property_reservation_status_lack_of_payment);
                break;
            case Reservation.Stage.PRE_PAYMENT_PAID:
                reservationStatusLabel = context.getString(R.string.mixpanel_property_reservation_status_down_payment_made);
                break;
            case Reservation.Stage.UNAVAILABLE:
                reservationStatusLabel = context.getString(R.string.mixpanel_property_reservation_status_unavailable);
                break;
            case Reservation.Stage.CANCELLED:
                reservationStatusLabel = context.getString(R.string.mixpanel_property_reservation_status_cancelled);
                break;

            default:
                reservationStatusLabel = INVALID_VALUE;
                break;
        }

        return reservationStatusLabel;
    }

    public static String getServiceStatusLabel(Context context, Room room) {
        String roomServiceStatusLabel;

        // Cleaning stages 0, 1 and 2 map to waiting, in progress and clean. Any other value yields
        // INVALID_VALUE.
        switch (room.realmGet$roomServiceCleaningStage()) {
            case 0:
                roomServiceStatusLabel = context.getString(R.string.mixpanel_property_cleaning_services_status_waiting_to_be_cleaned);
                break;
            case 1:
                roomServiceStatusLabel = context.getString(R.string.mixpanel_property_cleaning_services_status_in_cleaning);
                break;
            case 2:
                roomServiceStatusLabel = context.getString(R.string.mixpanel_property_cleaning_services_status_in_clean);
                break;

            default:
                roomServiceStatusLabel = INVALID_VALUE;
                break;
        }

        return roomServiceStatusLabel;
    }

    /**
     * Indexes the label array with roomType - 1, so type 1 gives the room label and type 12 gives
     * the house label. A value of 0, or anything above 12, throws ArrayIndexOutOfBoundsException.
     */
    public static String getRoomType(Context context, int roomType) {
        final int[] roomTypeLabels = {
                R.string.mixpanel_property_room_type_room,
                R.string.mixpanel_property_room_type_apartment,
                R.string.mixpanel_property_room_type_maisonette,
                R.string.mixpanel_property_room_type_studio,
                R.string.mixpanel_property_room_type_bungalow,
                R.string.mixpanel_property_room_type_camper,
                R.string.mixpanel_property_room_type_villa,
                R.string.mixpanel_property_room_type_tent,
                R.string.mixpanel_property_room_type_lodge,
                R.string.mixpanel_property_room_type_bed,
                R.string.mixpanel_property_room_type_boat,
                R.string.mixpanel_property_room_type_house
        };

        // Room types are numbered from 1
        return context.getString(roomTypeLabels[roomType - 1]);
    }

    /**
     * Collects one label per requested room service, always in the order cleaning, bedding,
     * towels. If no service flag is set, the list is empty rather than null.
     */
    public static List<String> getServices(Context context, ReservationToDo reservationToDo) {
        List<String> services = new LinkedList<>();

        if (reservationToDo.getRoomServiceCleaning()) {
            services.add(context.getString(R.string.mixpanel_property_cleaning_services_type_cleaning));
        }

        if (reservationToDo.getRoomServiceBedding()) {
            services.add(context.getString(R.string.mixpanel_property_cleaning_services_type_bedding));
        }

        if (reservationToDo.getRoomServiceTowels()) {
            services.add(context.getString(R.string.mixpanel_property_cleaning_services_type_towels));
        }

        return services;
    }

    /**
     * Unlike getRoomType, this indexes from zero: template type 0 is the regular message and 6 is
     * the thank-you message. Any value outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    public static String getTemplateTypeLabel(Context context, int templateType) {
        final int[] templateTypeLabels = {
                R.string.mixpanel_property_sms_message_template_regular_message,
                R.string.mixpanel_property_sms_message_template_request_for_payment,
                R.string.mixpanel_property_sms_message_template_reminder,
                R.string.mixpanel_property_sms_message_template_reservation_cancelled,
                R.string.mixpanel_property_sms_message_template_confirmation_of_the_payment,
                R.string.mixpanel_property_sms_message_template_confirmation_of_the_payment_of_the_full_amount,
                R.string.mixpanel_property_sms_message_template_thank_you_for_stay
        };

        return context.getString(templateTypeLabels[templateType]);
    }

    /**
     * Maps the PremiumVerifier license status to a label: 1 is free, 2 is trial, 3 is paid and 4
     * is churned. Any other status gives an empty string instead of INVALID_VALUE.
     */
    public static String getAccountStatus(Context context) {
        String accountStatusLabel;

        int status = PremiumVerifier.getLicenseStatus();

        switch (status) {
            case 1:
                accountStatusLabel = context.getString(R.string.mixpanel_property_free_customer);
                break;

            case 2:
                accountStatusLabel = context.getString(R.string.mixpanel_property_trial);
                break;

            case 3:
                accountStatusLabel = context.getString(R.string.mixpanel_property_paid_customer);
                break;

            case 4:
                accountStatusLabel = context.getString(R.string.mixpanel_property_churned_customer);
                break;

            default:
                accountStatusLabel = "";
                break;
        }

        return accountStatusLabel;
    }

    /**
     * Picks the labelling scheme according to PremiumVerifier.isItTestPlans(). Both branches
     * return a non-empty array of plan labels.
     */
    public static String[] getPremiumPlanType(Context context) {
        if (PremiumVerifier.isItTestPlans()) {
            return getPremiumPlanTypeForNewPlans(context);
        }

        return getPremiumPlanTypeForOldPlans(context);
    }

    /**
     * Always returns exactly one label. Trial status (2) is checked first, so a trial account is
     * reported as trial even when isNewPlansPremium() is also true.
     */
    private static String[] getPremiumPlanTypeForNewPlans(Context context) {
        List<String> dashboards = new LinkedList<>();

        if (PremiumVerifier.getLicenseStatus() == 2) {
            dashboards.add(context.getString(R.string.mixpanel_property_license_trial));
        } else if (PremiumVerifier.isNewPlansPremium()) {
            dashboards.add(context.getString(R.string.premium));
        } else {
            dashboards.add(context.getString(R.string.mixpanel_property_license_free));
        }

        return dashboards.toArray(new String[0]);
    }

    /**
     * Returns "free" when no Android or iOS premium is active. A trial (status 2) gives the single
     * trial label. Otherwise the result has one platform label, followed by one label for each
     * add-on the current user's license grants. Example: iOS premium without isItPremium() plus an
     * invoice add-on gives [web_ios, faktury].
     */
    private static String[] getPremiumPlanTypeForOldPlans(Context context) {
        List<String> dashboards = new LinkedList<>();

        if (PremiumVerifier.isItAndroidOrIosPremium()) {
            if (PremiumVerifier.getLicenseStatus() == 2) {
                dashboards.add(context.getString(R.string.mixpanel_property_license_trial));
            } else {
                // The combined check must come before the iOS-only check, or an account with both
                // premiums would be labelled iOS only.
                if (PremiumVerifier.isItPremium() && PremiumVerifier.isItIosPremium()) {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_web_android_ios));
                } else if (PremiumVerifier.isItIosPremium()) {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_web_ios));
                } else {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_web_android));
                }

                // Add-on labels come from the stored License of the current user, not from
                // PremiumVerifier.
                License license = Licenses.instance().getByCurrentUser();

                if (Licenses.Invoice.isPremium(license)) {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_faktury));
                }

                if (Licenses.Booking.isPremium(license)) {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_booking_com));
                }

                if (Licenses.Icalendar.isPremium(license)) {
                    dashboards.add(context.getString(R.string.mixpanel_property_license_icalendar));
                }
            }
        } else {
            dashboards.add(context.getString(R.string.mixpanel_property_license_free));
        }

        return dashboards.toArray(new String[0]);
    }

    /**
     * Labels the packet just bought rather than the current license. Under test plans the result
     * is the single premium label. Otherwise it is the web/Android label plus one label for each
     * add-on whose period in months is positive. Example: invoice 12, booking 0, iCalendar 3 gives
     * [web_android, faktury, icalendar].
     */
    public static String[] getBoughtPremiumPlanType(Context context, SkuData.SkuDescription packet) {
        List<String> dashboards = new LinkedList<>();

        if (PremiumVerifier.isItTestPlans()) {
            dashboards.add(context.getString(R.string.premium));
        } else {
            dashboards.add(context.getString(R.string.mixpanel_property_license_web_android));

            if (packet.invoicePremiumPeriodInMonths > 0) {
                dashboards.add(context.getString(R.string.mixpanel_property_license_faktury));
            }

            if (packet.bookingPremiumPeriodInMonths > 0) {
                dashboards.add(context.getString(R.string.mixpanel_property_license_booking_com));
            }

            if (packet.iCalendarPremiumPeriodInMonths > 0) {
                dashboards.add(context.getString(R.string.mixpanel_property_license_icalendar));
            }
        }

        return dashboards.toArray(new String[0]);
    }

    /**
     * Computes the whole days left on the active user's license by passing the normalized expiry
     * timestamp and the normalized current UTC time to DateHelper.subDaysInTimestampAndRoundUp. If
     * the user has no license, it returns 0.
     */
    public static long getLicenseRemainingDays() {
        License license = Licenses.instance().getByUserId(Users.instance().getActiveUserId());

        if (license == null) {
            return 0;
        }

        // The value set here is replaced just below by setTimeInMillis. Only the UtcCalendar
        // instance is kept.
        Calendar timestamp = DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance());

        // Stored expiry values above 10^12 are taken as milliseconds. Values at or below that are
        // taken as seconds and multiplied by 1000, so both storage forms end up in milliseconds.
        if (license.realmGet$licenseValidTo() > 1_000_000_000_000L) {
            timestamp.setTimeInMillis(license.realmGet$licenseValidTo());
        } else {
            timestamp.setTimeInMillis(license.realmGet$licenseValidTo() * 1000);
        }

        long remainingDays = DateHelper.subDaysInTimestampAndRoundUp(
                DateHelper.normalizeTimeInDateUtc(timestamp).getTimeInMillis(),
                DateHelper.normalizeTimeInDateUtc(UtcCalendar.getInstance()).getTimeInMillis()
        );

        return remainingDays;
    }

    public static String getExceptionDetails(Activity activity, Throwable e) {
        StackTraceElement[] stackTraceElements = e.getStackTrace();

        String fileName = "";
        String methodName = "";
        int lineNumber = 0;

        try {
            String packageName = activity.getApplicationInfo().packageName;

            for (int i = 0; i < stackTraceElements.length; i++) {
                // Frames are scanned from the top of the trace, so the deepest app frame wins over
                // library or framework frames above it.
                if (stackTraceElements[i].getClassName().startsWith(packageName)) {
                    fileName = stackTraceElements[i].getFileName();

                    try {
                        methodName = stackTraceElements[i].getMethodName();
                        lineNumber = stackTraceElements[i].getLineNumber();
                    } catch (Exception failedToGetLine) {
                        lineNumber = 0;
                    }

                    // Stops at the first match, so later app frames never overwrite the recorded
                    // location.
                    break;
                }
            }
        } catch (Exception failedToGetPackageName) {
        }

        return fileName + ":" + methodName + "():line " + lineNumber;
    }

    /**
     * Zero-based page index into the six intro slides: 0 is the welcome slide and 5 is the
     * more-info slide. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static String getMarketingSliderPageName(Context context, int page) {
        final int[] pagesOfSlider = {
                R.string.mixpanel_property_introduction_slide_screen_welcome,
                R.string.mixpanel_property_introduction_slide_screen_manage_calendar,
                R.string.mixpanel_property_introduction_slide_screen_share_calendar,
                R.string.mixpanel_property_introduction_slide_screen_personalize_calendar,
                R.string.mixpanel_property_introduction_slide_screen_integrations,
                R.string.mixpanel_property_introduction_slide_screen_more_info
        };

        return context.getString(pagesOfSlider[page]);
    }

    /**
     * A connection error is checked before a general error, so a result with both flags set is
     * reported as a connection error.
     */
    public static String getEndedWithError(Context context, Sync.SyncResult syncResult) {
        if (syncResult.endedWithConnectionError) {
            return context.getString(R.string.mixpanel_property_sync_connection_error);
        } else if (syncResult.endedWithError) {
            return context.getString(R.string.mixpanel_property_sync_other_error);
        } else {
            return context.getString(R.string.mixpanel_property_sync_no_error);
        }
    }

    /**
     * Looks up the field's string resource through ADD_FIELD_TRANSLATION_MAP. For an id missing
     * from the map, get returns null, and unboxing that null into getString's int parameter throws
     * NullPointerException.
     */
    public static String getReservationFieldNameById(Context context, int id) {
        return context.getString(ADD_FIELD_TRANSLATION_MAP.get(id));
    }

    /**
     * Expects a name that is already trimmed, so a space found here lies between words and is not
     * at the edges.
     */
    private static boolean nameNeedsToBeCleared(String trimmedGuestName) {
        boolean nameHasProperLength = trimmedGuestName.length() > 3;
        boolean containsSpace = trimmedGuestName.contains(" ");

        return nameHasProperLength && containsSpace;
    }

}
