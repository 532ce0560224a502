/*
 * Empty SkuDescription subtype; SkuData fills one for the monthly 1-3 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant15 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant15() {
    }
}
