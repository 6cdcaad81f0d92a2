package com.valbelio.itvplayer.networking;

import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttpClient (the shared cookie jar, every request's lifecycle reported) and
 * hands it to the API factories that the service modules build from it.
 */
public class OkHttpClientProvider {

    private final OkHttpClient client;

    public OkHttpClientProvider(CookieJar cookieJar, RequestLifecycleInterceptor requestLifecycleInterceptor) {
        this.client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(requestLifecycleInterceptor)
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
