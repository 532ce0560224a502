/*
 * Empty SkuDescription subtype; SkuData fills one for the "bb_premium_year" entry.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant8 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant8() {
    }
}
