package com.valbelio.itvplayer.networking;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Hands the app's OkHttpClient to the API factories that the service modules build from it.
 */
public class OkHttpClientProvider {

    private final OkHttpClient client;

    @Inject
    public OkHttpClientProvider(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
