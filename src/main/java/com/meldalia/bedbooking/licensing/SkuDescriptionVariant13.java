/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_ical_booking_month".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant13 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant13() {
    }
}
