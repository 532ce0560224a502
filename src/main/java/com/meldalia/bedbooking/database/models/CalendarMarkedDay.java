/*
 * Records that one day in one calendar is marked for a user, stored as a Realm row keyed by a
 * random UUID.
 */
package com.meldalia.bedbooking.database.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class CalendarMarkedDay extends RealmObject implements com_meldalia_bedbooking_database_models_CalendarMarkedDayRealmProxyInterface {

    /**
     * Persisted names of the day and idCalendar fields, spelled exactly as declared below.
     */
    public static final String C_DAY = "day";
    public static final String C_ID_CALENDAR = "idCalendar";

    @PrimaryKey
    public String id;

    public int userId;
    public long idCalendar;
    public Date day;

    /**
     * Assigning the UUID here also covers the three-argument constructor, because that constructor
     * calls this() first.
     */
    public CalendarMarkedDay() {
        id = UUID.randomUUID().toString();
    }

    /**
     * The Date reference is kept as passed, not copied, so later changes to that object show up in
     * day.
     */
    public CalendarMarkedDay(int userId, long idCalendar, Date date) {
        this();
        this.userId = userId;
        this.idCalendar = idCalendar;
        this.day = date;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public long realmGet$idCalendar() {
        return idCalendar;
    }

    @Override
    public void realmSet$idCalendar(long idCalendar) {
        this.idCalendar = idCalendar;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public Date realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(Date day) {
        this.day = day;
    }
}
