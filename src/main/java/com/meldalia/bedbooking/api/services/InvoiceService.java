/*
 * Retrofit endpoints for a reservation's invoice and for the list of invoice rates. Both invoice
 * calls read a single Invoice under "items" through ApiResponse3, while the rates arrive as a
 * list.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.Invoice;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.database.models.InvoiceRate;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InvoiceService {

    /**
     * The invoice paths spell {reservationId} out literally, so this constant must keep exactly
     * that text.
     */
    String RESERVATION_ID = "reservationId";

    @GET("/api/v2/invoice/index/id_reservation/{reservationId}")
    Single<ApiResponse3<Invoice>> get(@Path(RESERVATION_ID) long reservationId);

    @POST("/api/v2/invoice/index/id_reservation/{reservationId}")
    Single<ApiResponse3<Invoice>> add(@Path(RESERVATION_ID) long reservationId);

    @GET("/api/v2/invoice/rates")
    Single<ApiResponse<InvoiceRate>> getRates();
}
