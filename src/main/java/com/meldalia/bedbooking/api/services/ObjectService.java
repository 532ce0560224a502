/*
 * Retrofit endpoints for UserProfile records. They fetch the profiles of one calendar or all of
 * them, create with POST and update with PUT, and both writes send the profile as the JSON body.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.database.models.UserProfile;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ObjectService {

    String CALENDAR_ID = "calendarId";

    /**
     * userCalendarId fills the id_calendar segment, so 8 gives /api/v2/object/index/id_calendar/8.
     */
    @GET("/api/v2/object/index/id_calendar/{" + CALENDAR_ID + "}")
    Single<ApiResponse<UserProfile>> get(@Path(CALENDAR_ID) long userCalendarId);

    @GET("/api/v2/object/index")
    Single<ApiResponse<UserProfile>> getAll();

    @POST("/api/v2/object/index")
    Single<ApiResponse<UserProfile>> add(@Body UserProfile userProfile);

    @PUT("/api/v2/object/index")
    Single<ApiResponse<UserProfile>> update(@Body UserProfile userProfile);
}
