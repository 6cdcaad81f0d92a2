package com.valbelio.itvplayer.app.di.dependencies.okhttp

import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * The app's OkHttpClient, built once by [OkHttpClientProvider], and its no-redirect variant.
 */
@Module
class OkHttpModule {

    @Provides
    @Singleton
    internal fun provideOkHttpClientProvider(
        cookieJar: CookieJar,
        requestLifecycleInterceptor: RequestLifecycleInterceptor
    ): OkHttpClientProvider = OkHttpClientProvider(cookieJar, requestLifecycleInterceptor)

    @Provides
    internal fun provideOkHttpClient(okHttpClientProvider: OkHttpClientProvider): OkHttpClient =
        okHttpClientProvider.client

    /**
     * The app's client without following redirects, for the calls that read a redirect's
     * Location and cookies themselves (the OAuth authorization).
     */
    @Provides
    @NoRedirectOkHttpClient
    internal fun provideNoRedirectHttpClient(okHttpClientProvider: OkHttpClientProvider): OkHttpClient =
        okHttpClientProvider.client.newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
}
