/*
 * Describes, for Retrofit, two GET requests that ask Mercury for programme data and return the XML
 * response converted to MercuryResponse.
 */
package com.valbelio.itvplayerlibrary.mercury.service.programme;

import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MercuryProgrammeApi {

    /**
     * The service passes "AD" or an empty string as the suffix, and broadcaster is sent as a query
     * parameter.
     */
    @GET("api/xml/android/episode/programme/{programmeid}/{suffix}")
    Call<MercuryResponse> getProgrammeByEpisodeId(@Path("programmeid") String episodeId, @Path("suffix") String suffix, @Query("broadcaster") String broadcaster);

    @GET("api/xml/android/programme/index/{programmeid}")
    Call<MercuryResponse> getProgrammeById(@Path("programmeid") String programmeId);
}
