package com.valbelio.itvplayerlibrary.mercury.service.dontmiss;

import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface for performing the don't miss service request
 */
public interface DontMissApi {
    /**
     * No leading slash, so this path is appended under the base URL's path rather than replacing
     * it.
     */
    @GET("api/xml/android/Episode/Crucial/21")
    Call<MercuryResponse> getDontMiss();
}
