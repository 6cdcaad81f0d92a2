package com.valbelio.itvplayer.app.di.dependencies.okhttp

import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * The app's one OkHttpClient, built once by [OkHttpClientProvider].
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
}
