/*
 * Declares the getter and setter pairs Realm uses for a user calendar record and its marked days.
 */
package io.realm;

import com.meldalia.bedbooking.database.models.CalendarMarkedDay;

import java.util.Date;

public interface com_meldalia_bedbooking_database_models_UserCalendarRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * markedDays is a RealmList of CalendarMarkedDay, so the setter replaces the list held by the
     * field rather than adding one entry.
     */
    public RealmList<CalendarMarkedDay> realmGet$markedDays();
    public void realmSet$markedDays(RealmList<CalendarMarkedDay> value);
    public long realmGet$idCalendar();
    public void realmSet$idCalendar(long value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$userRole();
    public void realmSet$userRole(int value);
    /**
     * isOwner is an int, not a boolean, so it can carry more than two values.
     */
    public int realmGet$isOwner();
    public void realmSet$isOwner(int value);
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
}
