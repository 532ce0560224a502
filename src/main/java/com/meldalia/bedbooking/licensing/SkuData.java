/*
 * Holds a static catalogue of subscription product IDs, each mapped to a SkuDescription record of
 * periods, flags and room limits. The static initializer fills the map once, when the class is
 * first loaded, and no other code in this class writes to it. Entries fall into three groups: six
 * older period-only IDs, eight active IDs that can add iCalendar or booking periods, and nine
 * room-count tiers marked for the buy list. Each entry is an instance of its own empty
 * SkuDescriptionVariant subclass, filled by direct field writes.
 */
package com.meldalia.bedbooking.licensing;

import com.meldalia.bedbooking.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class SkuData {
    /**
     * The CURRENT IDs hold the same strings as the V3 IDs below, so either constant reaches the
     * same map entry.
     */
    public static final String SKU_PREMIUM_12_MONTHS_CURRENT = "bb_premium_year";
    public static final String SKU_PREMIUM_1_MONTH_CURRENT = "bb_premium_month";

    /**
     * V1 and V2 IDs map to entries that set only premiumPeriodInMonths; their other flags stay
     * false and their other numbers stay 0.
     */
    public static final String SKU_PREMIUM_12_MONTHS_V1 = "year_sub";
    public static final String SKU_PREMIUM_12_MONTHS_V2 = "year_sub_1610";
    public static final String SKU_PREMIUM_12_MONTHS_V3 = "bb_premium_year";

    public static final String SKU_PREMIUM_1_MONTH_V1 = "month_sub";
    public static final String SKU_PREMIUM_1_MONTH_V2 = "month_sub_1610";
    public static final String SKU_PREMIUM_1_MONTH_V3 = "bb_premium_month";

    /**
     * Three-month IDs exist only in the V1 and V2 sets, and their entries use a period of 3.
     */
    public static final String SKU_PREMIUM_3_MONTHS_V1 = "three_months_prod_sub";
    public static final String SKU_PREMIUM_3_MONTHS_V2 = "three_months_sub_1610";

    /**
     * Combined V3 IDs: each entry copies its base period into the iCalendar period, the booking
     * period, or both.
     */
    public static final String SKU_PREMIUM_ICALENDAR_1_MONTH_V3 = "bb_premium_ical_month";
    public static final String SKU_PREMIUM_ICALENDAR_12_MONTHS_V3 = "bb_premium_ical_year";
    public static final String SKU_PREMIUM_BOOKING_1_MONTH_V3 = "bb_premium_booking_month";
    public static final String SKU_PREMIUM_BOOKING_12_MONTHS_V3 = "bb_premium_booking_year";
    public static final String SKU_PREMIUM_ICALENDAR_BOOKING_1_MONTH_V3 = "bb_premium_ical_booking_month";
    public static final String SKU_PREMIUM_ICALENDAR_BOOKING_12_MONTHS_V3 = "bb_premium_ical_booking_year";

    // Premium plans by room count
    public static final String SKU_NEW_PLAN_1_3_MONTHLY = "bb_new_premium_1_3_1_months";
    public static final String SKU_NEW_PLAN_4_10_MONTHLY = "bb_new_premium_4_10_1_months";
    public static final String SKU_NEW_PLAN_11_20_MONTHLY = "bb_new_premium_11_20_1_months";
    public static final String SKU_NEW_PLAN_21_50_MONTHLY = "bb_new_premium_21_50_1_months";
    public static final String SKU_NEW_PLAN_50_PLUS_MONTHLY = "bb_new_premium_50_plus_1_months";

    /**
     * Keyed by product ID, so Map.get on an ID not put below returns null. Iteration follows
     * insertion order: legacy IDs, then V3 IDs, then monthly tiers, then yearly tiers.
     */
    public static Map<String, SkuDescription> skuDescriptions;

    static {
        // The empty braces make an anonymous LinkedHashMap subclass, which keeps its parent's
        // insertion ordering.
        skuDescriptions = new LinkedHashMap<String, SkuDescription>() {
        };

        // Reused for every entry. Each put stores a fresh object, so reassigning this variable
        // never alters an earlier entry.
        SkuDescription skuDescription;

        // Legacy entries leave active, reqBilling and onBuyList at the Java default of false.
        skuDescription = new SkuDescriptionVariant1();
        skuDescription.premiumPeriodInMonths = 1;
        skuDescriptions.put(SKU_PREMIUM_1_MONTH_V1, skuDescription);

        skuDescription = new SkuDescriptionVariant2();
        skuDescription.premiumPeriodInMonths = 3;
        skuDescriptions.put(SKU_PREMIUM_3_MONTHS_V1, skuDescription);

        skuDescription = new SkuDescriptionVariant3();
        skuDescription.premiumPeriodInMonths = 12;
        skuDescriptions.put(SKU_PREMIUM_12_MONTHS_V1, skuDescription);

        skuDescription = new SkuDescriptionVariant4();
        skuDescription.premiumPeriodInMonths = 1;
        skuDescriptions.put(SKU_PREMIUM_1_MONTH_V2, skuDescription);

        skuDescription = new SkuDescriptionVariant5();
        skuDescription.premiumPeriodInMonths = 3;
        skuDescriptions.put(SKU_PREMIUM_3_MONTHS_V2, skuDescription);

        skuDescription = new SkuDescriptionVariant6();
        skuDescription.premiumPeriodInMonths = 12;
        skuDescriptions.put(SKU_PREMIUM_12_MONTHS_V2, skuDescription);

        // Active V3 entries set active and reqBilling but leave onBuyList false, so the buy-list
        // flag marks only the room-count tiers.
        skuDescription = new SkuDescriptionVariant7();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 1;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_1_MONTH_V3, skuDescription);

        skuDescription = new SkuDescriptionVariant8();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 12;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_12_MONTHS_V3, skuDescription);

        // Here the iCalendar period mirrors the base period, 1 and 1; the 12-month entry that
        // follows uses 12 and 12.
        skuDescription = new SkuDescriptionVariant9();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 1;
        skuDescription.iCalendarPremiumPeriodInMonths = 1;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_ICALENDAR_1_MONTH_V3, skuDescription);

        skuDescription = new SkuDescriptionVariant10();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 12;
        skuDescription.iCalendarPremiumPeriodInMonths = 12;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_ICALENDAR_12_MONTHS_V3, skuDescription);

        skuDescription = new SkuDescriptionVariant11();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 1;
        skuDescription.bookingPremiumPeriodInMonths = 1;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_BOOKING_1_MONTH_V3, skuDescription);

        skuDescription = new SkuDescriptionVariant12();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 12;
        skuDescription.bookingPremiumPeriodInMonths = 12;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_BOOKING_12_MONTHS_V3, skuDescription);

        // Setting both the booking and iCalendar periods makes this the combined entry; the
        // 12-month version sets 12 in all three period fields.
        skuDescription = new SkuDescriptionVariant13();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 1;
        skuDescription.bookingPremiumPeriodInMonths = 1;
        skuDescription.iCalendarPremiumPeriodInMonths = 1;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_ICALENDAR_BOOKING_1_MONTH_V3, skuDescription);

        skuDescription = new SkuDescriptionVariant14();
        skuDescription.active = true;
        skuDescription.premiumPeriodInMonths = 12;
        skuDescription.bookingPremiumPeriodInMonths = 12;
        skuDescription.iCalendarPremiumPeriodInMonths = 12;
        skuDescription.reqBilling = true;
        skuDescriptions.put(SKU_PREMIUM_ICALENDAR_BOOKING_12_MONTHS_V3, skuDescription);
        // Room-count plans, monthly
        {
            // Monthly tiers run 0-3, 4-10, 11-20, 21-50 and 51-9999. Each lower bound is one above
            // the previous upper bound, so adjacent tiers leave no integer gap. These entries
            // leave active false.
            skuDescription = new SkuDescriptionVariant15();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 1;
            skuDescription.roomRange = "1-3";
            skuDescription.upperRoomLimit = 3;
            // The lowest tier starts at 0 rather than 1, so its bounds cover a zero room count as
            // well.
            skuDescription.lowerRoomLimit = 0;
            // textRes holds an Android string resource ID from the generated R class; entries
            // outside the tiers keep 0.
            skuDescription.textRes = R.string.BED_5413_Premium_1_3_Rooms_1_Month;
            skuDescription.reqBilling = true;
            skuDescriptions.put(SKU_NEW_PLAN_1_3_MONTHLY, skuDescription);

            skuDescription = new SkuDescriptionVariant16();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 1;
            skuDescription.roomRange = "4-10";
            skuDescription.upperRoomLimit = 10;
            skuDescription.lowerRoomLimit = 4;
            skuDescription.textRes = R.string.BED_5413_Premium_4_10_Rooms_1_Month;
            skuDescription.reqBilling = true;
            skuDescriptions.put(SKU_NEW_PLAN_4_10_MONTHLY, skuDescription);

            skuDescription = new SkuDescriptionVariant17();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 1;
            skuDescription.roomRange = "11-20";
            skuDescription.upperRoomLimit = 20;
            skuDescription.lowerRoomLimit = 11;
            skuDescription.textRes = R.string.BED_5413_Premium_11_20_Rooms_1_Month;
            skuDescription.reqBilling = true;
            skuDescriptions.put(SKU_NEW_PLAN_11_20_MONTHLY, skuDescription);

            skuDescription = new SkuDescriptionVariant18();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 1;
            skuDescription.roomRange = "21-50";
            skuDescription.upperRoomLimit = 50;
            skuDescription.lowerRoomLimit = 21;
            skuDescription.textRes = R.string.BED_5413_Premium_21_50_Rooms_1_Month;
            skuDescription.reqBilling = true;
            skuDescriptions.put(SKU_NEW_PLAN_21_50_MONTHLY, skuDescription);

            skuDescription = new SkuDescriptionVariant19();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 1;
            // roomRange is only a text label. The numeric bounds below are set separately, so
            // changing one does not update the other.
            skuDescription.roomRange = "50+";
            skuDescription.upperRoomLimit = 9999;  // something high
            skuDescription.lowerRoomLimit = 51;
            skuDescription.textRes = R.string.BED_5413_Premium_50_Rooms_1_Month;
            skuDescription.reqBilling = true;
            skuDescriptions.put(SKU_NEW_PLAN_50_PLUS_MONTHLY, skuDescription);
        }

        // Room-count plans, yearly
        {
            // The yearly tiers repeat the monthly bounds for four tiers, 0-3 through 21-50, with
            // perYear true and a 12-month period. Their IDs are inline literals rather than
            // constants.
            skuDescription = new SkuDescriptionVariant20();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 12;
            skuDescription.roomRange = "1-3";
            skuDescription.lowerRoomLimit = 0;
            skuDescription.upperRoomLimit = 3;
            skuDescription.textRes = R.string.BED_5413_Premium_1_3_Rooms_1_Year;
            skuDescription.perYear = true;
            skuDescription.reqBilling = true;
            skuDescriptions.put("bb_new_premium_1_3_1_year", skuDescription);

            skuDescription = new SkuDescriptionVariant21();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 12;
            skuDescription.roomRange = "4-10";
            skuDescription.lowerRoomLimit = 4;
            skuDescription.upperRoomLimit = 10;
            skuDescription.textRes = R.string.BED_5413_Premium_4_10_Rooms_1_Year;
            skuDescription.perYear = true;
            skuDescription.reqBilling = true;
            skuDescriptions.put("bb_new_premium_4_10_1_year", skuDescription);

            skuDescription = new SkuDescriptionVariant22();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 12;
            skuDescription.roomRange = "11-20";
            skuDescription.lowerRoomLimit = 11;
            skuDescription.upperRoomLimit = 20;
            skuDescription.textRes = R.string.BED_5413_Premium_11_20_Rooms_1_Year;
            skuDescription.perYear = true;
            skuDescription.reqBilling = true;
            skuDescriptions.put("bb_new_premium_11_20_1_year", skuDescription);

            skuDescription = new SkuDescriptionVariant23();
            skuDescription.onBuyList = true;
            skuDescription.premiumPeriodInMonths = 12;
            skuDescription.roomRange = "21-50";
            skuDescription.lowerRoomLimit = 21;
            skuDescription.upperRoomLimit = 50;
            skuDescription.textRes = R.string.BED_5413_Premium_21_50_Rooms_1_Year;
            skuDescription.perYear = true;
            skuDescription.reqBilling = true;
            skuDescriptions.put("bb_new_premium_21_50_1_year", skuDescription);
        }
    }

    /**
     * A plain mutable record with public fields; a field an entry leaves unset reads false, 0 or
     * null.
     */
    public static class SkuDescription {
        /**
         * True only for the eight V3 entries put above.
         */
        public boolean active;
        /**
         * The values used above are 1, 3 and 12.
         */
        public int premiumPeriodInMonths;
        /**
         * Equals premiumPeriodInMonths in the iCalendar entries and is 0 elsewhere.
         */
        public int iCalendarPremiumPeriodInMonths;
        /**
         * Equals premiumPeriodInMonths in the booking entries and is 0 elsewhere.
         */
        public int bookingPremiumPeriodInMonths;
        public int invoicePremiumPeriodInMonths;
        /**
         * True only for the nine room-count tiers.
         */
        public boolean onBuyList;
        /**
         * Text such as "4-10"; null for entries that are not tiers.
         */
        public String roomRange;
        /**
         * Paired with upperRoomLimit, e.g. 4 and 10 for the "4-10" tier; both are 0 outside the
         * tiers.
         */
        public int lowerRoomLimit;
        public int upperRoomLimit;
        public int textRes;
        /**
         * True only for the four yearly tiers.
         */
        public boolean perYear;
        /**
         * True for every entry except the six V1 and V2 ones.
         */
        public boolean reqBilling;
    }
}
