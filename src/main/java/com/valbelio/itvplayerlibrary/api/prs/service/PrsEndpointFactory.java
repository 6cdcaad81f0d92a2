/*
 * Builds a PlaylistService implementation from a RestAdapter whose base URL is read from the
 * "http.playlist_url" property. The adapter uses an OkHttp client and logs no requests.
 */
package com.valbelio.itvplayerlibrary.api.prs.service;

import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class PrsEndpointFactory {

    private final PropertiesReader propertiesReader;

    public PrsEndpointFactory(PropertiesReader propertiesReader) {
        this.propertiesReader = propertiesReader;
    }

    // Create the endpoint
    PlaylistService newInstance() {

        // Define the log (level).
        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;

        // Create the adapter
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(propertiesReader.getProperty("http.playlist_url"))
                .setLogLevel(logLevel)
                .setClient(new OkClient(new OkHttpClient()))
                .build();

        // And return
        return adapter.create(PlaylistService.class);
    }

}
