/*
 * Each provider returns a new JodaTimeWrapper, so the five time interfaces get separate instances.
 * JodaTimeWrapper has no fields, so those instances share only Joda's clock.
 */
package com.valbelio.itvplayer.jodatime

import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides
import com.valbelio.itvplayer.core.domain.core.TimeProvider as CoreTimeProvider
import com.valbelio.itvplayer.core.domain.core.TimeUtilWrapper as CoreTimeUtilWrapper
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils as CoreTimeUtils
import com.valbelio.itvplayer.domain.core.TimeProvider as DomainTimeProvider

/**
 * The clock and date formatting for the application graph, all over joda-time (unscoped).
 */
@Module
class JodaTimeModule {

    /**
     * Serves the older utils.time TimeUtils, while provideCoreTimeUtils serves the core.domain
     * interface of the same name.
     */
    @Provides
    fun provideTimeUtils(): TimeUtils = JodaTimeWrapper()

    @Provides
    fun provideCoreTimeUtils(): CoreTimeUtils = JodaTimeWrapper()

    @Provides
    fun provideCoreTimeProvider(): CoreTimeProvider = JodaTimeWrapper()

    @Provides
    fun provideCoreTimeUtilWrapper(): CoreTimeUtilWrapper = JodaTimeWrapper()

    @Provides
    fun provideDomainTimeProvider(): DomainTimeProvider = JodaTimeWrapper()
}
