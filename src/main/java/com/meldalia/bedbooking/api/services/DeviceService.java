/*
 * Retrofit endpoints that register a device with POST and later update it with PUT, addressing the
 * device by its identifier string.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.Device;
import com.meldalia.bedbooking.api.responses.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Access to Device service
 */
public interface DeviceService {

    String IDENTIFIER = "identifier";

    @POST("/api/v2/device/index")
    Single<ApiResponse<Void>> add(@Body Device pushRegistration);

    /**
     * The identifier is URL-encoded after a literal identifier segment, so abc gives
     * /api/v2/device/index/identifier/abc.
     */
    @PUT("/api/v2/device/index/" + IDENTIFIER + "/{" + IDENTIFIER + "}")
    Single<ApiResponse<Void>> update(@Path(IDENTIFIER) String identifier, @Body Device pushRegistration);
}
