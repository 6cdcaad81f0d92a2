/*
 * Checks whether a URL answers an HTTP HEAD request and reports only success or failure. The
 * public headCheck wraps the caller's callback in a Retrofit callback. The URL is then split into
 * an endpoint and a path, a fresh RestAdapter is built for that endpoint, and a Retrofit proxy of
 * the private interface issues the HEAD request asynchronously.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.http.HEAD;
import retrofit.http.Path;

public class HttpCheckerServiceImpl implements HttpCheckerService {

    private final Client retrofitClient;
    private final OkHttpClient okHttpClient;

    public HttpCheckerServiceImpl(Client retrofitClient, OkHttpClient okHttpClient) {
        this.retrofitClient = retrofitClient;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void headCheck(String url, final Callback callback) {
        retrofit.Callback<Void> retrofitCallback = createCallbackFor(callback);
        headCheck(url, retrofitCallback);
    }

    public void headCheck(String url, retrofit.Callback<Void> callback) {
        HttpCheckerUrl urlParser = new HttpCheckerUrl(url);
        // A new adapter and proxy are built on every call because the endpoint differs per URL, so
        // nothing is cached between checks.
        HttpCheckerServiceInternal vastApiService = getVastApiServiceInternal(urlParser);
        vastApiService.headCheck(urlParser.getPath(), callback);
    }

    private retrofit.Callback<Void> createCallbackFor(final Callback callback) {
        // Response details are dropped: any RetrofitError, whatever its cause, becomes onFailure.
        return new retrofit.Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                callback.onSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure();
            }
        };
    }

    private HttpCheckerServiceInternal getVastApiServiceInternal(HttpCheckerUrl urlParser) {
        RestAdapter adapter = new RestAdapter.Builder()
                .setClient(retrofitClient)
                .setEndpoint(urlParser.getEndpoint())
                .setClient(new OkClient(okHttpClient))
                .build();
        return adapter.create(HttpCheckerServiceInternal.class);
    }

    private interface HttpCheckerServiceInternal {
        /**
         * With encode = false the path is inserted as given, so a multi-segment path keeps its
         * slashes instead of being escaped into one segment.
         */
        @HEAD("/{path}")
        void headCheck(@Path(value = "path", encode = false) String url,
                       retrofit.Callback<Void> callback);
    }
}
