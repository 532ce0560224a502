/*
 * Retrofit endpoints for the signed-in user account: read and update the user, register with or
 * without a password, change the password, request a reset, and sign in with a social token.
 * Registration and social sign-in also forward the initial referrer, the referring domain and the
 * five utm values as form fields.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.TestGroup;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.database.models.User;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * User service
 */
public interface UserService {

    @GET("/api/v2/user/index")
    Single<ApiResponse<User>> get();

    /**
     * The boxed Boolean and Integer let callers pass null; Retrofit then leaves that form field
     * out of the body instead of sending a default value.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/register")
    Single<ApiResponse<User>> register(
            @Field("email") String email,
            @Field("lang") String lang,
            @Field("accepted") Boolean acceptedTerms,
            @Field("no_rooms") Integer noRooms,
            @Field("initial_referrer") String initialReferrer,
            @Field("initial_referring_domain") String initialReferringDomain,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_medium") String utmMedium,
            @Field("utm_source") String utmSource,
            @Field("utm_term") String utmTerm
    );

    /**
     * Posts to the same register path as register and differs only by the extra password field in
     * the form.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/register")
    Single<ApiResponse<User>> registerWithPassword(
            @Field("email") String email,
            @Field("password") String password,
            @Field("lang") String lang,
            @Field("accepted") Boolean acceptedTerms,
            @Field("no_rooms") Integer noRooms,
            @Field("initial_referrer") String initialReferrer,
            @Field("initial_referring_domain") String initialReferringDomain,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_medium") String utmMedium,
            @Field("utm_source") String utmSource,
            @Field("utm_term") String utmTerm
    );

    @PUT("/api/v2/user/update")
    Single<ApiResponse<User>> update(@Body User user);

    /**
     * Uses the same PUT path as update but sends a TestGroup body, so only the fields that class
     * serializes are sent.
     */
    @PUT("/api/v2/user/update")
    Single<ApiResponse<User>> updateTestGroup(@Body TestGroup user);

    /**
     * Sends the new password with a saved_lang field as a form-encoded PUT to the user index path,
     * the same path that get reads with GET.
     */
    @FormUrlEncoded
    @PUT("/api/v2/user/index")
    Single<ApiResponse<User>> changePassword(
            @Field(value = "password") String password,
            @Field(value = "saved_lang") String onlyForActionCompat
    );

    /**
     * Takes only the email and the language and returns no item type.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/reset")
    Single<ApiResponse<Void>> reset(
            @Field("email") String email,
            @Field("lang") String lang
    );

    /**
     * The user id is sent in a form field named fb. The reply is a LogBySocialMediaResponse
     * carrying the token and the flag read from "new".
     */
    @FormUrlEncoded
    @POST("/api/v2/user/social")
    Single<ApiResponse<LogBySocialMediaResponse>> logBySocialMedia(
            @Field("token") String token,
            @Field("lang") String lang,
            @Field("no_rooms") Integer noRooms,
            @Field("initial_referrer") String initialReferrer,
            @Field("initial_referring_domain") String initialReferringDomain,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_medium") String utmMedium,
            @Field("utm_source") String utmSource,
            @Field("utm_term") String utmTerm,
            @Field("fb") String userId
    );
}
