/*
 * Empty SkuDescription subtype; SkuData fills one for the "year_sub_1610" entry.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant6 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant6() {
    }
}
