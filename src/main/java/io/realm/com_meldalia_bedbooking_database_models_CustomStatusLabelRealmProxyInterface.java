/*
 * Declares the Realm accessor pairs for a user's custom status labels, covering the same five
 * statuses as the colour record.
 */
package io.realm;

public interface com_meldalia_bedbooking_database_models_CustomStatusLabelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Labels are String references, unlike the int colours, so any of them may be null when no
     * text is set.
     */
    public String realmGet$unavailableLabel();
    public void realmSet$unavailableLabel(String value);
    public String realmGet$cancelledLabel();
    public void realmSet$cancelledLabel(String value);
    public String realmGet$lackOfPaymentLabel();
    public void realmSet$lackOfPaymentLabel(String value);
    public String realmGet$advanceLabel();
    public void realmSet$advanceLabel(String value);
    public String realmGet$fullyPaidLabel();
    public void realmSet$fullyPaidLabel(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
