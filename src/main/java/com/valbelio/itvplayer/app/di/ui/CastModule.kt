/*
 * Wires the cast layer into a Dagger graph by binding cast interfaces to their Chromecast-backed
 * classes and building the parsers and event dispatchers that read state from the cast session.
 * Everything that talks to the receiver goes through the single CastContext instance, which each
 * event dispatcher is built on. Outgoing requests follow one chain: CastRequestSender uses
 * MediaInfoUtils, which joins the media info builder with programme metadata, while
 * CastCustomDataCreator adds session, cookie and app data. Singleton-scoped bindings are shared
 * across the component, and unscoped ones yield a fresh object at each injection site.
 */
package com.valbelio.itvplayer.app.di.ui

import android.app.Application
import android.content.Context

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.session.ClientIdProvider
import com.valbelio.itvplayer.ui.common.imageloader.ImageUrlBuilderImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManagerImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.CastContextWrapper
import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.CastNotificationsManagerWrapper
import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.ChromecastMediaInfoBuilder
import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.ChromecastMediaMetadataFactory
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcherImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdMarkerEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastErrorEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastErrorEventDispatcherImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfoBuilder
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadataFactory
import com.valbelio.itvplayer.ui.common.legacy.cast.notification.CastNotificationsManager
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakStateParser
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastErrorParser
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParser
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.ContentBreakInfoParser
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CustomStateParser
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastCustomDataCreator
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastProgrammeMetadataCreator
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSenderImpl
import com.valbelio.itvplayer.ui.common.legacy.cast.request.MediaInfoUtils
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper
import com.valbelio.itvplayer.ui.di.common.legacy.GooglePlayModule
import com.valbelio.itvplayer.utils.json.Jsonifier

import dagger.Module
import dagger.Provides

import java.net.CookieStore

import javax.inject.Singleton

/**
 * Including GooglePlayModule brings its bindings into any component that installs this module, so
 * it need not be listed there separately.
 */
@Module(
    includes = [GooglePlayModule::class],
)
class CastModule {

    /**
     * Unscoped, so every consumer gets its own dispatcher, but each one receives the singleton
     * CastContentData and so reads and writes the same content state as the others.
     */
    @Provides
    fun provideCastAdEventDispatcher(
        castEventDispatcher: CastEventDispatcher,
        adBreakStateParser: AdBreakStateParser,
        contentBreakInfoParser: ContentBreakInfoParser,
        logger: Logger,
        castContentData: CastContentData
    ): CastAdEventDispatcher = CastAdEventDispatcherImpl(
        castEventDispatcher,
        adBreakStateParser,
        contentBreakInfoParser,
        logger,
        castContentData,
    )

    /**
     * Singleton marker dispatcher; the CastAdEventDispatcher it receives is unscoped, so it is a
     * separate instance from any other consumer's, even though both share the one CastContentData.
     */
    @Provides
    @Singleton
    fun provideCastAdMarkerEventDispatcher(
        castEventDispatcher: CastEventDispatcher,
        castAdEventDispatcher: CastAdEventDispatcher,
        castContentData: CastContentData,
        logger: Logger
    ): CastAdMarkerEventDispatcher = CastAdMarkerEventDispatcher(
        castEventDispatcher,
        castAdEventDispatcher,
        castContentData,
        logger
    )

    /**
     * The return type is inferred, so the binding key is the concrete CastConnectivityHelper
     * class, not an interface.
     */
    @Provides
    @Singleton
    fun provideCastConnectivityHelper(
        castContext: CastContext,
        castNotificationsManager: CastNotificationsManager,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
    ) = CastConnectivityHelper(castContext, castNotificationsManager, castDeviceStateEventDispatcher)

    /**
     * Must stay a singleton: the ad and ad marker dispatchers coordinate only through this one
     * shared instance, and removing the scope would give each of them independent data.
     */
    @Provides
    @Singleton
    fun provideCastContentData(): CastContentData = CastContentData()

    /**
     * Binds the CastContext interface to the wrapper as a singleton, so the manager, request
     * sender and all dispatchers see the same cast session.
     */
    @Provides
    @Singleton
    fun provideCastContextWrapper(
        googlePlayAvailabilityWrapper: GooglePlayAvailabilityWrapper,
        application: Application,
        logger: Logger,
    ): CastContext = CastContextWrapper(googlePlayAvailabilityWrapper, application, logger)

    /**
     * The parser parameter is declared nullable, while the provider below always constructs an
     * instance.
     */
    @Provides
    fun provideCastErrorEventDispatcher(
        castEventDispatcher: CastEventDispatcher,
        castErrorParser: CastErrorParser?
    ): CastErrorEventDispatcher = CastErrorEventDispatcherImpl(
        castEventDispatcher,
        castErrorParser,
    )

    /**
     * The Context parameter is not provided in this module and must come from another module in
     * the component.
     */
    @Provides
    @Singleton
    fun provideCastManager(
        applicationContext: Context,
        castContext: CastContext,
        logger: Logger
    ): CastManager = CastManagerImpl(applicationContext, castContext, logger)

    /**
     * Unscoped, so the connectivity helper and any other consumer each get a separate wrapper over
     * the given Context.
     */
    @Provides
    fun provideCastNotificationsManager(
        applicationContext: Context,
    ): CastNotificationsManager = CastNotificationsManagerWrapper(applicationContext)

    /**
     * Arguments are positional, so the Google Play wrapper goes into the constructor first and the
     * cast context second, which differs from the parameter order of this method.
     */
    @Provides
    @Singleton
    fun provideCastRequestSender(
        castContext: CastContext,
        googlePlayAvailabilityWrapper: GooglePlayAvailabilityWrapper,
        mediaInfoUtils: MediaInfoUtils,
        customDataCreator: CastCustomDataCreator
    ): CastRequestSender = CastRequestSenderImpl(
        googlePlayAvailabilityWrapper,
        castContext,
        mediaInfoUtils,
        customDataCreator
    )

    @Provides
    fun provideCastTrackingInfoParser(logger: Logger) = CastTrackingInfoParser(logger)

    /**
     * Despite the method name, this binds MediaInfoUtils, the piece that pairs the media info
     * builder with programme metadata for the request sender.
     */
    @Provides
    @Singleton
    fun provideCastUtils(
        mediaInfoBuilder: MediaInfoBuilder,
        castProgrammeMetadataCreator: CastProgrammeMetadataCreator
    ) = MediaInfoUtils(mediaInfoBuilder, castProgrammeMetadataCreator)

    @Provides
    fun provideChromecastErrorParser(logger: Logger) = CastErrorParser(logger)

    /**
     * Callers depend only on MediaInfoBuilder; swapping the implementation here changes every
     * request that MediaInfoUtils builds.
     */
    @Provides
    fun provideMediaInfoBuilder(): MediaInfoBuilder = ChromecastMediaInfoBuilder()

    @Provides
    fun provideMediaMetadataFactory(): MediaMetadataFactory = ChromecastMediaMetadataFactory()

    @Provides
    fun providesAdBreakParser(logger: Logger) = AdBreakStateParser(logger)

    /**
     * Gathers cookies, the playlist payload, client id, app info, time formatting and feature
     * flags so that custom data sent with a cast request can be put together in one place.
     */
    @Provides
    fun providesCastCustomDataCreator(
        cookieStore: CookieStore,
        playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
        jsonifier: Jsonifier,
        appInfoProvider: AppInfoProvider,
        logger: Logger,
        timeFormat: TimeFormat,
        clientIdProvider: ClientIdProvider,
        featureFlagBehaviour: FeatureFlagBehaviour,
    ): CastCustomDataCreator = CastCustomDataCreator(
        cookieStore,
        playlistRequestPayloadFactory,
        jsonifier,
        appInfoProvider,
        logger,
        timeFormat,
        clientIdProvider,
        featureFlagBehaviour,
    )

    @Provides
    fun providesCastDeviceStateEventDispatcher(castContext: CastContext) = CastDeviceStateEventDispatcher(castContext)

    /**
     * Unscoped, so each dispatcher that needs it receives a new CastEventDispatcher over the
     * shared CastContext.
     */
    @Provides
    fun providesCastEventDispatcher(castContext: CastContext) = CastEventDispatcher(castContext)

    /**
     * Combines generic cast events and device state with the custom state parser to produce
     * playback events.
     */
    @Provides
    fun providesCastPlaybackEventDispatcher(
        castEventDispatcher: CastEventDispatcher,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        customStateParser: CustomStateParser,
    ) = CastPlaybackEventDispatcher(
        castEventDispatcher, castDeviceStateEventDispatcher, customStateParser
    )

    /**
     * ImageUrlBuilderImpl is constructed directly instead of being injected, so it cannot be
     * replaced through the graph, and each call creates a new builder.
     */
    @Provides
    fun providesCastProgrammeMetadataCreator(
        mediaMetadataFactory: MediaMetadataFactory,
    ): CastProgrammeMetadataCreator = CastProgrammeMetadataCreator(mediaMetadataFactory, ImageUrlBuilderImpl())

    @Provides
    fun providesContentBreakInfoParser(logger: Logger) = ContentBreakInfoParser(logger)

    /**
     * The parser takes no dependencies, and a new instance is created for every playback
     * dispatcher.
     */
    @Provides
    fun providesCustomStateParser() = CustomStateParser()
}
