/*
 * Declares the Realm accessor pairs for one marked calendar day, tying a Date to a calendar id and
 * a user.
 */
package io.realm;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * idCalendar is a long while the record's own id is a String, so the two keys are of different
     * kinds.
     */
    public long realmGet$idCalendar();
    public void realmSet$idCalendar(long value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public Date realmGet$day();
    public void realmSet$day(Date value);
}
