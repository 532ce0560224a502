/*
 * Retrofit endpoints for the user's license. They read it, attach or send license data, list the
 * available packages, and create a license. Reads and updates return License models in the list
 * envelope, the package list returns LicensePackage entries, and creation returns strings.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.models.AddLicenseRequest;
import com.meldalia.bedbooking.api.models.CreateLicenceRequest;
import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.LicensePackage;
import com.meldalia.bedbooking.database.models.License;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * addLicense sends license and deviceUUID as numeric form fields together with the platform
 * string. sendLicense and createLicence instead serialize a request object as the JSON body, and
 * only createLicence forces an Accept: application/json header.
 */
public interface LicenseService {

    /**
     * Returns information about user license.
     */
    @GET("/api/v2/license/index")
    Single<ApiResponse<License>> get();

    /**
     * Adds license.
     */
    @FormUrlEncoded
    @PUT("/api/v2/license/index/license")
    Single<ApiResponse<License>> addLicense(@Field(value = "license") long license,
                                            @Field(value = "deviceUUID") long deviceUUID,
                                            @Field(value = "platform") String platform);

    /**
     * Sends Android license data.
     */
    @PUT("/api/v2/license/android")
    Single<ApiResponse<License>> sendLicense(@Body AddLicenseRequest addLicenseRequest);

    /**
     * Takes no parameters and returns the packages as LicensePackage entries carrying their raw
     * int codes.
     */
    @GET("/api/v2/license/list")
    Single<ApiResponse<LicensePackage>> getList();

    /**
     * Creates a license.
     * */
    @Headers("Accept: application/json")
    @POST("/api/v2/license/createlicense")
    Single<ApiResponse<String>> createLicence(@Body CreateLicenceRequest createLicenceRequest);
}
