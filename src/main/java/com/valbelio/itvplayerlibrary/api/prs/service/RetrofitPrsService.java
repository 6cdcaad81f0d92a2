/*
 * Implements PrsService by wrapping the callback form of the playlist request in an Observable.
 * Each fetch formats the production id for the path, hashes the raw id into the hmac token, then
 * posts with a fixed user agent and the shared device details once subscribed. A usable response
 * yields one result followed by completion. Every other outcome ends in onError with a
 * PrsException whose payload holds either the response or the error.
 */
package com.valbelio.itvplayerlibrary.api.prs.service;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsException;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsFetchPayload;
import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.model.RetrofitPrsResult;
import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;

import java.text.ParseException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;

public class RetrofitPrsService implements PrsService {

    @NonNull private final PlaylistService playlistService;
    @NonNull private final DeviceDetails deviceDetails;
    @NonNull private final PrsTokenGenerator tokenGenerator;

    /**
     * Status 204 No Content arrives through success but is treated as a failure.
     */
    private final int HTTP_NO_CONTENT = 204;

    public RetrofitPrsService(@NonNull PrsEndpointFactory endpointFactory,
                              @NonNull DeviceDetails deviceDetails,
                              @NonNull PrsTokenGenerator tokenGenerator) {
        // The endpoint is built once and reused for every fetch.
        this.playlistService = endpointFactory.newInstance();
        this.deviceDetails = deviceDetails;
        this.tokenGenerator = tokenGenerator;
    }

    @Override
    public Observable<PrsResult> fetchPlaylistByProductionId(final String productionId) {

        // Callback results are mapped to onNext/onCompleted, failures to onError with a PrsException
        final String formattedProductionId = MiscUtils.formatProductionIdForPlaylistService(productionId);
        // The token hashes the unformatted productionId, while the path uses the formatted one.
        // Both are computed when fetch is called, not per subscription.
        final String token = tokenGenerator.generateHashedToken(productionId);
        // Nothing is sent until subscription, and each subscriber starts its own request with the
        // same id and token.
        return Observable.create(new Observable.OnSubscribe<PrsResult>() {
            @Override
            public void call(final Subscriber<? super PrsResult> subscriber) {
                playlistService.playlist(formattedProductionId,
                    token,
                    "ITV Player (Android)",
                    deviceDetails,
                    new Callback<PlayListResponse>() {
                        @Override
                        public void success(PlayListResponse playListResponse,
                                            Response response) {
                            // Checked first, so a 204 reply never reaches RetrofitPrsResult.
                            if (response.getStatus() == HTTP_NO_CONTENT) {
                                subscriber.onError(new PrsException(new PrsFetchPayload(response)));
                            } else {
                                try {
                                    // Building the result may throw ParseException. A parse
                                    // failure and a result whose isSuccess is false both end in
                                    // the same error carrying the response.
                                    PrsResult prsResult = new RetrofitPrsResult(playListResponse);
                                    if (prsResult.isSuccess()) {
                                        subscriber.onNext(prsResult);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(new PrsException(
                                            new PrsFetchPayload(response)));
                                    }
                                } catch (ParseException e) {
                                    subscriber.onError(new PrsException(
                                        new PrsFetchPayload(response)));
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Network, HTTP-status and conversion errors carry the RetrofitError
                            // instead of a Response.
                            subscriber.onError(new PrsException(new PrsFetchPayload(error)));
                        }
                    });

            }
        });
    }
}
