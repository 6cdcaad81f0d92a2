package com.valbelio.itvplayer.app.di.usecases

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.networking.CookieManagerInitializer
import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory
import com.valbelio.itvplayer.infrastructure.networking.CookieManagerInitializerImpl
import dagger.Module
import dagger.Provides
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
     * The store of the cookie manager the initializer installs; it must have run first.
     */
    @Provides
    internal fun provideCookieStore(cookieManagerInitializer: CookieManagerInitializer): CookieStore =
        cookieManagerInitializer.getCookieStore()

    @Provides
    internal fun provideUriFactory(logger: Logger): UriFactory = UriFactory(logger)
}
