/*
 * Binds the playback error decoder, built on the shared JsonParser, and the error logger, which
 * writes through the app Logger. Both are unscoped, so each injection gets new instances.
 */
package com.valbelio.itvplayer.app.di.playback

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoderImpl
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLoggerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reading and logging the playlist's and CDN's refusals of playback.
 */
@Module
@InstallIn(SingletonComponent::class)
class PlaybackModule {

    /**
     * The decoder holds only the JsonParser passed in here.
     */
    @Provides
    fun providePlaybackErrorDecoder(jsonParser: JsonParser): PlaybackErrorDecoder = PlaybackErrorDecoderImpl(jsonParser)

    /**
     * The logger holds only the app Logger passed in here.
     */
    @Provides
    fun providePlaybackErrorLogger(logger: Logger): PlaybackErrorLogger = PlaybackErrorLoggerImpl(logger)
}
