/*
 * Declares the Realm accessor pairs for a user's usage limits: seven int counters for actions such
 * as add, edit, move, copy, message, PDF and export, plus reset and last dates and a local-limits
 * flag.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_LimitRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Each limit is a primitive int, so it always has a value and can never be null.
     */
    public int realmGet$addLimit();
    public void realmSet$addLimit(int value);
    public int realmGet$editLimit();
    public void realmSet$editLimit(int value);
    public int realmGet$moveLimit();
    public void realmSet$moveLimit(int value);
    public int realmGet$copyLimit();
    public void realmSet$copyLimit(int value);
    public int realmGet$messageLimit();
    public void realmSet$messageLimit(int value);
    public int realmGet$pdfLimit();
    public void realmSet$pdfLimit(int value);
    public int realmGet$exportLimit();
    public void realmSet$exportLimit(int value);
    /**
     * resetDate and lastDate are Date references and may be null, unlike the int counters.
     */
    public Date realmGet$resetDate();
    public void realmSet$resetDate(Date value);
    public Date realmGet$lastDate();
    public void realmSet$lastDate(Date value);
    /**
     * The boolean is stored beside the counters, so changing it does not alter any counter value.
     */
    public boolean realmGet$areLocalLimits();
    public void realmSet$areLocalLimits(boolean value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
