/*
 * Empty SkuDescription subtype; SkuData fills one for the monthly 11-20 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant17 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant17() {
    }
}
