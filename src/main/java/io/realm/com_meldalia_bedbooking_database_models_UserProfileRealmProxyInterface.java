/*
 * Declares the realmGet$ and realmSet$ pairs through which Realm reads and writes the persisted
 * fields of a user profile. These cover reservation status and appearance settings, company and
 * object contact details, the daynight bounds, calendar and user links, sync markers and three
 * room service schedules. Each getter's return type matches its setter's parameter, so a value
 * read from one profile can be written to another unchanged.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.CustomStatusColor;
import com.meldalia.bedbooking.database.models.CustomStatusLabel;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_UserProfileRealmProxyInterface {
    /**
     * The local id is a String while serverId is a long, so the two keys cannot be compared or
     * copied into each other directly.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public int realmGet$defaultReservationStatus();
    public void realmSet$defaultReservationStatus(int value);
    /**
     * The custom status names and colors are single linked objects, not lists, so each profile
     * points to at most one CustomStatusLabel and one CustomStatusColor, and either can be null.
     */
    public CustomStatusLabel realmGet$customReservationStatusNames();
    public void realmSet$customReservationStatusNames(CustomStatusLabel value);
    public CustomStatusColor realmGet$customReservationStatusColors();
    public void realmSet$customReservationStatusColors(CustomStatusColor value);
    public int realmGet$priceListVersion();
    public void realmSet$priceListVersion(int value);
    public int realmGet$reservationAppearance();
    public void realmSet$reservationAppearance(int value);
    public String realmGet$reservationAppearanceLabel();
    public void realmSet$reservationAppearanceLabel(String value);
    /**
     * companyAccountTransfer and companyIdCurrency are ints while the other company fields are
     * Strings, so only those two can never be null.
     */
    public int realmGet$companyAccountTransfer();
    public void realmSet$companyAccountTransfer(int value);
    public int realmGet$companyIdCurrency();
    public void realmSet$companyIdCurrency(int value);
    public String realmGet$companyAccountNumber();
    public void realmSet$companyAccountNumber(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$companyStreet();
    public void realmSet$companyStreet(String value);
    public String realmGet$companyCity();
    public void realmSet$companyCity(String value);
    public String realmGet$companyPostCode();
    public void realmSet$companyPostCode(String value);
    public String realmGet$companyCountry();
    public void realmSet$companyCountry(String value);
    public String realmGet$companyVatNumber();
    public void realmSet$companyVatNumber(String value);
    public int realmGet$companyTaRegularPayDays();
    public void realmSet$companyTaRegularPayDays(int value);
    public String realmGet$companySwift();
    public void realmSet$companySwift(String value);
    /**
     * isAmountRoundingEnabled is a primitive boolean, so an unset value reads as false.
     */
    public boolean realmGet$isAmountRoundingEnabled();
    public void realmSet$isAmountRoundingEnabled(boolean value);
    public String realmGet$objectName();
    public void realmSet$objectName(String value);
    public String realmGet$objectWebsite();
    public void realmSet$objectWebsite(String value);
    public String realmGet$objectFacebook();
    public void realmSet$objectFacebook(String value);
    public String realmGet$objectCountry();
    public void realmSet$objectCountry(String value);
    public String realmGet$objectStreet();
    public void realmSet$objectStreet(String value);
    public String realmGet$objectCity();
    public void realmSet$objectCity(String value);
    public String realmGet$objectPostCode();
    public void realmSet$objectPostCode(String value);
    public String realmGet$objectPhone();
    public void realmSet$objectPhone(String value);
    public String realmGet$objectEmail();
    public void realmSet$objectEmail(String value);
    public int realmGet$objectType();
    public void realmSet$objectType(int value);
    public int realmGet$prePaymentType();
    public void realmSet$prePaymentType(int value);
    public String realmGet$defaultService();
    public void realmSet$defaultService(String value);
    /**
     * daynightFrom and daynightTo are held as Strings, not Dates, so any parsing or comparison
     * happens outside these accessors.
     */
    public String realmGet$daynightFrom();
    public void realmSet$daynightFrom(String value);
    public String realmGet$daynightTo();
    public void realmSet$daynightTo(String value);
    /**
     * idCalendar is a long while idUser is an int, matching the widths of the same links in the
     * room and calendar accessors.
     */
    public long realmGet$idCalendar();
    public void realmSet$idCalendar(long value);
    public int realmGet$idUser();
    public void realmSet$idUser(int value);
    public boolean realmGet$isModified();
    public void realmSet$isModified(boolean value);
    public Date realmGet$lastSyncDate();
    public void realmSet$lastSyncDate(Date value);
    /**
     * Each of the towels, cleaning and bedding schedules uses the same three fields: an int
     * status, an int interval named Every, and a String of days. A change to one schedule's shape
     * should be applied to all three.
     */
    public int realmGet$roomServiceTowelsStatus();
    public void realmSet$roomServiceTowelsStatus(int value);
    public int realmGet$roomServiceTowelsEvery();
    public void realmSet$roomServiceTowelsEvery(int value);
    public String realmGet$roomServiceTowelsDays();
    public void realmSet$roomServiceTowelsDays(String value);
    public int realmGet$roomServiceCleaningStatus();
    public void realmSet$roomServiceCleaningStatus(int value);
    public int realmGet$roomServiceCleaningEvery();
    public void realmSet$roomServiceCleaningEvery(int value);
    public String realmGet$roomServiceCleaningDays();
    public void realmSet$roomServiceCleaningDays(String value);
    public int realmGet$roomServiceBeddingStatus();
    public void realmSet$roomServiceBeddingStatus(int value);
    public int realmGet$roomServiceBeddingEvery();
    public void realmSet$roomServiceBeddingEvery(int value);
    public String realmGet$roomServiceBeddingDays();
    public void realmSet$roomServiceBeddingDays(String value);
    /**
     * modifyDate is a Date and can be null, unlike the boolean isModified flag above.
     */
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
}
