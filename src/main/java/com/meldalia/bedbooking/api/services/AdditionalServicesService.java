/*
 * Retrofit endpoint that fetches the additional services for one language.
 */
package com.meldalia.bedbooking.api.services;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.database.models.AdditionalService;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AdditionalServicesService {

    String LANG = "lang";

    /**
     * LANG appears twice, once as a literal segment and once as the placeholder, so "en" yields
     * /api/v2/service/index/lang/en.
     */
    @GET("/api/v2/service/index/" + LANG + "/{" + LANG + "}")
    Single<ApiResponse<AdditionalService>> getServiceList(@Path(LANG) String lang);
}
