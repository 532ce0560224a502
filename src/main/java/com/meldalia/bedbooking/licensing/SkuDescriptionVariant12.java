/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_booking_year".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant12 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant12() {
    }
}
