/*
 * Retrofit endpoints for the user's calendars and their marked days. They list calendars, read the
 * days of one calendar, and add or remove days through form-encoded POSTs keyed by id_calendar.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.MarkedDay;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.database.models.UserCalendar;

import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * WebUser calendar service
 */
public interface CalendarService {

    String CALENDAR_ID = "calendarId";

    @GET("/api/v2/calendar/index")
    Single<ApiResponse<UserCalendar>> get();

    @GET("/api/v2/calendar/days/id_calendar/{" + CALENDAR_ID + "}")
    Single<ApiResponse<MarkedDay>> getMarkedDays(@Path(value = CALENDAR_ID) long calendarId);

    /**
     * Each element of days becomes its own days[] field, so two dates give days[]=a&days[]=b in
     * the body.
     */
    @FormUrlEncoded
    @POST("/api/v2/calendar/addday")
    Single<ApiResponse<Void>> markDay(@Field(value = "id_calendar") long calendarId, @Field(value = "days[]") String[] days);

    @FormUrlEncoded
    @POST("/api/v2/calendar/delday")
    Single<ApiResponse<Void>> unMarkDay(@Field(value = "id_calendar") long calendarId, @Field(value = "days[]") String[] days);

    @DELETE("/api/v2/reservation/index/id_reservation/{reservationId}")
    Single<ApiResponse<UserCalendar>> delete(@Path(value = "calendarId") long calendarId);

    /**
     * Sends a POST with no body and no parameters to the days path, without a calendar id.
     */
    @POST("/api/v2/calendar/days")
    Single<ApiResponse<Void>> postMarkedDays();
}
