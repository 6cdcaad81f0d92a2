package com.valbelio.itvplayer.app.di.usecases

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.networking.CookieManagerInitializer
import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory
import com.valbelio.itvplayer.infrastructure.networking.CookieManagerInitializerImpl
import dagger.Module
import dagger.Provides
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookieStore
import javax.inject.Singleton

/**
 * URIs and the process-wide cookie store.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideCookieManagerInitializer(): CookieManagerInitializer = CookieManagerInitializerImpl()

    /**
     * The store of the process-wide cookie manager (the one `OkHttpModule`'s cookie jar uses), installed here when
     * nothing has yet, since the Application's fields are injected before its start-up runs.
     */
    @Provides
    @Singleton
    internal fun provideCookieStore(cookieManagerInitializer: CookieManagerInitializer): CookieStore {
        if (CookieHandler.getDefault() == null) cookieManagerInitializer.initialize()
        return (CookieHandler.getDefault() as CookieManager).cookieStore
    }

    @Provides
    internal fun provideUriFactory(logger: Logger): UriFactory = UriFactory(logger)
}
