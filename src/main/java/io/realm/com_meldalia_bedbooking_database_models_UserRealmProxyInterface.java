/*
 * Declares the getter and setter pairs Realm uses for a user account's fields. These cover login
 * data, language, scopes, grouping and pricing values, referral and campaign strings, sync state,
 * agreement, an optional worker id and the owner's email.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_UserRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$login();
    public void realmSet$login(String value);
    /**
     * password and passwordHash are two separate String fields, and setting one does not change
     * the other.
     */
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$passwordHash();
    public void realmSet$passwordHash(String value);
    public String realmGet$savedLang();
    public void realmSet$savedLang(String value);
    public boolean realmGet$isMigrated();
    public void realmSet$isMigrated(boolean value);
    /**
     * scopes is a RealmList of plain Strings, so the setter swaps the whole list held by the
     * field.
     */
    public RealmList<String> realmGet$scopes();
    public void realmSet$scopes(RealmList<String> value);
    public int realmGet$testGroup();
    public void realmSet$testGroup(int value);
    public int realmGet$userPriceGroup();
    public void realmSet$userPriceGroup(int value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public int realmGet$reservationCount();
    public void realmSet$reservationCount(int value);
    public String realmGet$initialReferrer();
    public void realmSet$initialReferrer(String value);
    public String realmGet$initialReferringDomain();
    public void realmSet$initialReferringDomain(String value);
    /**
     * The five utm accessors are plain Strings and each can be null independently.
     */
    public String realmGet$utmSource();
    public void realmSet$utmSource(String value);
    public String realmGet$utmCampaign();
    public void realmSet$utmCampaign(String value);
    public String realmGet$utmContent();
    public void realmSet$utmContent(String value);
    public String realmGet$utmMedium();
    public void realmSet$utmMedium(String value);
    public String realmGet$utmTerm();
    public void realmSet$utmTerm(String value);
    public int realmGet$rateAppStatus();
    public void realmSet$rateAppStatus(int value);
    public Date realmGet$lastSync();
    public void realmSet$lastSync(Date value);
    public boolean realmGet$agreement();
    public void realmSet$agreement(boolean value);
    /**
     * idWorker is the only boxed number here, so its getter can return null. Unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer realmGet$idWorker();
    public void realmSet$idWorker(Integer value);
    public String realmGet$ownerEmail();
    public void realmSet$ownerEmail(String value);
}
