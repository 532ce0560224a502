/*
 * Declares the Realm accessor pairs for a promotion: an int id, a date range and two String
 * fields.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_PromotionDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Date realmGet$dateFrom();
    public void realmSet$dateFrom(Date value);
    public Date realmGet$dateTo();
    public void realmSet$dateTo(Date value);
    /**
     * Both fields are opaque Strings here; no structure is imposed on their contents.
     */
    public String realmGet$mTranslations();
    public void realmSet$mTranslations(String value);
    public String realmGet$mGraphics();
    public void realmSet$mGraphics(String value);
}
