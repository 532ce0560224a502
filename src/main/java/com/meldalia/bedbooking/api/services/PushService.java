/*
 * Retrofit endpoints that register, update and remove a push registration. All three use the same
 * path and each one sends the registration as the body.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.PushRegistration;
import com.meldalia.bedbooking.api.responses.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Access to PushNotification service
 */
public interface PushService {

    @POST("/api/v2/push/index/")
    Single<ApiResponse<Void>> register(@Body PushRegistration pushRegistration);

    @PUT("/api/v2/push/index/")
    Single<ApiResponse<Void>> update(@Body PushRegistration pushRegistration);

    @HTTP(method = "DELETE", path = "/api/v2/push/index/", hasBody = true)
    Single<ApiResponse<Void>> unRegister(@Body PushRegistration pushRegistration);
}
