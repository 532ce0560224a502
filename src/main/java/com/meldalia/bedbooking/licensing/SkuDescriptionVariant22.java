/*
 * Empty SkuDescription subtype; SkuData fills one for the yearly 11-20 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant22 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant22() {
    }
}
