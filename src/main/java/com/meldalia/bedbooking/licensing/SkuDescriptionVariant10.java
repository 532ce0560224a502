/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_ical_year".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant10 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant10() {
    }
}
