/*
 * Empty SkuDescription subtype; SkuData fills one for the monthly 50+ tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant19 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant19() {
    }
}
