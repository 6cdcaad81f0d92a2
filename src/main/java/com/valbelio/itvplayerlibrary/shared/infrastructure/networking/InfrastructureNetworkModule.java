/*
 * Provides the legacy HTTP request factory and the HEAD-check service to Dagger, building new
 * instances on every call.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import retrofit.client.Client;

@dagger.Module(library = true)
public class InfrastructureNetworkModule {

    private OkHttpClientFactory okHttpClientFactory = new OkHttpClientFactory();

    @Provides
    HttpRequestFactoryLegacy provideHttpRequestFactory() {
        return new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl());
    }

    @Provides
    HttpCheckerService provideHttpCheckerService() {
        // The checker's URL-connection client gets 5000 ms connect and read timeouts, and the
        // OkHttp client sends the player's User-Agent through its interceptor.
        Client retrofitClient = new ConfigurableUrlConnectionClient.Builder()
                .setConnectTimeout(5000)
                .setReadTimeout(5000)
                .build();

        OkHttpClient okHttpClient = okHttpClientFactory.createClientWithCorrectUserAgent();

        return new HttpCheckerServiceImpl(retrofitClient, okHttpClient);
    }

}
