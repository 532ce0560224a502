/*
 * Retrofit endpoints to read and replace the limit settings. Reading uses ApiResponse2, where
 * "messages" is one string, while the PUT reply uses the list form.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse2;
import com.meldalia.bedbooking.database.models.Limit;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface LimitService {

    @GET("/api/v2/limit/index")
    Single<ApiResponse2<Limit>> get();

    @PUT("/api/v2/limit/index")
    Single<ApiResponse<Limit>> update(@Body Limit limit);
}
