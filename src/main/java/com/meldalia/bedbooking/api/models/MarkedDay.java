/*
 * Links a calendar id to one marked day, with the day kept as the string the JSON carries.
 */
package com.meldalia.bedbooking.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkedDay {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("id_calendar")
    @Expose
    public long idCalendar;

    @SerializedName("marked_day")
    @Expose
    public String markedDay;

}
