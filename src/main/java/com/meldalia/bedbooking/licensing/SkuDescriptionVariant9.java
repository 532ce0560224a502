/*
 * Empty SkuDescription subtype; SkuData fills one for "bb_premium_ical_month".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant9 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant9() {
    }
}
