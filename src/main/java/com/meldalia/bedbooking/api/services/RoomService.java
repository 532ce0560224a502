/*
 * Retrofit endpoints for rooms: fetch one within a calendar, page through a calendar's rooms, add
 * or update a room from its JSON body, and delete by id. The paged list uses the same page, size
 * and modify-date placeholders as the reservation list.
 */
package com.meldalia.bedbooking.api.services;

import androidx.annotation.IntRange;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.PagedDataApiResponse;
import com.meldalia.bedbooking.database.models.Room;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RoomService {

    String ROOM_ID = "roomId";
    String CALENDAR_ID = "calendarId";

    /**
     * The URL puts the room id first but the method takes the calendar id first. Retrofit matches
     * values by placeholder name, so calendarId 3 with roomId 9 gives /id_room/9/id_calendar/3.
     */
    @GET("/api/v2/room/index/id_room/{" + ROOM_ID + "}/id_calendar/{" + CALENDAR_ID + "}")
    Single<ApiResponse<Room>> get(@Path(CALENDAR_ID) long calendarId, @Path(ROOM_ID) long roomId);

    String PAGE = "page";
    String PAGE_SIZE = "pageSize";
    String MODIFY_DATE = "modifyDate";

    @GET("/api/v2/room/index" +
            "/id_calendar/{" + CALENDAR_ID + "}" +
            "/page/{" + PAGE + "}" +
            "/page_size/{" + PAGE_SIZE + "}" +
            "/modify_date/{" + MODIFY_DATE + "}")
    Single<PagedDataApiResponse<Room>>
    getAll(@Path(CALENDAR_ID) long calendarId,
           @IntRange(from = 0) @Path(PAGE) int page,
           @IntRange(from = 1) @Path(PAGE_SIZE) int pageSize,
           @Path(MODIFY_DATE) long modifyDate);


    /**
     * Both add and update POST the room as the JSON body.
     */
    @POST("/api/v2/room/index/")
    Single<ApiResponse<Room>> add(@Body Room room);

    /**
     * Unlike get and delete, update has no id in its path, so the Room body is the only thing that
     * identifies the room.
     */
    @POST("/api/v2/room/update/")
    Single<ApiResponse<Room>> update(@Body Room room);

    /**
     * Deletion returns a map of string keys to integers under items instead of a Room.
     */
    @DELETE("/api/v2/room/index/id_room/{" + ROOM_ID + "}")
    Single<ApiResponse<Map<String, Integer>>> delete(@Path(ROOM_ID) long roomId);
}
