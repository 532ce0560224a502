/*
 * Empty SkuDescription subtype; SkuData fills one for the yearly 4-10 tier.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant21 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant21() {
    }
}
