/*
 * Retrofit endpoints that sync the payment-type dictionary: fetch entries by modify date, add one,
 * and update one by id. Updates go as a POST to an /update/id/ path rather than as a PUT.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReservationPaymentTypeService {

    String MODIFY_DATE = "modifyDate";

    /**
     * modifyDate is a primitive long, so a value always fills the segment; 0 gives /modify_date/0.
     */
    @GET("/api/v2/typeofpaymentdictionary/index/modify_date/{" + MODIFY_DATE + "}")
    Single<ApiResponse<ReservationPaymentType>> getAll(@Path(MODIFY_DATE) long modifyDate);

    @POST("/api/v2/typeofpaymentdictionary/index")
    Single<ApiResponse<ReservationPaymentType>> add(@Body ReservationPaymentType uploadItems);

    String ID = "id";

    /**
     * The id sits in the path while the changed entry travels as the JSON body.
     */
    @POST("/api/v2/typeofpaymentdictionary/update/id/{" + ID + "}")
    Single<ApiResponse<ReservationPaymentType>> update(@Path(ID) long id, @Body ReservationPaymentType uploadItems);
}
