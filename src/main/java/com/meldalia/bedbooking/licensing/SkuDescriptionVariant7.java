/*
 * Empty SkuDescription subtype; SkuData fills one for the "bb_premium_month" entry.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant7 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant7() {
    }
}
