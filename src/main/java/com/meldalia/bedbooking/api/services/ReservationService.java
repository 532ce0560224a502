/*
 * Retrofit endpoints for reservations: fetch one, price a stay, page through a calendar's
 * reservations, and add, update or delete one. Every value except the bodies goes into a path
 * segment named by the constants here, so a constant and its @Path use must change together.
 * getAll returns PagedDataApiResponse, which adds maxPage and count to the item list.
 */
package com.meldalia.bedbooking.api.services;

import androidx.annotation.IntRange;

import com.meldalia.bedbooking.api.models.PriceDetail;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.PagedDataApiResponse;
import com.meldalia.bedbooking.api.utils.PathDate;
import com.meldalia.bedbooking.database.models.Reservation;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Reservation service
 */
public interface ReservationService {

    /**
     * Shared by get, update and delete, so all three paths use this one placeholder.
     */
    String RESERVATION_ID = "reservationId";

    @GET("/api/v2/reservation/index/id_reservation/{" + RESERVATION_ID + "}")
    Single<ApiResponse<Reservation>> get(@Path(RESERVATION_ID) long reservationId);

    String ROOM_ID = "roomId";
    String DATE_FROM = "dateFrom";
    String DATE_TO = "dateTo";

    String KIDS = "kids";
    String KIDS_AGE = "kidsAge";
    String PERSONS = "persons";
    String SERVICE = "service";
    String SERVICE_PERSONS = "servicePersons";

    /**
     * All eight path values are required. A null kidsAge or service makes Retrofit fail while
     * building the request, because path values may not be null. The PathDate arguments are turned
     * into text by Retrofit's string conversion, and every value is URL-encoded before it is
     * placed in the URL.
     */
    @GET("/api/v2/reservation/price" +
            "/id_room/{" + ROOM_ID + "}" +
            "/date_from/{" + DATE_FROM + "}" +
            "/date_to/{" + DATE_TO + "}" +
            "/persons/{" + PERSONS + "}" +
            "/kids/{" + KIDS + "}" +
            "/kids_age/{" + KIDS_AGE + "}" +
            "/service/{" + SERVICE + "}" +
            "/service_persons/{" + SERVICE_PERSONS + "}" +
            "/")
    Single<ApiResponse<PriceDetail>> getPrice(
            @Path(value = ROOM_ID) long roomId,
            @Path(value = DATE_FROM) PathDate dateFrom,
            @Path(value = DATE_TO) PathDate dateTo,
            @Path(value = PERSONS) int persons,
            @Path(value = KIDS) int kids,
            @Path(value = KIDS_AGE) String kidsAge,
            @Path(value = SERVICE) String service,
            @Path(value = SERVICE_PERSONS) int servicePersons
    );

    /**
     * Placeholder names for the paged list call.
     */
    String CALENDAR_ID = "calendarId";
    String PAGE = "page";
    String PAGE_SIZE = "pageSize";
    String MODIFY_DATE = "modifyDate";
    String INCLUDE_DELETED = "includeDeleted";

    @GET("/api/v2/reservation/list" +
            "/id_calendar/{" + CALENDAR_ID + "}" +
            "/page/{" + PAGE + "}" +
            "/page_size/{" + PAGE_SIZE + "}" +
            "/modify_date/{" + MODIFY_DATE + "}" +
            "/include_deleted/{" + INCLUDE_DELETED + "}")
    Single<PagedDataApiResponse<Reservation>> getAll(@Path(CALENDAR_ID) long calendarId,
                                                     @IntRange(from = 0)
                                                     @Path(PAGE) int page,
                                                     @IntRange(from = 1)
                                                     @Path(PAGE_SIZE) int pageSize,
                                                     @Path(MODIFY_DATE) long modifyDate,
                                                     @Path(INCLUDE_DELETED) int includeDeleted
    );


    /**
     * Creates a reservation from the JSON body, with no id in the path.
     */
    @POST("/api/v2/reservation/index")
    Single<ApiResponse<Reservation>> add(@Body Reservation reservation);

    /**
     * The argument named modifyDate fills the id_reservation segment, so 42 gives
     * /update/id_reservation/42. The changed reservation goes as the JSON body of a POST.
     */
    @POST("/api/v2/reservation/update/id_reservation/{" + RESERVATION_ID + "}")
    Single<ApiResponse<Reservation>> update(@Path(RESERVATION_ID) long modifyDate,
                                            @Body Reservation reservation);

    /**
     * Here too the argument named modifyDate is the value placed in the id_reservation segment of
     * the DELETE path.
     */
    @DELETE("/api/v2/reservation/index/id_reservation/{" + RESERVATION_ID + "}")
    Single<ApiResponse<Reservation>> delete(@Path(RESERVATION_ID) long modifyDate);
}
