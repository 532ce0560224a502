/*
 * Empty SkuDescription subtype; SkuData fills one for the "year_sub" entry.
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant3 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant3() {
    }
}
