/*
 * Retrofit interface for the two programme search requests. Each puts its search text into the URL
 * path and sends the broadcaster as a query parameter, answering with a MercuryResponse.
 */
package com.valbelio.itvplayerlibrary.mercury.service.search;

import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API interface for Mercury search.
 *
 */
public interface MercurySearchApi {

    @GET("api/xml/android/programme/search/{query}")
    Call<MercuryResponse> search(@Path("query") String query, @Query("broadcaster") String broadcaster);

    /**
     * Uses the same response type as search, but the path segment is a character filter.
     */
    @GET("api/xml/android/programme/searchatoz/{characterfilter}")
    Call<MercuryResponse> searchAtoZ(@Path("characterfilter") String query, @Query("broadcaster") String broadcaster);

}
