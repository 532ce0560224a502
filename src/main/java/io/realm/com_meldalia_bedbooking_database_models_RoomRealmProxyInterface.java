/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of the room model. There is one realmGet$ and one realmSet$ per field, and the getter's return
 * type matches the setter's parameter. The id, idCalendar and serverId accessors use long while
 * userId uses int, so moving a long value into an int field can overflow.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_RoomRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Dates and strings are object types, so these getters can return null, unlike the numeric and
     * boolean getters.
     */
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public long realmGet$idCalendar();
    public void realmSet$idCalendar(long value);
    public boolean realmGet$isModified();
    public void realmSet$isModified(boolean value);
    public Date realmGet$lastSyncDate();
    public void realmSet$lastSyncDate(Date value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    public int realmGet$capacity();
    public void realmSet$capacity(int value);
    /**
     * Size is held as a float, which keeps only about seven significant decimal digits. Longitude
     * and latitude below use double for more precision.
     */
    public float realmGet$size();
    public void realmSet$size(float value);
    public int realmGet$singleBeds();
    public void realmSet$singleBeds(int value);
    public int realmGet$twinBeds();
    public void realmSet$twinBeds(int value);
    public int realmGet$additionalBed();
    public void realmSet$additionalBed(int value);
    public String realmGet$additionalEquipment();
    public void realmSet$additionalEquipment(String value);
    /**
     * showInSearch carries a String rather than a boolean, so it can hold null or any text, not
     * just two states.
     */
    public String realmGet$showInSearch();
    public void realmSet$showInSearch(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$airbnbMapping();
    public void realmSet$airbnbMapping(int value);
    public int realmGet$icalendarMapping();
    public void realmSet$icalendarMapping(int value);
    public int realmGet$customColor();
    public void realmSet$customColor(int value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public boolean realmGet$isMappedInBookingCom();
    public void realmSet$isMappedInBookingCom(boolean value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    /**
     * The three room service entries are Dates, while roomServiceCleaningStage below is an int, so
     * a stage and a timestamp are set through separate calls.
     */
    public Date realmGet$roomServiceTowels();
    public void realmSet$roomServiceTowels(Date value);
    public Date realmGet$roomServiceBedding();
    public void realmSet$roomServiceBedding(Date value);
    public Date realmGet$roomServiceCleaning();
    public void realmSet$roomServiceCleaning(Date value);
    public int realmGet$roomServiceCleaningStage();
    public void realmSet$roomServiceCleaningStage(int value);
}
