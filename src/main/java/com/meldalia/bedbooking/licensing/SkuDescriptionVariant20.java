/*
 * Empty SkuDescription subtype; SkuData fills one for the yearly 1-3 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant20 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant20() {
    }
}
