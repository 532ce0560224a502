/*
 * Empty SkuDescription subtype; SkuData fills one for the yearly 21-50 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant23 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant23() {
    }
}
