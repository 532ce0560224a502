/*
 * Stores one account as a Realm object and maps it to and from JSON through Gson. Each
 * @SerializedName gives the server key, which can differ from the Java field: email fills login
 * and user_group fills testGroup. Fields without @Expose (passwordHash, lastSync, rateAppStatus,
 * reservationCount, isMigrated) are left out whenever Gson is built to honour only @Expose, and
 * the @Ignore flag isNew is never stored by Realm. The C_ constants spell field names for
 * string-based Realm queries, while the nested int annotations and the enum name the allowed
 * codes. The realmGet$/realmSet$ methods satisfy the proxy interface by reading and writing the
 * same public fields.
 */
package com.meldalia.bedbooking.database.models;

import androidx.annotation.IntDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_meldalia_bedbooking_database_models_UserRealmProxyInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class User extends RealmObject implements com_meldalia_bedbooking_database_models_UserRealmProxyInterface {

  @Ignore
  public boolean isNew;

  @TestGroup
  @Expose
  @SerializedName("user_group")
  public int testGroup;

  /**
   * Primary key. The no-argument constructor sets it to -1, so an object built that way and never
   * assigned keeps -1.
   */
  @PrimaryKey
  @Expose
  @SerializedName("id")
  public int id;

  @Expose(serialize = false)
  @SerializedName("create")
  public Date createDate;

  public boolean isMigrated;

  /**
   * Integer, not int, so a missing or null id_worker stays null instead of becoming 0.
   */
  @Expose
  @SerializedName("id_worker")
  public Integer idWorker;

  @Expose
  @SerializedName("owner_email")
  public String ownerEmail;

  /**
   * The constructor starts this as an empty unmanaged RealmList, so code can add entries to a new
   * User without a null check.
   */
  @Expose
  @SerializedName("scopes")
  public RealmList<String> scopes;

  @PricingPlans
  @Expose
  @SerializedName("user_price_group")
  public int userPriceGroup;

  @Expose
  @SerializedName("email")
  @Required
  public String login;

  @Expose
  @SerializedName("password")
  public String password;

  @Expose
  @SerializedName("saved_lang")
  public String savedLang;

  @Expose
  @SerializedName("agreement")
  public boolean agreement;

  @Expose
  @SerializedName(value = "initial_referrer")
  public String initialReferrer;

  @Expose
  @SerializedName(value = "initial_referring_domain")
  public String initialReferringDomain;

  @Expose
  @SerializedName("utm_campaign")
  public String utmCampaign;

  @Expose
  @SerializedName("utm_content")
  public String utmContent;

  @Expose
  @SerializedName("utm_medium")
  public String utmMedium;

  @Expose
  @SerializedName("utm_source")
  public String utmSource;

  @Expose
  @SerializedName("utm_term")
  public String utmTerm;

  /**
   * Realm requires it, but it is not exposed to Gson, so it must be set locally before a managed
   * copy is saved.
   */
  @Required
  public String passwordHash;

  public Date lastSync;

  public int rateAppStatus;

  public int reservationCount;

  /**
   * Holds the same string as C_PASSWORD_HASH, so either constant selects the same field in a
   * query.
   */
  public static final String chuj = "passwordHash";

  /**
   * Each C_ value must equal the Java field name, not the JSON key, because Realm queries address
   * fields by name. For example, C_LOGIN is login although the JSON key is email. Renaming a field
   * without updating its constant makes those queries fail at run time.
   */
  public static final String C_LOGIN = "login";
  public static final String C_PASSWORD = "password";
  public static final String C_PASSWORD_HASH = "passwordHash";
  public static final String C_OWNER_EMAIL = "ownerEmail";
  public static final String C_TEST_GROUP = "testGroup";
  public static final String C_ID = "id";
  public static final String C_ID_WORKER = "idWorker";
  public static final String C_SCOPES = "scopes";
  public static final String C_PRICE_GROUP = "userPriceGroup";
  public static final String C_SAVED_LANG = "savedLang";
  public static final String C_INITIAL_REF = "initialReferrer";
  public static final String C_INITIAL_REF_DOMAIN = "initialReferringDomain";
  public static final String C_UTM_CAMPAIGN = "utmCampaign";
  public static final String C_UTM_SOURCE = "utmSource";
  public static final String C_UTM_MEDIUM = "utmMedium";
  public static final String C_UTM_CONTENT = "utmContent";
  public static final String C_UTM_TERM = "utmTerm";

  public static final String R_CALENDARS = "calendars";

  /**
   * Every field not set here keeps its Java default. For example, testGroup is 0
   * (GROUP_NOT_SPECIFIED), userPriceGroup is 0 (OLD_PLAN) and login is null.
   */
  public User() {
    id = -1;
    scopes = new RealmList<>();
  }

  /**
   * Calls the default constructor first so scopes is still initialised, then overwrites the -1 id.
   */
  public User(int id) {
    this();
    this.id = id;
  }

  /**
   * This is a substring test, not a suffix test, so the domain appearing anywhere in login gives
   * true. It throws NullPointerException while login is still null, as it is right after either
   * constructor.
   */
  public boolean isDemoUser() {
    return login.contains("@demousers.hostelapp.example");
  }

  @Override
  public String toString() {
    // Includes most stored fields plus isNew, but leaves out scopes, idWorker and ownerEmail. A
    // null string prints as the text null inside the quotes, for example login='null'.
    return "User{id=" + id + ", rateAppStatus=" + rateAppStatus + ", login='"
        + login + "', password='" + password + "', passwordHash='"
        + passwordHash + "', lastSync=" + lastSync + ", createDate="
        + createDate + ", testGroup=" + testGroup + ", savedLang='" + savedLang
        + "', reservationCount=" + reservationCount + ", isMigrated=" + isMigrated
        + ", isNew=" + isNew + ", agreement=" + agreement + ", userPriceGroup="
        + userPriceGroup + ", initialReferrer='" + initialReferrer
        + "', initialReferringDomain='" + initialReferringDomain + "', utmCampaign='"
        + utmCampaign + "', utmContent='" + utmContent + "', utmMedium='"
        + utmMedium + "', utmSource='" + utmSource + "', utmTerm='" + utmTerm
        + "'}";
  }

  ////////////////////////////////
  /////      ENUMS       /////////
  ////////////////////////////////
  @IntDef({GROUP_NOT_SPECIFIED, GROUP_A, GROUP_B})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TestGroup {
  }

  public static final int GROUP_NOT_SPECIFIED = 0;
  public static final int GROUP_A = 1;
  public static final int GROUP_B = 2;

  @IntDef({OLD_PLAN, ROOM_PLAN, PACKAGE_PLAN})
  @Retention(RetentionPolicy.SOURCE)
  public @interface PricingPlans {
  }

  public static final int OLD_PLAN = 0;
  public static final int ROOM_PLAN = 1;
  public static final int PACKAGE_PLAN = 2;

  /**
   * Permission names. Nothing in this class converts between these constants and the strings held
   * in scopes.
   */
  public enum UserScope {
    SCOPE_CAN_BUY_PREMIUM,
    SCOPE_CAN_USE_SEARCH,
    SCOPE_CAN_EDIT_ROOMS,
    SCOPE_CAN_USE_SYNC_INTEGRATIONS,
    SCOPE_CAN_EDIT_RESERVATIONS,
    SCOPE_CAN_VIEW_RESERVATIONS,
    SCOPE_CAN_VIEW_LIST_RESERVATIONS,
    SCOPE_CAN_USE_WIDGET,
    SCOPE_CAN_USE_EXPORT,
    SCOPE_CAN_USE_TASKS_INCOMING,
    SCOPE_CAN_USE_TASKS_CLEANING,
    SCOPE_CAN_USE_TASKS_FOOD,
    SCOPE_CAN_USE_TASKS_PAYMENTS,
    SCOPE_CAN_USE_LIST_CLIENTS,
    SCOPE_CAN_USE_PROFILE,
    SCOPE_CAN_USE_PRICING_AND_RESTRICTIONS,
    SCOPE_CAN_USE_PRICING_SETTINGS,
    SCOPE_CAN_USE_INVOICES,
    SCOPE_CAN_USE_INVOICES_SETTINGS,
    SCOPE_CAN_USE_FINANCIAL_REPORTS,
    SCOPE_CAN_USE_OCCUPANCY_REPORTS,
    SCOPE_CAN_USE_INTEGRATIONS_SETTINGS,
    SCOPE_CAN_USE_GLOBAL_SETTINGS,
    SCOPE_CAN_USE_TEMPLATES,
    SCOPE_CAN_USE_PERMISSIONS,
    SCOPE_HIDE_CLIENT_DATA;
  }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$login() {
        return login;
    }

    @Override
    public void realmSet$login(String login) {
        this.login = login;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public String realmGet$passwordHash() {
        return passwordHash;
    }

    @Override
    public void realmSet$passwordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    @Override
    public String realmGet$savedLang() {
        return savedLang;
    }

    @Override
    public void realmSet$savedLang(String savedLang) {
        this.savedLang = savedLang;
    }

    @Override
    public boolean realmGet$isMigrated() {
        return isMigrated;
    }

    @Override
    public void realmSet$isMigrated(boolean isMigrated) {
        this.isMigrated = isMigrated;
    }

    @Override
    public RealmList<String> realmGet$scopes() {
        return scopes;
    }

    @Override
    public void realmSet$scopes(RealmList<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public int realmGet$testGroup() {
        return testGroup;
    }

    @Override
    public void realmSet$testGroup(int testGroup) {
        this.testGroup = testGroup;
    }

    @Override
    public int realmGet$userPriceGroup() {
        return userPriceGroup;
    }

    @Override
    public void realmSet$userPriceGroup(int userPriceGroup) {
        this.userPriceGroup = userPriceGroup;
    }

    @Override
    public Date realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public int realmGet$reservationCount() {
        return reservationCount;
    }

    @Override
    public void realmSet$reservationCount(int reservationCount) {
        this.reservationCount = reservationCount;
    }

    @Override
    public String realmGet$initialReferrer() {
        return initialReferrer;
    }

    @Override
    public void realmSet$initialReferrer(String initialReferrer) {
        this.initialReferrer = initialReferrer;
    }

    @Override
    public String realmGet$initialReferringDomain() {
        return initialReferringDomain;
    }

    @Override
    public void realmSet$initialReferringDomain(String initialReferringDomain) {
        this.initialReferringDomain = initialReferringDomain;
    }

    @Override
    public String realmGet$utmSource() {
        return utmSource;
    }

    @Override
    public void realmSet$utmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    @Override
    public String realmGet$utmCampaign() {
        return utmCampaign;
    }

    @Override
    public void realmSet$utmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    @Override
    public String realmGet$utmContent() {
        return utmContent;
    }

    @Override
    public void realmSet$utmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    @Override
    public String realmGet$utmMedium() {
        return utmMedium;
    }

    @Override
    public void realmSet$utmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    @Override
    public String realmGet$utmTerm() {
        return utmTerm;
    }

    @Override
    public void realmSet$utmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    @Override
    public int realmGet$rateAppStatus() {
        return rateAppStatus;
    }

    @Override
    public void realmSet$rateAppStatus(int rateAppStatus) {
        this.rateAppStatus = rateAppStatus;
    }

    @Override
    public Date realmGet$lastSync() {
        return lastSync;
    }

    @Override
    public void realmSet$lastSync(Date lastSync) {
        this.lastSync = lastSync;
    }

    @Override
    public boolean realmGet$agreement() {
        return agreement;
    }

    @Override
    public void realmSet$agreement(boolean agreement) {
        this.agreement = agreement;
    }

    @Override
    public Integer realmGet$idWorker() {
        return idWorker;
    }

    @Override
    public void realmSet$idWorker(Integer idWorker) {
        this.idWorker = idWorker;
    }

    @Override
    public String realmGet$ownerEmail() {
        return ownerEmail;
    }

    @Override
    public void realmSet$ownerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }
}
