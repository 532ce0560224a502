/*
 * Empty SkuDescription subtype; SkuData fills one for the monthly 21-50 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant18 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant18() {
    }
}
