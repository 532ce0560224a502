package com.meldalia.bedbooking.database.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class CalendarMarkedDay extends RealmObject {

    public static final String C_DAY = "day";
    public static final String C_ID_CALENDAR = "idCalendar";

    @PrimaryKey
    public String id;

    public int userId;
    public long idCalendar;
    public Date day;

    /**
     * Each marked day gets its own random key. Nothing here stops the same day being stored twice
     * for one calendar.
     */
    public CalendarMarkedDay() {
        id = UUID.randomUUID().toString();
    }

    public CalendarMarkedDay(int userId, long idCalendar, Date date) {
        // Calls `this()` first so the primary key is set before the fields.
        this();
        this.userId = userId;
        this.idCalendar = idCalendar;
        this.day = date;
    }

}
