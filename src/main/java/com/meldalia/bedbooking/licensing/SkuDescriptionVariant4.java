/*
 * Empty SkuDescription subtype; SkuData fills one for the "month_sub_1610" entry.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant4 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant4() {
    }
}
