package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import com.squareup.okhttp.OkHttpClient;

/**
 * Creates OkHttpClients that send the player's own User-Agent header instead of the default OkHttp one.
 * The header is set by a network interceptor.
 */
public class OkHttpClientFactory {

    public OkHttpClient createClientWithCorrectUserAgent() {
        OkHttpClient client = new OkHttpClient();
        UserAgentInterceptor interceptor = new UserAgentInterceptor(new HttpStringProviderImpl());
        // Network interceptors run for every request sent over the network, redirects included, so
        // each one carries the player User-Agent.
        client.networkInterceptors().add(interceptor);
        return client;
    }
}
