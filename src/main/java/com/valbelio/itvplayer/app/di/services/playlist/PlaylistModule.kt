/*
 * Builds the playlist stack from the bottom up: the injected OkHttpClient goes into two API
 * factories, and each factory yields its API. The repository provider then takes both APIs
 * together with the token generator, the request payload factory, two flag readers, storage and
 * the error decoder. The repository sees only the interfaces of these parts, so each can be
 * rebound on its own. No provider here carries a scope, so Dagger runs each one again for every
 * injection, giving a new factory, API and repository each time.
 */
package com.valbelio.itvplayer.app.di.services.playlist

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.services.playlist.PlaylistApi
import com.valbelio.itvplayer.services.playlist.PlaylistRepositoryImpl
import com.valbelio.itvplayer.services.playlist.PlaylistServiceApiFactory
import com.valbelio.itvplayer.services.playlist.PlaylistServiceApiFactoryImpl
import com.valbelio.itvplayer.services.playlist.PlaylistTokenGenerator
import com.valbelio.itvplayer.services.playlist.PlaylistTokenGeneratorImpl
import com.valbelio.itvplayer.services.playlist.ThumbnailApi
import com.valbelio.itvplayer.services.playlist.ThumbnailServiceApiFactory
import com.valbelio.itvplayer.services.playlist.ThumbnailServiceApiFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * Playlists: the playlist API (each request names its full URL), the scrubbing thumbnails API at the properties'
 * thumbnails URL, the signed request token and body, and the repository over them.
 */
@Module
@InstallIn(SingletonComponent::class)
class PlaylistModule {

    /**
     * Only the client goes in; unlike the thumbnail factory below, no base URL is handed over.
     */
    @Provides
    fun providePlaylistServiceApiFactory(okHttpClient: OkHttpClient): PlaylistServiceApiFactory =
        PlaylistServiceApiFactoryImpl(okHttpClient)

    /**
     * The API comes from whatever factory is bound, so replacing the factory binding changes the
     * API without touching this method.
     */
    @Provides
    fun providePlaylistApi(factory: PlaylistServiceApiFactory): PlaylistApi = factory.createServiceApi()

    /**
     * The thumbnails URL is read from the properties when this provider runs and is passed to the
     * factory as a plain value.
     */
    @Provides
    fun provideThumbnailServiceApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): ThumbnailServiceApiFactory = ThumbnailServiceApiFactoryImpl(okHttpClient, applicationProperties.thumbnailsBaseUrl)

    @Provides
    fun provideThumbnailApi(factory: ThumbnailServiceApiFactory): ThumbnailApi = factory.createServiceApi()

    /**
     * The generator is given the properties reader rather than ApplicationProperties and does its
     * own reading through it.
     */
    @Provides
    fun providePlaylistTokenGenerator(appPropertiesReader: AppPropertiesReader): PlaylistTokenGenerator =
        PlaylistTokenGeneratorImpl(appPropertiesReader)

    /**
     * The payload factory is a concrete class built directly here, and it shares the
     * PersistentStorageReader binding with the repository.
     */
    @Provides
    fun providePlaylistRequestPayloadFactory(
        deviceInfoProvider: DeviceInfoProvider,
        userRepository: UserRepository,
        storageReader: PersistentStorageReader,
        appInfoProvider: AppInfoProvider
    ): PlaylistRequestPayloadFactory =
        PlaylistRequestPayloadFactory(deviceInfoProvider, userRepository, storageReader, appInfoProvider)

    /**
     * Arguments go to the implementation in the same order as the parameters, so adding a
     * dependency means changing both lists in step.
     */
    @Provides
    fun providePlaylistRepository(
        api: PlaylistApi,
        thumbnailApi: ThumbnailApi,
        devFlagsProvider: DevFlagsProvider,
        appConfigFlagReader: AppConfigFlagReader,
        tokenGenerator: PlaylistTokenGenerator,
        requestPayloadFactory: PlaylistRequestPayloadFactory,
        storageReader: PersistentStorageReader,
        storageWriter: PersistentStorageWriter,
        errorDecoder: PlaybackErrorDecoder
    ): PlaylistRepository = PlaylistRepositoryImpl(
        api, thumbnailApi, devFlagsProvider, appConfigFlagReader, tokenGenerator, requestPayloadFactory,
        storageReader, storageWriter, errorDecoder
    )
}
