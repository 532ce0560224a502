/*
 * Builds, at class load, a fixed registry of placeholder chips that stand for reservation, room
 * and profile values in text. Each chip is built from a marker-wrapped id, a string resource and a
 * model class, and is placed in a small group list. Larger lists then reuse those same chip
 * objects by copying references. The six public groups feed TAGS_GROUPED and TAGS_LIST, and the
 * static block turns TAGS_LIST into TAGS_MAP and CHIPS_PATTERN. The template-only tags reach
 * ALL_TEMPLATES_TAG_LIST but never the map or the pattern, and declaration order matters because
 * static fields initialize top to bottom.
 */
package com.meldalia.bedbooking.ui.chips;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.formatters.ChipAdults;
import com.meldalia.bedbooking.ui.chips.formatters.ChipArrival;
import com.meldalia.bedbooking.ui.chips.formatters.ChipBookingNo;
import com.meldalia.bedbooking.ui.chips.formatters.ChipClientEmail;
import com.meldalia.bedbooking.ui.chips.formatters.ChipClientName;
import com.meldalia.bedbooking.ui.chips.formatters.ChipClientPhone;
import com.meldalia.bedbooking.ui.chips.formatters.ChipDeparture;
import com.meldalia.bedbooking.ui.chips.formatters.ChipDeposit;
import com.meldalia.bedbooking.ui.chips.formatters.ChipFinalPrice;
import com.meldalia.bedbooking.ui.chips.formatters.ChipFrom;
import com.meldalia.bedbooking.ui.chips.formatters.ChipKids;
import com.meldalia.bedbooking.ui.chips.formatters.ChipLocalTax;
import com.meldalia.bedbooking.ui.chips.formatters.ChipNoOfDays;
import com.meldalia.bedbooking.ui.chips.formatters.ChipNotes;
import com.meldalia.bedbooking.ui.chips.formatters.ChipPaymentAdvance;
import com.meldalia.bedbooking.ui.chips.formatters.ChipPaymentDown;
import com.meldalia.bedbooking.ui.chips.formatters.ChipPaymentOnPlace;
import com.meldalia.bedbooking.ui.chips.formatters.ChipPricePerDay;
import com.meldalia.bedbooking.ui.chips.formatters.ChipProvenances;
import com.meldalia.bedbooking.ui.chips.formatters.ChipRegistration;
import com.meldalia.bedbooking.ui.chips.formatters.ChipReservationStage;
import com.meldalia.bedbooking.ui.chips.formatters.ChipRoomKey;
import com.meldalia.bedbooking.ui.chips.formatters.ChipServices;
import com.meldalia.bedbooking.ui.chips.formatters.ChipTo;
import com.meldalia.bedbooking.ui.chips.formatters.DateToPay;
import com.meldalia.bedbooking.ui.chips.formatters.DayToPayAfterStart;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingAdded;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingAdditionalServices;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingKidsAge;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingPayOnPlaceDate;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingPrepayment;
import com.meldalia.bedbooking.ui.chips.formatters.TagBookingPrepaymentDate;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyCity;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyCountry;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyCurrency;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyIban;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyName;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyPostCode;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyStreet;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanySwift;
import com.meldalia.bedbooking.ui.chips.formatters.TagCompanyVatId;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCity;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyCity;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyCountry;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyName;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyPostCode;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyStreet;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCompanyVatId;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestCountry;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestHouseNumber;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestIdCard;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestLocalNumber;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestPassport;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestPostCode;
import com.meldalia.bedbooking.ui.chips.formatters.TagGuestStreet;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyCity;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyCountry;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyEmail;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyFacebook;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyName;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyPhone;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyPostCode;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyStreet;
import com.meldalia.bedbooking.ui.chips.formatters.TagPropertyWebsite;
import com.meldalia.bedbooking.ui.chips.formatters.TagRoomName;
import com.meldalia.bedbooking.ui.chips.formatters.TagRoomType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds only static members, so every list, map and the pattern are built exactly once when the
 * class is first used, in the textual order of the declarations below.
 */
public class ChipsDefinitions {
    /**
     * Every chip id in this class begins and ends with this marker, for example #From#, so a pair
     * of markers bounds one placeholder.
     */
    public static final String CHIP_MARKER = "#";
    /**
     * Equals the id of the ChipClientName entry in GROUP_PERSON, so it is a key of TAGS_MAP once
     * the static block has run.
     */
    public static final String DEFAULT_CHIP = "#Guest.name#";

    /**
     * Keys for TAGS_GROUPED; each name is paired with the group list below that carries the same
     * suffix.
     */
    public static final String GROUP_TERM_NAME = "terms";
    public static final String GROUP_PERSONS_INFO_NAME = "persons";
    public static final String GROUP_BOOKING_STATUS_NAME = "booking";
    public static final String GROUP_PRICES_NAME = "prices";
    public static final String GROUP_PERSON_NAME = "person";
    public static final String GROUP_OTHERS_NAME = "others";

    /**
     * Each group is an anonymous ArrayList subclass filled in its instance initializer. The final
     * modifier fixes only the reference, so the list itself stays mutable, and a chip added after
     * class load would not reach TAGS_MAP or CHIPS_PATTERN.
     */
    public static final List<Chip> GROUP_TERM = new ArrayList<Chip>() {{
        add(new ChipFrom("#From#", R.string.reservation_from, Reservation.class));
        add(new ChipTo("#To#", R.string.reservation_to, Reservation.class));
        add(new ChipArrival("#Arrival#", R.string.arrival, Reservation.class));
        add(new ChipDeparture("#Departure#", R.string.departure, Reservation.class));
    }};

    /**
     * Second group in TAGS_LIST, so its three ids follow the four term ids in CHIPS_PATTERN.
     */
    public static final List<Chip> GROUP_PERSONS_INFO = new ArrayList<Chip>() {{
        add(new ChipNoOfDays("#No.of.days#", R.string.reservation_number_of_days, Reservation.class));
        add(new ChipAdults("#Adults#", R.string.reservation_adults, Reservation.class));
        add(new ChipKids("#Children#", R.string.reservation_children, Reservation.class));
    }};

    /**
     * A one-element group, kept separate so it has its own key in TAGS_GROUPED.
     */
    public static final List<Chip> GROUP_BOOKING_STATUS = new ArrayList<Chip>() {{
        add(new ChipReservationStage("#Booking.status#", R.string.reservation_stage, Reservation.class));
    }};

    /**
     * The largest group, with nine chips; its order of add calls is the order these ids take in
     * TAGS_LIST and in the pattern.
     */
    public static final List<Chip> GROUP_PRICES = new ArrayList<Chip>() {{
        add(new ChipPricePerDay("#Price.per.day#", R.string.reservation_price_per_day, Reservation.class));
        add(new ChipFinalPrice("#Final.price#", R.string.reservation_price_final, Reservation.class));
        add(new ChipPaymentDown("#Prepayment.Down#", R.string.pre_payment_form_down, Reservation.class));
        add(new ChipPaymentAdvance("#Prepayment.Advance#", R.string.reservation_advance_payment, Reservation.class));
        add(new ChipPaymentOnPlace("#Payment.on.place#", R.string.reservation_pay_on_place, Reservation.class));
        add(new ChipDeposit("#Deposit#", R.string.reservation_deposit, Reservation.class));
        add(new ChipLocalTax("#Local.tax#", R.string.reservation_local_tax, Reservation.class));
        add(new DateToPay("#Date.to.pay#", R.string.payment_due_date, Reservation.class));
        add(new DayToPayAfterStart("#Date.to.pay.after.start#", R.string.payment_due_date_reminder, Reservation.class));
    }};

    /**
     * Holds the chip whose id is DEFAULT_CHIP; the guest template list below splices this same
     * group in.
     */
    public static final List<Chip> GROUP_PERSON = new ArrayList<Chip>() {{
        add(new ChipClientName("#Guest.name#", R.string.reservation_person, Reservation.class));
        add(new ChipClientPhone("#Guest.phone#", R.string.reservation_phone, Reservation.class));
        add(new ChipClientEmail("#Guest.email#", R.string.email, Reservation.class));
    }};

    /**
     * Last group added to TAGS_LIST, so #Door.code# is the final alternative in CHIPS_PATTERN.
     */
    public static final List<Chip> GROUP_OTHERS = new ArrayList<Chip>() {{
        add(new ChipNotes("#Notes#", R.string.reservation_note, Reservation.class));
        add(new ChipProvenances("#Provenance#", R.string.reservation_source, Reservation.class));
        add(new ChipBookingNo("#Booking.no#", R.string.reservation_reservation_id, Reservation.class));
        add(new ChipRegistration("#Registration#", R.string.reservation_registration, Reservation.class));
        add(new ChipServices("#Board#", R.string.reservation_services, Reservation.class));
        add(new ChipRoomKey("#Door.code#", R.string.door_code, Reservation.class));
    }};

    /**
     * Template-only guest tags, private and reachable from outside only through
     * ALL_TEMPLATES_TAG_LIST. GROUP_PERSON sits between the address fields and the company fields,
     * so name, phone and email appear mid-list.
     */
    private static final List<Chip> OTHER_CHIPS_FOR_TEMPLATES_GUEST = new ArrayList<Chip>() {{
        add(new TagGuestStreet("#Guest.street#", R.string.reservation_services, Reservation.class));
        add(new TagGuestHouseNumber("#Guest.house.number#", R.string.reservation_services, Reservation.class));
        add(new TagGuestLocalNumber("#Guest.apartment.number#", R.string.reservation_services, Reservation.class));
        add(new TagGuestCity("#Guest.city#", R.string.reservation_services, Reservation.class));
        add(new TagGuestPostCode("#Guest.post.code#", R.string.reservation_services, Reservation.class));
        add(new TagGuestCountry("#Guest.country#", R.string.reservation_services, Reservation.class));
        add(new TagGuestPassport("#Guest.passport#", R.string.reservation_services, Reservation.class));
        add(new TagGuestIdCard("#Guest.id.card#", R.string.reservation_services, Reservation.class));

        // Copies references, not chips: these three entries are the same objects held by
        // GROUP_PERSON and TAGS_MAP. GROUP_PERSON must already be built, which holds because it is
        // declared above. A group declared below would still be null here, and addAll would throw
        // NullPointerException.
        addAll(GROUP_PERSON);

        add(new TagGuestCompanyName("#Guest.company.name#", R.string.reservation_company_name, Reservation.class));
        add(new TagGuestCompanyCountry("#Guest.company.country#", R.string.profile_country, Reservation.class));
        add(new TagGuestCompanyPostCode("#Guest.company.post.code#", R.string.reservation_person_post_code, Reservation.class));
        add(new TagGuestCompanyCity("#Guest.company.city#",R.string.profile_city , Reservation.class));
        add(new TagGuestCompanyStreet("#Guest.company.street#", R.string.reservation_person_street, Reservation.class));
        add(new TagGuestCompanyVatId("#Guest.company.vat.id#", R.string.profile_vat_number, Reservation.class));
    }};

    /**
     * Interleaves five public groups with booking-only tags, relying on each of those groups being
     * declared earlier in the class.
     */
    private static final List<Chip> OTHER_CHIPS_FOR_TEMPLATES_BOOKING = new ArrayList<Chip>() {{
        addAll(GROUP_TERM);
        addAll(GROUP_PERSONS_INFO);
        add(new TagBookingKidsAge("#Age.of.children#", R.string.room, Reservation.class));
        // These two tags pass Room.class rather than Reservation.class; the property and company
        // tags below pass UserProfile.class instead.
        add(new TagRoomName("#Name.of.room#", R.string.room, Room.class));
        add(new TagRoomType("#Type.of.room#", R.string.room, Room.class));

        addAll(GROUP_BOOKING_STATUS);
        addAll(GROUP_PRICES);

        add(new TagBookingPrepayment("#Prepayment#", R.string.app_name, Reservation.class));
        add(new TagBookingPrepaymentDate("#Date.of.prepayment#", R.string.date_of_payment, Reservation.class));
        add(new TagBookingPayOnPlaceDate("#Date.of.payment.on.place#", R.string.reservation_pay_on_place_menu, Reservation.class));

        addAll(GROUP_OTHERS);

        add(new TagBookingAdded("#Booking.added#", R.string.reservation_create_date, Reservation.class));
        add(new TagBookingAdditionalServices("#Additional.services#", R.string.z2736_label_additional_services, Reservation.class));
    }};

    /**
     * Property tags, each built with UserProfile.class; none of them is in TAGS_LIST, so none is a
     * key of TAGS_MAP.
     */
    private static final List<Chip> OTHER_CHIPS_FOR_TEMPLATES_PROPERTY = new ArrayList<Chip>() {{
        add(new TagPropertyName("#Property.name#", R.string.profile_name, UserProfile.class));
        add(new TagPropertyCountry("#Property.country#", R.string.profile_country, UserProfile.class));
        add(new TagPropertyPostCode("#Property.post.code#",R.string.reservation_person_post_code , UserProfile.class));
        add(new TagPropertyCity("#Property.city#", R.string.profile_city, UserProfile.class));
        add(new TagPropertyStreet("#Property.street#", R.string.reservation_person_street, UserProfile.class));
        add(new TagPropertyPhone("#Property.phone#", R.string.reservation_phone, UserProfile.class));
        add(new TagPropertyEmail("#Property.email#", R.string.email, UserProfile.class));
        add(new TagPropertyWebsite("#Property.website#", R.string.profile_www, UserProfile.class));
        add(new TagPropertyFacebook("#Property.facebook#", R.string.profile_facebook, UserProfile.class));
    }};

    /**
     * Company tags, also built with UserProfile.class and likewise left out of TAGS_MAP and
     * CHIPS_PATTERN.
     */
    private static final List<Chip> OTHER_CHIPS_FOR_TEMPLATES_COMPANY = new ArrayList<Chip>() {{
        add(new TagCompanyName("#Company.name#", R.string.profile_name, UserProfile.class));
        add(new TagCompanyCountry("#Company.country#", R.string.profile_country, UserProfile.class));
        add(new TagCompanyPostCode("#Company.post.code#",R.string.reservation_person_post_code , UserProfile.class));
        add(new TagCompanyCity("#Company.city#", R.string.profile_city, UserProfile.class));
        add(new TagCompanyStreet("#Company.street#",R.string.reservation_person_street,  UserProfile.class));
        add(new TagCompanyVatId("#Company.vat.id#", R.string.profile_vat_number, UserProfile.class));
        add(new TagCompanyIban("#Company.iban#", R.string.profile_iban, UserProfile.class));
        add(new TagCompanySwift("#Company.swift#", R.string.profile_swift, UserProfile.class));
        add(new TagCompanyCurrency("#Company.currency#", R.string.profile_currency, UserProfile.class));
    }};

    /**
     * Concatenates the four template lists in guest, booking, property, company order. Those lists
     * take in every chip of the six public groups, each group once, so this list holds all 26
     * chips of TAGS_LIST plus the template-only tags, with no chip twice.
     */
    public static final List<Chip> ALL_TEMPLATES_TAG_LIST = new ArrayList<Chip>() {{
        addAll(OTHER_CHIPS_FOR_TEMPLATES_GUEST);
        addAll(OTHER_CHIPS_FOR_TEMPLATES_BOOKING);
        addAll(OTHER_CHIPS_FOR_TEMPLATES_PROPERTY);
        addAll(OTHER_CHIPS_FOR_TEMPLATES_COMPANY);
    }};

    /**
     * LinkedHashMap keeps insertion order, so iterating yields terms, persons, booking, prices,
     * person, others. Each value is the group list object itself, not a copy.
     */
    public static final LinkedHashMap<String, List<Chip>> TAGS_GROUPED = new LinkedHashMap<String, List<Chip>>() {{
        put(GROUP_TERM_NAME, GROUP_TERM);
        put(GROUP_PERSONS_INFO_NAME, GROUP_PERSONS_INFO);
        put(GROUP_BOOKING_STATUS_NAME, GROUP_BOOKING_STATUS);
        put(GROUP_PRICES_NAME, GROUP_PRICES);
        put(GROUP_PERSON_NAME, GROUP_PERSON);
        put(GROUP_OTHERS_NAME, GROUP_OTHERS);
    }};

    /**
     * Flattens the same six groups in the same order as TAGS_GROUPED: 4 + 3 + 1 + 9 + 3 + 6 = 26
     * chips.
     */
    public static final List<Chip> TAGS_LIST = new ArrayList<Chip>() {{
        addAll(GROUP_TERM);
        addAll(GROUP_PERSONS_INFO);
        addAll(GROUP_BOOKING_STATUS);
        addAll(GROUP_PRICES);
        addAll(GROUP_PERSON);
        addAll(GROUP_OTHERS);
    }};

    /**
     * Filled only by the static block, keyed by each chip id. As a HashMap it keeps no order, and
     * a later chip with an id already present would replace the earlier one.
     */
    public static final HashMap<String, Chip> TAGS_MAP = new HashMap<>();

    /**
     * Blank final, assigned exactly once at the end of the static block.
     */
    public static final String CHIPS_PATTERN;

    static {

        // Built by plain string concatenation, which creates a new String on each of the 26
        // iterations.
        String pattern = "";

        // The static block runs after every field initializer above it, so TAGS_LIST is complete
        // here.
        for (final Chip element : TAGS_LIST) {
            TAGS_MAP.put(element.getId(), element);
            // Each id is followed by a separator; after the first two chips the string reads
            // #From#|#To#|.
            pattern += (element.getId() + "|");
        }
        // Drops the trailing separator, so #From#|#To#| becomes #From#|#To#. With an empty
        // TAGS_LIST the end index would be -1 and substring would throw
        // StringIndexOutOfBoundsException, so the list must keep at least one chip.
        CHIPS_PATTERN = pattern.substring(0, pattern.length() - 1);
    }
}
