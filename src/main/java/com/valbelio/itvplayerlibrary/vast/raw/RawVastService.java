/*
 * Fetches and parses a VAST document from a full URL with Retrofit and a Simple XML converter.
 * Each call builds a new RestAdapter whose endpoint is the whole URL, so the root GET requests
 * that URL itself; one overload blocks and returns the parsed document, the other hands it to a
 * callback.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.SimpleXMLConverter;

public class RawVastService {
    private final Client retrofitClient;

    public RawVastService(Client retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    public RawVast getVast(String fullUrl) {
        RawVastAPI vastApiService = getVastApiServiceInternal(fullUrl);
        return vastApiService.getVast();
    }

    public void getVast(String fullUrl, Callback<RawVast> callback) {
        RawVastAPI vastApiService = getVastApiServiceInternal(fullUrl);
        vastApiService.getVast(callback);
    }

    private RawVastAPI getVastApiServiceInternal(String fullUrl) {
        final RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
        StringBuilder url = new StringBuilder();
        url.append(fullUrl);
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(retrofitClient)
                .setEndpoint(url.toString())
                .setLogLevel(logLevel)
                .setConverter(getConverter())
                .build();
        return restAdapter.create(RawVastAPI.class);
    }

    private SimpleXMLConverter getConverter() {
        // Passing false turns off strict parsing, so elements and attributes without a mapping are
        // ignored rather than failing the parse.
        return new SimpleXMLConverter(false);
    }

}
