/*
 * Declares the playlist request, a POST to a path built from the production id with the hashed
 * token sent in the hmac header, in three forms. Retrofit builds the implementation from these
 * annotations. Callers choose between a blocking return, an Observable, or a callback.
 */
package com.valbelio.itvplayerlibrary.api.prs.service;

import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface PlaylistService {

    // The blocking call
    @POST("/playlist/itvonline/android/{productionId}")
    PlayListResponse playlist(@Path("productionId") String productionId, @Header("hmac") String hashedToken);

    /**
     * Observable form: it also sends a User-Agent header and serializes the device details as the
     * request body with the adapter's converter.
     */
    @POST("/playlist/itvonline/android/{productionId}")
    Observable<PlayListResponse> playlist(@Path("productionId") String productionId,
                                          @Header("hmac") String hashedToken,
                                          @Header("User-Agent") String userAgent,
                                          @Body DeviceDetails deviceDetails);

    /**
     * Callback form: returns at once and reports the outcome through the callback's success or
     * failure method; RetrofitPrsService uses this one.
     */
    @POST("/playlist/itvonline/android/{productionId}")
    void playlist(@Path("productionId") String productionId,
                  @Header("hmac") String hashedToken,
                  @Header("User-Agent") String userAgent,
                  @Body DeviceDetails deviceDetails,
                  Callback<PlayListResponse> callback);

}
