package com.valbelio.itvplayer.app.di.dependencies.okhttp

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.networking.CookieManagerInitializer
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.networking.OkHttpClientWrapper
import com.valbelio.itvplayer.networking.OkHttpRequestFactory
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor
import dagger.Module
import dagger.Provides
import java.net.CookieHandler
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

/**
 * The app's OkHttpClient, built once by [OkHttpClientProvider], its no-redirect variant, and the
 * app's [HttpClient] over it.
 */
@Module
class OkHttpModule {

    /**
     * The clients' cookies are those of the process-wide cookie manager (installed here by the
     * initializer when no manager is installed yet), so web views and HTTP calls share them.
     */
    @Provides
    @Singleton
    internal fun provideCookieJar(cookieManagerInitializer: CookieManagerInitializer): CookieJar {
        if (CookieHandler.getDefault() == null) cookieManagerInitializer.initialize()
        return JavaNetCookieJar(CookieHandler.getDefault())
    }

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

    @Provides
    internal fun provideHttpClientWrapper(
        okHttpClient: OkHttpClient,
        okHttpRequestFactory: OkHttpRequestFactory,
        schedulersApplier: SchedulersApplier,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): HttpClient = OkHttpClientWrapper(okHttpClient, okHttpRequestFactory, schedulersApplier, coroutinesDispatcherProvider)
}
