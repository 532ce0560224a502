/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_booking_month".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant11 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant11() {
    }
}
