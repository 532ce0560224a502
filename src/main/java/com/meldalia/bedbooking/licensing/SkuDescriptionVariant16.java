/*
 * Empty SkuDescription subtype; SkuData fills one for the monthly 4-10 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant16 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant16() {
    }
}
