/*
 * Retrofit call that exchanges an Authorization header and a grant type for a Token, sent as a
 * form-encoded POST.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.Token;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * WebUser authorization service
 */
public interface AuthorizationService {

    /**
     * The header value is sent exactly as passed, so the caller has to build the full
     * Authorization string.
     */
    @FormUrlEncoded
    @POST("/api/v2/authorize")
    Single<Token> authorize(
            @Header("Authorization") String authorization,
            @Field("grant_type") String grantType);
}
