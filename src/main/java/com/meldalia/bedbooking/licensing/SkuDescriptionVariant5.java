/*
 * Empty SkuDescription subtype; SkuData fills one for "three_months_sub_1610".
 */
package com.meldalia.bedbooking.licensing;

class SkuDescriptionVariant5 extends SkuData.SkuDescription  {
    public SkuDescriptionVariant5() {
    }
}
