/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_ical_booking_year".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant14 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant14() {
    }
}
