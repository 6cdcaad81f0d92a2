/*
 * Wires the continue-watching service in two steps. A converter is built on the time utilities,
 * and the service takes that converter together with the content API and a coroutine dispatcher.
 * Neither binding is scoped, so each injection builds new instances.
 */
package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.services.content.ContentApi
import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingConverter
import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingConverterImpl
import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Continue watching: the service over the content API and its converter.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContinueWatchingModule {

    /**
     * TimeUtils is its only dependency. The service below gets this binding from the graph rather
     * than building its own converter.
     */
    @Provides
    internal fun provideContinueWatchingConverter(timeUtils: TimeUtils): ContinueWatchingConverter =
        ContinueWatchingConverterImpl(timeUtils)

    /**
     * The dispatcher is the unqualified CoroutineDispatcher bound in the graph. The session module
     * passes the same binding to the session as its io dispatcher.
     */
    @Provides
    internal fun provideContinueWatchingService(
        contentApi: ContentApi,
        continueWatchingConverter: ContinueWatchingConverter,
        coroutineDispatcher: CoroutineDispatcher
    ): ContinueWatchingService = ContinueWatchingServiceImpl(contentApi, continueWatchingConverter, coroutineDispatcher)
}
