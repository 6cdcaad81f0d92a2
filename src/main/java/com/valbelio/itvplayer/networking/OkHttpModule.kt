/*
 * Supplies the HTTP stack: one shared OkHttpClient with a UserAgentInterceptor, the request and
 * response factories, and an HttpClient that wraps all three, so callers depend on HttpClient
 * rather than on OkHttp.
 */
package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.infrastructure.networking.HttpClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module(complete = false, library = true)
class OkHttpModule {

    @Provides
    @Singleton
    internal fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .build()

    @Provides
    internal fun provideHttpClient(okHttpClient: OkHttpClient,
                          okHttpRequestFactory: OkHttpRequestFactory,
                          okHttpResponseFactory: OkHttpResponseFactory): HttpClient =
            OkHttpClientWrapper(okHttpClient, okHttpRequestFactory, okHttpResponseFactory)

    @Provides
    internal fun provideRequestFactory(): OkHttpRequestFactory = OkHttpRequestFactory()

    @Provides
    internal fun provideResponseFactory(): OkHttpResponseFactory = OkHttpResponseFactory()

}
